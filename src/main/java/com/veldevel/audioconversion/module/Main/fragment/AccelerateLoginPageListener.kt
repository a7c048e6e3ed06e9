/*
 * Logs the vendor string under the OneLogin tag on both token success and failure; the failure's
 * ret value is not logged.
 */
package com.veldevel.audioconversion.module.Main.fragment

import android.util.Log

import com.mobile.auth.gatewayauth.PreLoginResultListener

internal class AccelerateLoginPageListener : PreLoginResultListener {
    override fun onTokenSuccess(vendor: String) {
        Log.e("OneLogin", vendor)
    }

    override fun onTokenFailed(vendor: String, ret: String) {
        Log.e("OneLogin", vendor)
    }
}
