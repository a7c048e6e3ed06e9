package com.selvenor.baselibrary.http.bean

/**
 * 统一的 请求成功且有数据
 */
data class ApiSuccessResponse<T>(override val data: T) : ApiResponse<T>(data, 1, null, null)
