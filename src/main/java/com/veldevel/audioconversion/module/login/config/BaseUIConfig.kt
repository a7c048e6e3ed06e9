package com.veldevel.audioconversion.module.login.config

import android.app.Activity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * Look of the one-tap sign-in page for a ui type. The app keeps the SDK's own page, so
 * configAuthPage changes nothing.
 */
class BaseUIConfig(val activity: Activity?, val authHelper: PhoneNumberAuthHelper?) {

    fun configAuthPage() {
    }

    companion object {
        fun init(type: Int, activity: Activity?, helper: PhoneNumberAuthHelper?): BaseUIConfig? {
            return BaseUIConfig(activity, helper)
        }
    }
}
