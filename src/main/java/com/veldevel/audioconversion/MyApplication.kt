/*
 * Application subclass whose onCreate only calls super; its companion holds three mutable
 * process-wide values.
 */
package com.veldevel.audioconversion

import android.app.Application

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
    }

    companion object {
        var cachedOaid: String? = null
        var cachedImei: String? = null
        var isOaidReady: Boolean = false
    }
}
