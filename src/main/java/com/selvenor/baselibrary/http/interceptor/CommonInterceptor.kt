/*
 * Adds common device, signature and token headers to each outgoing OkHttp request, and logs the
 * URL, the request body and the raw response text. intercept first rebuilds the request with
 * addHeaders and copies the body into a buffer to log it. It then proceeds down the chain and
 * reads a clone of the buffered response, so the body stays readable for the caller. Header values
 * come from DeviceUtils, Constants and the BaseApplication instance, which must be available
 * whenever a request runs.
 */
package com.selvenor.baselibrary.http.interceptor

import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.base.BaseApplication
import com.selvenor.baselibrary.utils.DeviceUtils
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.Md5Utils
import com.google.gson.Gson
import java.nio.charset.UnsupportedCharsetException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * 拦截器
 */
class CommonInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Headers are added first, so both the logged request and the sent request carry them.
        request = addHeaders(request)

        val requestBody = request.body
        val url = request.url.toString()
        LogUtils.e(String.format("===================开始%s请求==================",url))

        var charset = Constants.UTF_8
        val requestBuffer = Buffer()
        if (requestBody != null) {
            requestBody.writeTo(requestBuffer)

            val contentType = requestBody.contentType()
            contentType?.let {
                // charset falls back to UTF-8 when the content type names none; the same variable
                // is reused for the response below.
                charset = contentType.charset(Constants.UTF_8)!!
            }

            val paramsStr = requestBuffer.readString(charset)
            LogUtils.e("请求URL：$url")
            LogUtils.e("请求参数：$paramsStr")
        }

        // The headed request goes down the chain, and its response is returned to the caller
        // without changes.
        val response = chain.proceed(request)

        val responseBody = response.body
        val source = responseBody?.source()
        // Asking for Long.MAX_VALUE bytes makes the source buffer the whole body, so its buffer
        // holds the full text to log.
        source?.request(java.lang.Long.MAX_VALUE)
        val responseBuffer = source?.buffer
        val contentType = responseBody?.contentType()
        contentType?.let {
            try {
                charset = contentType.charset(Constants.UTF_8)!!
            } catch (e: UnsupportedCharsetException) {
                LogUtils.e(e)
                // If the response charset is unsupported, body logging is skipped and the response
                // is returned as it is.
                return response
            }
        }

        var resultStr: String? = null

        responseBuffer?.let {
            // Reading a clone leaves the source buffer intact, so the body can still be read
            // downstream.
            resultStr = responseBuffer.clone().readString(charset)
        }

        LogUtils.e("原始响应信息：$resultStr")

        return response
    }

    /**
     * The seconds timestamp and a six-digit nonce (a random value in [1, 10) times 100000, giving
     * 100000 to 999999) are sorted as strings together with a fixed string, then joined and
     * MD5-hashed into signature. For example, timestamp 1700000000 sorts before nonce 523811
     * because '1' < '5'.
     */
    private fun addHeaders(request: Request): Request {
        // 构造自定义时间戳
        var timestamp = (System.currentTimeMillis() / 1000).toString()
        //随机6位数
        var nonce = ((Math.random() * 9 + 1) * 100000).toInt().toString()

        // 签名算法
        val signStrArray = listOf(timestamp, nonce, "YOUR_SIGN_SECRET")

        // 利用默认排序规则排序数组
        var sortedArray: List<String> = signStrArray.sorted()
        // 数组转换为字符串
        val signStr = sortedArray.joinToString("")
        // 对排序后的字符串进行md5
         var signature = Md5Utils.toMd5B32(signStr)

        // These are the same values that are sent in the timestamp, nonce and signature headers.
        LogUtils.e("请求头-timestamp-："+timestamp)
        LogUtils.e("请求头-nonce-："+nonce)
        LogUtils.e("请求头-signature-："+signature)

        //添加公共请求参数
        val requestBuilder = request.newBuilder()
            .addHeader("Content_Type", "application/x-www-form-urlencoded")
            .addHeader("deviceId", DeviceUtils.getUUid())
            .addHeader("charset", "UTF-8")
            .addHeader("timestamp", timestamp)
            .addHeader("nonce", nonce)
            .addHeader("signature", signature)
            .addHeader("appVersion", DeviceUtils.getAppVersionName())
            .addHeader("systemVersion",DeviceUtils.getSystemVersion())
            .addHeader("systemName","Android")
            .addHeader("deviceModel",DeviceUtils.getModel())
            .addHeader("deviceBrand",DeviceUtils.getManufacturer())
            .addHeader("platform","android")
            .addHeader("uuid", DeviceUtils.getUUid())
            .addHeader("lang", DeviceUtils.getLanguage(BaseApplication.getInstance()))
            .addHeader("channel",Constants.CHANNEL_NAME)
            .addHeader("oaid",BaseApplication.getInstance().oaid?:"")
            .addHeader("imei",DeviceUtils.getIMEI(BaseApplication.getInstance()))


        LogUtils.e("请求头- 渠道"+Constants.CHANNEL_NAME)
        LogUtils.e("请求头- systemVersion"+DeviceUtils.getSystemVersion())
        LogUtils.e("请求头- systemNameAndroid"+DeviceUtils.getSystemVersion())
        LogUtils.e("请求头- 手机厂商"+DeviceUtils.getManufacturer())
        LogUtils.e("请求头- 语言"+DeviceUtils.getLanguage(BaseApplication.getInstance()))

        //添加 token
        if(BaseApplication.getInstance().token!=null && BaseApplication.getInstance().token!=""){
            // Authorization is added only when the token is neither null nor empty, and it is sent
            // as a Bearer value.
            requestBuilder.addHeader("Authorization","Bearer "+ BaseApplication.getInstance().token)
        }
        return requestBuilder.build()
    }

    /**
     * Serializes app and device details into a JSON object string with Gson, with entries in the
     * order mapOf declares them.
     */
    private fun getUserAgent():String{
        var map = mapOf<String,Any?>(
            "versionName" to DeviceUtils.getAppVersionName(),
            "manufacturer" to DeviceUtils.getManufacturer(),
            "systemModel" to DeviceUtils.getModel(),
            "systemVersion" to DeviceUtils.getSystemVersion(),
            "deviceType" to "Android")

        return Gson().toJson(map)
    }

}
