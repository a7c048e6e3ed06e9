/*
 * A TextWatcher plus one call in init keep the right-hand icon in step with the text; onTouchEvent
 * catches a finger lift over that icon and clears the field, and the watcher then hides the icon.
 */
package com.veldevel.audioconversion.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * Search field with a clear button at its right end: the button shows while there is text and
 * empties the field when tapped.
 */
class EditTextWithDel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Nullable: if the drawable cannot be loaded, no icon is ever shown and the tap area is off.
     */
    private val delIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showDelIcon()
        })
        // Text set from XML is applied in the superclass constructor, before the watcher exists,
        // so this call covers it.
        showDelIcon()
    }

    private fun showDelIcon() {
        val show = !text.isNullOrEmpty()
        setCompoundDrawablesWithIntrinsicBounds(null, null, if (show) delIcon else null, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        // Only the lift is tested: width 600, paddingRight 20 and a 48 px icon clear on x of 532
        // or more; other events go to the superclass.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - icon.intrinsicWidth
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
