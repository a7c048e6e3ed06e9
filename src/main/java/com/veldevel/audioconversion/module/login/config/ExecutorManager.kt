package com.veldevel.audioconversion.module.login.config

import java.util.concurrent.Executors

/**
 * Runs sign-in work off the main thread, one task at a time.
 */
object ExecutorManager {
    private val executor = Executors.newSingleThreadExecutor()

    fun run(runnable: Runnable) {
        executor.execute(runnable)
    }
}
