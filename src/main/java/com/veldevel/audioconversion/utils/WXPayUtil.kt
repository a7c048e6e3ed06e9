package com.veldevel.audioconversion.utils

import android.content.Context
import com.selvenor.baselibrary.Constants
import com.veldevel.audioconversion.module.My.bean.OrderBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Registers the app with WeChat (its SDK) under Constants.APP_ID.
 */
object WXPayUtil {
    var api: IWXAPI? = null

    fun regToWx(context: Context) {
        api = WXAPIFactory.createWXAPI(context, Constants.APP_ID, true)
        api?.registerApp(Constants.APP_ID)
    }

    /**
     * Hands the order to the WeChat app; false when WeChat did not take it. The outcome is asked of
     * the server (/api/wx-pay/query), never taken from here.
     */
    fun pay(order: OrderBean): Boolean {
        val req = PayReq()
        req.appId = Constants.APP_ID
        req.prepayId = order.orderId
        req.packageValue = "Sign=WXPay"
        return api?.sendReq(req) ?: false
    }
}
