/*
 * Declares the suspend Retrofit calls for payment orders, payment status, product lists, contact
 * details, migration, duration history, user edits, feedback and account deletion. Every endpoint
 * is an absolute URL on one host and port, so Retrofit uses it in place of any base URL. Each
 * result arrives wrapped in ApiResponse, and every call must run inside a coroutine.
 */
package com.veldevel.audioconversion.module.My.api

import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.audioconversion.module.My.bean.CommonBean
import com.veldevel.audioconversion.module.My.bean.ConUsBean
import com.veldevel.audioconversion.module.My.bean.OrderBean
import com.veldevel.audioconversion.module.My.bean.PayResBean
import com.veldevel.audioconversion.module.My.bean.ProductBean
import com.veldevel.audioconversion.module.My.bean.TimeHisBean
import com.veldevel.audioconversion.module.login.bean.MoveInfoBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MemberApi {
    //  创建订单
    @POST("https://api.example:8084/api/wx-pay/create")
    suspend fun createOrder(@Body param: @JvmSuppressWildcards Map<String, Any>): ApiResponse<OrderBean>
    //  支付结果
    @POST("https://api.example:8084/api/wx-pay/query")
    suspend fun payRes(@Body param: @JvmSuppressWildcards Map<String, Any>): ApiResponse<PayResBean>

    //  联系我们
    @POST("https://api.example:8084/api/contact-us")
    suspend fun conUs(): ApiResponse<ConUsBean>

    //  套餐
    @POST("https://api.example:8084/api/product/wx/list")
    suspend fun product(@Body param: @JvmSuppressWildcards Map<String, Any>): ApiResponse<ArrayList<ProductBean>>

    //  迁移设置
    @POST("https://api.example:8084/api/migration/setting")
    suspend fun moveInfo(): ApiResponse<MoveInfoBean>

    //  迁移
    @POST("https://api.example:8084/api/migration/confirm")
    suspend fun move(): ApiResponse<@JvmSuppressWildcards Any>

//  获取时间历史
    @GET("https://api.example:8084/api/duration/detail")
    suspend fun timeHis(): ApiResponse<ArrayList<TimeHisBean>>
    //  修改用户信息
    @POST("https://api.example:8084/api/user")
    suspend fun editPhone(@Body param: @JvmSuppressWildcards Map<String, Any>): ApiResponse<CommonBean>

    //  反馈
    @POST("https://api.example:8084/api/feedback")
    suspend fun feedBack(@Body param: @JvmSuppressWildcards Map<String, Any>): ApiResponse<Any>

    //  注销
    @POST("https://api.example:8084/api/user/delete")
    suspend fun delUser(): ApiResponse<CommonBean>
}
