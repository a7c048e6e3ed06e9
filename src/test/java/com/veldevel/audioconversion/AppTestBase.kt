package com.veldevel.audioconversion

import com.veldevel.audioconversion.app.MVVMApplication
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubserver.StubServer

/** Each test gets a fresh MVVMApplication (Koin started by it) beside the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTestBase {
    init {
        StubServer.start()
    }

    val app: MVVMApplication get() = MVVMApplication.instance

    @After
    fun stopApp() {
        stopKoin()
    }
}
