/*
 * Holds one process-wide MethodChannel, null until some code assigns it.
 */
package com.veldevel.audioconversion

import io.flutter.plugin.common.MethodChannel

/**
 * 全局共享 MethodChannel 引用
 */
object AppMethodChannel {

    @Volatile
    var channel: MethodChannel? = null
}
