package com.veldevel.audioconversion.module.Main.fragment

import com.selvenor.baselibrary.utils.ToastUtils

internal object ToastMessageHandler3 : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        ToastUtils.show(message)
    }
}
