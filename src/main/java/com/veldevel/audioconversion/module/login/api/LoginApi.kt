/*
 * Declares the Retrofit suspend endpoints for login, SMS codes, area codes, market settings,
 * invitation codes, activation and migration. Each annotation holds a full URL, so the call does
 * not depend on any base URL. The server reply is deserialized into ApiResponse wrapping the
 * stated bean. Where a body is sent, it is a loose string-keyed map, so the caller alone decides
 * which fields go out.
 */
package com.veldevel.audioconversion.module.login.api

import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.audioconversion.module.My.bean.SettingV2Bean
import com.veldevel.audioconversion.module.gift.bean.CodeBean
import com.veldevel.audioconversion.module.login.bean.AreaBean
import com.veldevel.audioconversion.module.login.bean.MoveInfoBean
import com.veldevel.audioconversion.module.login.bean.SettingBean
import com.veldevel.audioconversion.module.login.bean.TokenBean
import com.veldevel.audioconversion.module.login.bean.VipBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every method is a suspend function, so callers must invoke it from a coroutine.
 */
interface LoginApi {
    @POST("https://api.example:8084/api/login/login-by-sms-code") //登录
    suspend fun login(@Body param: Map<String, @JvmSuppressWildcards Any>): ApiResponse<TokenBean>

    @POST("https://api.example:8084/api/login/login-by-phone-auth") //一键登录
    suspend fun oneLogin(@Body param: Map<String, @JvmSuppressWildcards Any>): ApiResponse<TokenBean>

    @POST("https://api.example:8084/api/sms/send") //获取验证码
    suspend fun smsCode(@Body param: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /**
     * Takes no parameters and sends no body; the area list comes back as an array.
     */
    @POST("https://api.example:8084/api/area/code") //国家代码
    suspend fun areaCode(): ApiResponse<Array<AreaBean>>

    @POST("https://api.example:8084/api/i18n/get-i18n") //vip
    suspend fun vipInfo(@Body param: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Array<VipBean>>

    @POST("https://api.example:8084/api/market/setting") //市场配置
    suspend fun setting(): ApiResponse<SettingBean>

    @POST("https://api.example:8084/api/market/setting-v2")
    suspend fun settingV2(): ApiResponse<SettingV2Bean>

    @POST("https://api.example:8084/api/market/invitation") //邀请码
    suspend fun code(@Body param: Map<String, @JvmSuppressWildcards Any>): ApiResponse<CodeBean>

    /**
     * The reply payload is typed as Any, so its content is left untyped for callers.
     */
    @POST("https://api.example:8084/api/marketing/trigger/v1/activate")// 激活回调
    suspend fun activate(@Body param: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    @POST("https://api.example:8084/api/migration/setting") //迁移页
    suspend fun moveInfo(): ApiResponse<MoveInfoBean>

    @POST("https://api.example:8084/api/migration/confirm") //迁移
    suspend fun move(): ApiResponse<Any>
}
