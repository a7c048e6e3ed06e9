/*
 * Shows a short toast with the application context, from any thread.
 */
package com.selvenor.baselibrary.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.selvenor.baselibrary.base.BaseApplication

/**
 * 吐司，可在任意线程调用
 */
object ToastUtils {

    fun show(text: CharSequence?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show()
        } else {
            // Off the main thread the same call is posted to the main looper, where it then takes
            // the first branch.
            Handler(Looper.getMainLooper()).post { show(text) }
        }
    }
}
