/*
 * Stores the received user on the application instance's userInfo, replacing any previous value.
 */
package com.veldevel.audioconversion.module.Main.fragment

import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.module.login.bean.UserBean

internal object SaveUserInfoHandler : (UserBean) -> Unit {
    override fun invoke(user: UserBean) {
        MVVMApplication.instance.userInfo = user
    }
}
