package com.veldevel.audioconversion

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.selvenor.baselibrary.utils.SPUtils
import com.veldevel.audioconversion.app.MVVMApplication
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.veldevel.audioconversion.run.Device
import com.veldevel.audioconversion.run.DeviceMediaExtractor
import com.veldevel.audioconversion.run.DeviceMediaMetadataRetriever
import com.veldevel.audioconversion.run.DeviceMediaPlayer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubserver.StubServer

/**
 * Each test gets a fresh MVVMApplication (Koin started by it) beside the stand-in server. The JDK's
 * TLS, which the stand-in separation service serves with, can't start with Conscrypt first.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = [DeviceMediaPlayer::class, DeviceMediaMetadataRetriever::class, DeviceMediaExtractor::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
abstract class AppTestBase {
    init {
        StubServer.start()
    }

    val app: MVVMApplication get() = MVVMApplication.instance

    @Before
    fun setUpDevice() {
        Device.setUp()
    }

    /** A resumed owner for observing a view model outside a screen. */
    fun resumedOwner(): LifecycleOwner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    /** Signs a phone in on the stand-in server as the SMS login does; the token is saved where the app reads it. */
    fun login(phone: String = "13800000001", member: Boolean = false): String {
        post("/api/sms/send", "{\"phone\":\"$phone\",\"areaCode\":\"86\",\"type\":1}")
        val code = StubServer.SMS_CODES[phone]!![0]
        val answer = post("/api/login/login-by-sms-code", "{\"phone\":\"$phone\",\"code\":\"$code\",\"areaCode\":\"86\"}")
        val token = answer.getJSONObject("data").getString("token")
        StubServer.USERS[phone]!!.vipExpiryDate = if (member) "2099-12-31 23:59:59" else null
        SPUtils(app).set("token", token)
        app.token = token
        return token
    }

    private fun post(path: String, json: String): JSONObject {
        val request = Request.Builder().url("https://api.example:8084$path")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    @After
    fun stopApp() {
        stopKoin()
    }
}
