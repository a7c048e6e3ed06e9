/*
 * Logs errors under Constants.TAG only when Constants.ISDEBUG is true; the Throwable form also
 * logs the stack trace.
 */
package com.selvenor.baselibrary.utils

import android.util.Log
import com.selvenor.baselibrary.Constants

/**
 * 日志，仅调试时输出
 */
object LogUtils {

    fun e(msg: String) {
        if (Constants.ISDEBUG) Log.e(Constants.TAG, msg)
    }

    fun e(e: Throwable) {
        if (Constants.ISDEBUG) Log.e(Constants.TAG, e.toString(), e)
    }
}
