/*
 * Declares the gift and points endpoints as Retrofit suspend functions, each sent as a POST and
 * each unwrapped into an ApiResponse holding the typed payload. Callers must run them from a
 * coroutine. The endpoints cover the user profile, daily sign-in and its history, invite history,
 * the five-star review state and review action, settings, the points product list, payment with
 * points, points history and redeeming an invitation. Only the payment and invitation calls send a
 * request body.
 */
package com.veldevel.audioconversion.module.gift.api

import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.audioconversion.module.gift.bean.CodeBean
import com.veldevel.audioconversion.module.gift.bean.GoodsBean
import com.veldevel.audioconversion.module.gift.bean.IntegralBean
import com.veldevel.audioconversion.module.gift.bean.InviteBean
import com.veldevel.audioconversion.module.gift.bean.SignBean
import com.veldevel.audioconversion.module.gift.bean.StarStatusBean
import com.veldevel.audioconversion.module.login.bean.SettingBean
import com.veldevel.audioconversion.module.login.bean.UserBean
import retrofit2.http.Body
import retrofit2.http.POST

interface GiftApi {
    /**
     * Each path is an absolute URL, so Retrofit uses it as written instead of joining it to the
     * base URL configured on the Retrofit instance.
     */
    @POST("https://gift-api.example:8084/api/user")
    suspend fun user(): ApiResponse<UserBean>

    @POST("https://gift-api.example:8084/api/market/sign-in")
    suspend fun giftSign(): ApiResponse<Any>

    @POST("https://gift-api.example:8084/api/market/sign-in-history")
    suspend fun giftSignHis(): ApiResponse<SignBean>

    @POST("https://gift-api.example:8084/api/market/invitation-history")
    suspend fun giftInviteHis(): ApiResponse<InviteBean>

    @POST("https://gift-api.example:8084/api/market/star5-state")
    suspend fun giftStarState(): ApiResponse<StarStatusBean>

    @POST("https://gift-api.example:8084/api/market/star5-review")
    suspend fun giftStar(): ApiResponse<Any>

    @POST("https://gift-api.example:8084/api/market/setting")
    suspend fun giftStarGift(): ApiResponse<SettingBean>

    @POST("https://gift-api.example:8084/api/market/integral-product-list")
    suspend fun giftIntegralGood(): ApiResponse<ArrayList<GoodsBean>>

    /**
     * JvmSuppressWildcards keeps Kotlin from emitting Map<String, ? extends Object> in the
     * bytecode, because Retrofit rejects wildcard parameter types. The map is serialized as the
     * JSON request body by the configured converter.
     */
    @POST("https://gift-api.example:8084/api/market/integral-pay")
    suspend fun giftIntegralExchangeGood(@Body param: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    @POST("https://gift-api.example:8084/api/market/integral-history")
    suspend fun giftIntegralHis(): ApiResponse<IntegralBean>

    @POST("https://gift-api.example:8084/api/market/invitation")
    suspend fun giftExchange(@Body param: Map<String, @JvmSuppressWildcards Any>): ApiResponse<CodeBean>
}
