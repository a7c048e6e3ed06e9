package com.veldevel.audioconversion.module.Main.fragment

import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.module.login.bean.UserBean

private object SaveUserInfoHandler : (UserBean) -> Unit {
    override fun invoke(user: UserBean) {
        // Replaces the app-wide user on the MVVMApplication singleton; a later call overwrites it.
        MVVMApplication.getInstance().userInfo = user
    }
}
