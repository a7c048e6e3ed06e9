package com.veldevel.audioconversion.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * View helpers.
 */
object ViewUtils {

    /** Widens the view's touch area by size px on each side, through its parent. */
    fun expandTouchArea(view: View?, size: Int) {
        if (view == null) return
        val parent = view.parent as? View ?: return
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.inset(-size, -size)
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
