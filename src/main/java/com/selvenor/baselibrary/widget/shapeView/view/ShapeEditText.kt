package com.selvenor.baselibrary.widget.shapeView.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 * 布局里使用的 EditText，外观由布局的 background 决定
 */
open class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)
