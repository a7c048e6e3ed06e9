/*
 * Message callback that ignores both the code and the message.
 */
package com.veldevel.audioconversion.module.Main.fragment

internal object EmptyMessageHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {}
}
