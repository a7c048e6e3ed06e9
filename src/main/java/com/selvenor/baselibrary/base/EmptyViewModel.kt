package com.selvenor.baselibrary.base

/**
 * 不需要请求数据的页面使用
 */
class EmptyViewModel : BaseViewModel()
