/*
 * Passes a received login token to the fragment's userInfo, then closes the login page;
 * mPhoneNumberAuthHelper must be non-null.
 */
package com.veldevel.audioconversion.module.Main.fragment

import com.veldevel.audioconversion.module.login.bean.TokenBean

internal class LoginSuccessHandler(private val fragment: WorksFragment) : (TokenBean) -> Unit {
    override fun invoke(tokenBean: TokenBean) {
        fragment.userInfo(tokenBean)
        fragment.mPhoneNumberAuthHelper!!.quitLoginPage()
    }
}
