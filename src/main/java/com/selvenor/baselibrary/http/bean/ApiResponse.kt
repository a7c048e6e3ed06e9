/*
 * Base response holding data, status, error and time; isSuccess is true only when status equals 1.
 */
package com.selvenor.baselibrary.http.bean

import java.io.Serializable

/**
 * 统一的基础数据类型
 */
open class ApiResponse<T>(
        open val data: T? = null,
        open val status: Int? = null,
        open val error: String? = null,
    val time: String? = null
): Serializable {

    fun isSuccess() = status == 1

}
