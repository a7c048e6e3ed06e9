package com.selvenor.baselibrary.http.bean

/**
 * 统一的  返回错误
 */
data class ApiFailedResponse<T>(override val status: Int?, override val error: String?) : ApiResponse<T>(null, status,error, null)
