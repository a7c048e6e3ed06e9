/*
 * Asks whether the star gift can still be taken and claims it, each call through executeHttp on a
 * new GiftApi from the shared client.
 */
package com.veldevel.audioconversion.module.gift.repository

import com.selvenor.baselibrary.http.base.BaseRepository
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.audioconversion.module.gift.api.GiftApi
import com.veldevel.audioconversion.module.gift.bean.StarStatusBean

class GiftRepository(private val service: RetrofitClient) : BaseRepository() {
    suspend fun giftStarState(): ApiResponse<StarStatusBean> = executeHttp { service.create(GiftApi::class.java).giftStarState() }//好评状态
    suspend fun giftStar(): ApiResponse<Any> = executeHttp { service.create(GiftApi::class.java).giftStar() }//好评领取
}
