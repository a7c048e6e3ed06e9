/*
 * Shows the received message as a toast and ignores the code.
 */
package com.veldevel.audioconversion.module.Main.fragment

import com.selvenor.baselibrary.utils.ToastUtils

internal object ToastMessageHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        ToastUtils.show(message)
    }
}
