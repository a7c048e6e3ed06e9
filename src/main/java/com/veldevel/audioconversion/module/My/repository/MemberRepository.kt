/*
 * Wraps the member HTTP calls, each through executeHttp, and returns the ApiResponse that
 * MemberModel stores in its live data. Every call creates a new MemberApi or UserApi from the
 * shared RetrofitClient.
 */
package com.veldevel.audioconversion.module.My.repository

import com.selvenor.baselibrary.http.base.BaseRepository
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.audioconversion.module.My.api.MemberApi
import com.veldevel.audioconversion.module.My.bean.ConUsBean
import com.veldevel.audioconversion.module.My.bean.OrderBean
import com.veldevel.audioconversion.module.My.bean.PayResBean
import com.veldevel.audioconversion.module.My.bean.ProductBean
import com.veldevel.audioconversion.module.login.api.UserApi
import com.veldevel.audioconversion.module.login.bean.UserBean

class MemberRepository(private val service: RetrofitClient) : BaseRepository() {
    suspend fun conUs(): ApiResponse<ConUsBean> = executeHttp { service.create(MemberApi::class.java).conUs() }//联系我们
    /**
     * The product list is requested with an empty parameter map.
     */
    suspend fun product(): ApiResponse<ArrayList<ProductBean>> = executeHttp { service.create(MemberApi::class.java).product(mapOf()) }//套餐
    suspend fun createOrder(productId: String): ApiResponse<OrderBean> =
        executeHttp { service.create(MemberApi::class.java).createOrder(mapOf("productId" to productId)) }//创建订单
    suspend fun payRes(orderId: String): ApiResponse<PayResBean> =
        executeHttp { service.create(MemberApi::class.java).payRes(mapOf("orderId" to orderId)) }//支付结果
    /**
     * The only call here that goes through UserApi instead of MemberApi.
     */
    suspend fun user(): ApiResponse<UserBean> = executeHttp { service.create(UserApi::class.java).user() }
}
