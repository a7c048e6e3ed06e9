package com.veldevel.audioconversion.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * 底部tab栏
 */
class TabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs)
