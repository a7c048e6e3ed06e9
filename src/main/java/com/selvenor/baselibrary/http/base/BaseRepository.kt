/*
 * Base class for repositories that wraps API calls and builds request parameters. executeHttp
 * waits 500 ms, runs the call and maps the outcome to one ApiResponse subtype: failed when
 * isSuccess is false, empty when data is null or an empty list, success otherwise, and error when
 * the call throws, with cancellation rethrown. The parameter helpers turn parallel key and value
 * arrays, or an object's fields, into maps, and can also encrypt a JSON form under a single data
 * key.
 */
package com.selvenor.baselibrary.http.base

import android.util.ArrayMap
import com.selvenor.baselibrary.http.bean.ApiEmptyResponse
import com.selvenor.baselibrary.http.bean.ApiErrorResponse
import com.selvenor.baselibrary.http.bean.ApiFailedResponse
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.selvenor.baselibrary.http.bean.ApiSuccessResponse
import com.selvenor.baselibrary.utils.EncryptionUtils
import com.selvenor.baselibrary.utils.LogUtils
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import java.util.LinkedHashMap
import java.util.TreeMap

open class BaseRepository {

    suspend fun <T : Any> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        // delay is a suspension point, so a coroutine already cancelled stops here with
        // CancellationException before the block runs.
        delay(500)
        runCatching {
            block.invoke()
        }.onSuccess { data: ApiResponse<T> ->
            return handleHttpOk(data)
        }.onFailure { e ->
            if (e is CancellationException) throw e
            // Every throwable other than CancellationException is logged and wrapped in
            // ApiErrorResponse; rethrowing cancellation lets the calling coroutine stop normally.
            return handleHttpError(e)
        }
        return ApiEmptyResponse()
    }

    //处理错误
    private fun <T : Any> handleHttpError(e: Throwable): ApiErrorResponse<T> {
        e.printStackTrace()
        handlingExceptions(e)
        return ApiErrorResponse(e)
    }

    //处理数据
    private fun <T> handleHttpOk(data: ApiResponse<T>): ApiResponse<T> {
        // isSuccess picks the branch; on failure, status and error are logged and copied into
        // ApiFailedResponse.
        return if (data.isSuccess()) {
            getHttpSuccessResponse(data)
        } else {
            handlingApiExceptions(data.status, data.error)
            ApiFailedResponse<T>(data.status, data.error)
        }
    }

    /**
     * 请求数据成功，区分是否有数据
     */
    private fun <T> getHttpSuccessResponse(response: ApiResponse<T>): ApiResponse<T> {
        val data = response.data
        if (data == null) {
            return ApiEmptyResponse()
        } else if ((data is List<*>) && data.isEmpty()) {
            return ApiEmptyResponse()
        } else {
            return ApiSuccessResponse(data)
        }
    }

    open fun getParams(keys: Array<String>, values: Array<Any?>): Map<String, Any> {
        // TreeMap keeps the keys in sorted order and a repeated key keeps its later value. Null
        // values are skipped, and keys pair with values by index, so a keys array shorter than
        // values throws.
        val params: MutableMap<String, Any> = TreeMap()
        for (i in values.indices) {
            if (values[i] != null) {
                params[keys[i]] = values[i]!!
            }
        }
        return params
    }

    open fun encrypt(keys: Array<String>, values: Array<Any?>): Map<String, String?> {
        val params: MutableMap<String, String> = TreeMap()
        for (i in values.indices) {
            if (values[i] != null) {
                params[keys[i]] = values[i].toString()
            }
        }
        // Values are stringified before JSON encoding, so numbers and booleans appear as JSON
        // strings; the TreeMap gives a stable field order in the encrypted text.
        val data = EncryptionUtils.encrypt(Gson().toJson(params))
        val extras: MutableMap<String, String?> = ArrayMap()
        extras["data"] = data
        return extras
    }

    open fun encrypt(params: String): Map<String, String?> {
        val data = EncryptionUtils.encrypt(params)
        val extras: MutableMap<String, String?> = ArrayMap()
        extras["data"] = data
        return extras
    }

    //网络异常
    private fun handlingExceptions(e: Throwable) {
        LogUtils.e(e)
    }

    //接口返回错误
    private fun handlingApiExceptions(status: Int?, error: String?) {
        LogUtils.e("status=$status error=$error")
    }

    @Throws(IllegalAccessException::class)
    open fun getParams(any: Any): Map<String, Any?> {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        // declaredFields includes private fields but not inherited ones, and null values are kept;
        // the LinkedHashMap preserves reflection order, which the JVM does not guarantee.
        val fields = any.javaClass.declaredFields
        for (field in fields) {
            field.setAccessible(true)
            val key = field.name
            val value = field[any]
            params[key] = value
        }
        return params
    }

 }
