/*
 * Shows a login-success toast, then hands the token to the fragment's userInfo and closes the
 * login page; mPhoneNumberAuthHelper must be non-null.
 */
package com.veldevel.audioconversion.module.Main.fragment

import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.audioconversion.module.login.bean.TokenBean

internal class LoginSuccessWithToastHandler(private val fragment: WorksFragment) : (TokenBean) -> Unit {
    override fun invoke(tokenBean: TokenBean) {
        ToastUtils.show("登录成功")
        fragment.userInfo(tokenBean)
        fragment.mPhoneNumberAuthHelper!!.quitLoginPage()
    }
}
