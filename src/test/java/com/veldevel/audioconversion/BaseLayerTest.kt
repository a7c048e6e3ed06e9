/*
 * Tests the base library's network layer in isolation. StateLiveData must pass each ApiResponse
 * kind to the matching observer callback. BaseRepository must turn response envelopes and thrown
 * exceptions into response kinds, and request beans into parameter maps. CommonInterceptor must
 * add the bearer token and signature headers. The interceptor test catches requests with a second
 * interceptor, so nothing goes over the network.
 */
package com.veldevel.audioconversion

import com.selvenor.baselibrary.base.BaseApplication
import com.selvenor.baselibrary.http.base.BaseRepository
import com.selvenor.baselibrary.http.bean.ApiEmptyResponse
import com.selvenor.baselibrary.http.bean.ApiErrorResponse
import com.selvenor.baselibrary.http.bean.ApiFailedResponse
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.selvenor.baselibrary.http.bean.ApiSuccessResponse
import com.selvenor.baselibrary.http.interceptor.CommonInterceptor
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.selvenor.baselibrary.utils.Md5Utils
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class BaseLayerTest : AppTestBase() {

    @Test
    fun stateLiveDataDispatchesEachResponseKind() {
        val owner = resumedOwner()
        val seen = mutableListOf<String>()
        val liveData = StateLiveData<String>()
        // The observer is registered on a resumed owner, so each assignment below is delivered at
        // once, in order.
        liveData.observeState(owner) {
            onSuccess { seen.add("success $it") }
            onFailed { code, msg -> seen.add("failed $code $msg") }
            onException { seen.add("exception ${it.message}") }
            onComplete { seen.add("complete") }
        }
        liveData.value = ApiSuccessResponse("a")
        liveData.value = ApiFailedResponse(0, "bad")
        liveData.value = ApiErrorResponse(IOException("down"))
        liveData.value = ApiEmptyResponse()
        // onComplete follows every kind, and an ApiEmptyResponse fires only onComplete, so four
        // values give seven entries.
        assertEquals(listOf("success a", "complete", "failed 0 bad", "complete", "exception down", "complete", "complete"), seen)
    }

    @Test
    fun repositoryTurnsEnvelopesIntoResponseKinds() = runBlocking {
        val repository = BaseRepository()
        // Status 1 with data counts as success and keeps the data as it is.
        val ok = repository.executeHttp { ApiResponse(data = "x", status = 1) }
        assertEquals("x", (ok as ApiSuccessResponse).data)
        // Status 0 gives a failed response that carries the envelope's error text unchanged.
        val failed = repository.executeHttp { ApiResponse<String>(status = 0, error = "验证码错误") }
        assertEquals("验证码错误", (failed as ApiFailedResponse).error)
        // Status 1 with an empty list is classed as empty, not success.
        assertTrue(repository.executeHttp { ApiResponse(data = listOf<String>(), status = 1) } is ApiEmptyResponse)
        // The thrown exception is caught and returned as an ApiErrorResponse, so it never escapes
        // runBlocking.
        val error = repository.executeHttp<String> { throw IOException("refused") }
        assertEquals("refused", (error as ApiErrorResponse).throwable.message)
        // a request bean's fields of any type become parameters
        assertEquals(mapOf("phone" to "1", "type" to 1, "agree" to true, "code" to null), repository.getParams(Bean("1", 1, true, null)))
    }

    /**
     * The mixed field types and the nullable field show that getParams keeps every field, even one
     * whose value is null.
     */
    data class Bean(val phone: String, val type: Int, val agree: Boolean, val code: String?)

    @Test
    fun interceptorSignsAndAddsBearerToken() {
        var sent: Request? = null
        /**
         * This interceptor is added after CommonInterceptor, so it records the request with that
         * interceptor's headers already added. It then answers with a canned 200, so api.example
         * is never contacted.
         */
        val client = OkHttpClient.Builder().addInterceptor(CommonInterceptor()).addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        client.newCall(Request.Builder().url("https://api.example:8084/api/user").build()).execute().close()
        /**
         * With no token set on the application, the interceptor adds no Authorization header at
         * all.
         */
        assertNull(sent!!.header("Authorization"))

        /**
         * The interceptor reads the token from BaseApplication on each call, so only the second
         * request carries it.
         */
        BaseApplication.getInstance().token = "t1"
        client.newCall(Request.Builder().url("https://api.example:8084/api/user").build()).execute().close()
        val request = sent!!
        assertEquals("Bearer t1", request.header("Authorization"))
        /**
         * The expected signature sorts timestamp, nonce and the signing string as text, joins
         * them, then hashes with Md5Utils.toMd5B32.
         */
        val signed = listOf(request.header("timestamp")!!, request.header("nonce")!!, "YOUR_SIGN_SECRET").sorted()
        assertEquals(Md5Utils.toMd5B32(signed.joinToString("")), request.header("signature"))
        /**
         * The nonce must be exactly six characters long.
         */
        assertEquals(6, request.header("nonce")!!.length)
    }
}
