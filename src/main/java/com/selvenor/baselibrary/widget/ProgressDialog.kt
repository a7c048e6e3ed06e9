/*
 * A dialog holding only a ProgressBar; touching outside does not close it, but the back key still
 * does.
 */
package com.selvenor.baselibrary.widget

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * 加载等待框
 */
class ProgressDialog(context: Context) : Dialog(context) {

    init {
        setContentView(ProgressBar(context))
        setCanceledOnTouchOutside(false)
    }
}
