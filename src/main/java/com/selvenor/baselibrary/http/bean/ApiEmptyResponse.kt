package com.selvenor.baselibrary.http.bean

/**
 * 统一的 请求成功但无数据
 */
class ApiEmptyResponse<T> : ApiResponse<T>(null, 1, null, null)
