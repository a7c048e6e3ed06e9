package com.selvenor.baselibrary.base

import androidx.lifecycle.ViewModel

/**
 * view model 基类
 */
open class BaseViewModel : ViewModel()
