/*
 * Robolectric tests of SMS login, driven from the Home grid: a tool tap while logged out starts
 * LoginActivity, which is built from that intent, given a phone number and asked for a code. The
 * tests then type either the code StubServer recorded for that phone or a wrong one, and check the
 * toasts, whether the screen finishes, and the token and user the app keeps. A code can only be
 * entered after loginScreen has returned, because SMS_CODES is filled by that request.
 */
package com.veldevel.audioconversion

import android.widget.EditText
import android.widget.GridView
import com.selvenor.baselibrary.utils.SPUtils
import com.veldevel.audioconversion.module.Home.activity.SelectFileActivity
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.module.login.activity.LoginActivity
import com.veldevel.audioconversion.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** SMS login from a tool tap on the Home tab, through LoginActivity and the stand-in server. */
class LoginTest : AppTestBase() {

    private fun tapTool(main: MainActivity) {
        val grid = main.findViewById<GridView>(R.id.grid)
        // Position 2 is the tool these tests use. When logged out, its click starts LoginActivity
        // rather than the picker.
        grid.performItemClick(grid.getChildAt(2), 2, 2L)
        Screen.idle(300)
    }

    /** Taps a tool logged out, opens the LoginActivity that asks for, types the phone and asks for a code. */
    private fun loginScreen(main: MainActivity, phone: String): LoginActivity {
        tapTool(main)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<android.view.View>(R.id.btn_get_code).performClick()
        // The code request runs asynchronously. The wait needs both the server's record and the
        // toast, so the index read in the first test cannot find an empty entry.
        Screen.idleUntil { StubServer.SMS_CODES[phone] != null && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast())
        return login
    }

    private fun enterCode(login: LoginActivity, code: String) {
        login.findViewById<EditText>(R.id.et_code).setText(code)
        login.findViewById<android.view.View>(R.id.btn_login).performClick()
    }

    @Test
    fun codeFromTheServerLogsInAndTheNextTapOpensThePicker() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle(300)
        val login = loginScreen(main, "13800000201")
        enterCode(login, StubServer.SMS_CODES["13800000201"]!![0]) // as read on the server's console
        // The login screen finishes only on a successful login, so this wait also bounds how long
        // the test waits for the server.
        Screen.idleUntil { login.isFinishing }
        assertTrue(login.isFinishing)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        // The app's token must resolve in TOKENS to the same user the server holds for this phone,
        // and it must also be stored under "token" through SPUtils.
        assertEquals(StubServer.USERS["13800000201"], StubServer.TOKENS[app.token])
        assertEquals(app.token, SPUtils(app).get("token"))
        assertEquals("13800000201", app.userInfo!!.phone)

        // Now that a user is set, the same tap skips login and starts the picker.
        tapTool(main)
        assertEquals(SelectFileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndStays() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle(300)
        val login = loginScreen(main, "13800000202")
        // Without this reset, the "code sent" toast from loginScreen would satisfy the next wait
        // at once.
        ShadowToast.reset()
        enterCode(login, "000000x")
        Screen.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // This extra wait gives a late finish time to show up before isFinishing is checked.
        Screen.idle(300)
        assertFalse(login.isFinishing)
        // A null token and an empty one both count as logged out here.
        assertEquals("", app.token ?: "")
        assertEquals(null, app.userInfo)
    }
}
