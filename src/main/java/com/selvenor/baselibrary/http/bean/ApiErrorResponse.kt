package com.selvenor.baselibrary.http.bean

/**
 * 统一的 请求异常
 */
data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(null, null, "", null)
