package com.selvenor.baselibrary.widget.shapeView.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * 布局里使用的 TextView，外观由布局的 background 决定
 */
open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
