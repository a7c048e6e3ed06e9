package com.selvenor.baselibrary.widget.shapeView.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/**
 * 布局里使用的 Button，外观由布局的 background 决定
 */
open class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs)
