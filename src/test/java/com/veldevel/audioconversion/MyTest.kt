/*
 * Robolectric tests of the My tab, both logged in and logged out, and of the screens its rows
 * start. A helper presses a row, reads the intent that press started and builds whatever activity
 * it names. The other tests check MainWebActivity's URLs, the images ContactUsActivity loads from
 * StubServer and saves through MediaStore, and GiftStarActivity's five-star flow. That flow is
 * driven by pause and resume to stand for visits to the store and back, and it ends by reading the
 * user the server keeps.
 */
package com.veldevel.audioconversion

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.selvenor.baselibrary.Constants
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.module.My.activity.AboutUsActivity
import com.veldevel.audioconversion.module.My.activity.ContactUsActivity
import com.veldevel.audioconversion.module.My.activity.MainWebActivity
import com.veldevel.audioconversion.module.My.activity.MemberActivity
import com.veldevel.audioconversion.module.gift.activity.GiftStarActivity
import com.veldevel.audioconversion.module.login.activity.LoginActivity
import com.veldevel.audioconversion.module.login.bean.UserBean
import com.veldevel.audioconversion.run.Screen
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The My tab and the screens its rows open. */
class MyTest : AppTestBase() {

    /**
     * Logged out, no user is ever loaded, so the wait runs only when a token exists. Otherwise it
     * could never end.
     */
    private fun myTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (app.token != null) Screen.idleUntil { app.userInfo != null }
        main.findViewById<View>(R.id.my_rbtn).performClick()
        Screen.idle(300)
        return main
    }

    /** Presses a row and starts the screen it asks for. */
    private fun open(from: Activity, row: Int): Activity {
        from.findViewById<View>(row).performClick()
        val intent = shadowOf(from).nextStartedActivity
        // Each call consumes the next started intent. If the row started nothing, the intent is
        // null and the component read fails.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { Screen.idle(300) }
    }

    /**
     * The centre pixel of the image, or null while the drawable is not a BitmapDrawable. That lets
     * the served images be told apart by colour.
     */
    private fun pixel(activity: Activity, id: Int) =
        (activity.findViewById<ImageView>(id).drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }

    @Test
    fun loggedInTabShowsThePhoneAndEachRowOpensItsScreen() {
        login("13800000301")
        val main = myTab()
        assertTrue(Screen.texts(main).containsAll(listOf("13800000301", "未开通会员")))
        assertFalse(Screen.texts(main).contains("登录/注册"))
        assertTrue(open(main, R.id.my_line_sub) is MemberActivity)
        assertTrue(open(main, R.id.my_line_gift) is GiftStarActivity)
        assertTrue(open(main, R.id.my_line_us) is ContactUsActivity)
        assertTrue(open(main, R.id.my_line_about) is AboutUsActivity)
        // Both the privacy row and the agreement row open MainWebActivity, each with its own
        // Constants URL as the page the WebView last loaded.
        for ((row, url) in listOf(R.id.my_line_pri to Constants.Privacy_Policy, R.id.my_line_user to Constants.User_Agreement)) {
            val web = open(main, row) as MainWebActivity
            assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        }
    }

    @Test
    fun loggedOutTabOffersLoginAndRefreshShowsTheUser() {
        val main = myTab()
        assertTrue(Screen.texts(main).containsAll(listOf("登录/注册", "登录后查看会员状态")))
        assertTrue(open(main, R.id.my_login) is LoginActivity)
        app.userInfo = UserBean("13800000302", null, "0") // what a login stores before it posts "refresh"
        // The tab redraws from app.userInfo when a "refresh" event arrives, so no server call is
        // needed to show the new phone number.
        EventBus.getDefault().post(object : MessageEvent("refresh") {})
        Screen.idle(100)
        assertTrue(Screen.texts(main).containsAll(listOf("13800000302", "未开通会员")))
    }

    @Test
    fun contactUsShowsTheServersContactAndSavesTheQrCode() {
        val us = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // the colours of stubs/server/wx_qrcode.png and wx_avatar.png, not the placeholder's
        val served = { pixel(us, R.id.wx_qrcode) == 0xFF2E7D32.toInt() && pixel(us, R.id.wx_avatar) == 0xFF4A90D9.toInt() }
        // The images load asynchronously, so the test waits until both match before asserting.
        Screen.idleUntil(served)
        assertTrue(served())
        assertTrue(Screen.texts(us).containsAll(listOf("音频助手客服", "工作日：9:00-18:00", "保存二维码，用微信扫码添加客服")))
        val pictures = File("/storage/emulated/0/Pictures")
        // The names present before the save let only the new file be picked out. orEmpty covers a
        // folder that does not exist yet.
        val before = pictures.list().orEmpty().toSet()
        us.findViewById<View>(R.id.btn_save_qr).performClick()
        Screen.idle(100)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(us.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
        val saved = pictures.listFiles()!!.filter { it.name !in before } // the JPEG MediaStore wrote
        // Files are deleted before the asserts, so a failing single() leaves no stray pictures for
        // later runs. single() also fails if more than one file was written.
        saved.forEach { it.delete() }
        assertTrue(saved.single().name.startsWith("image_file"))
    }

    @Test
    fun fiveStarShowsTheRewardThenTheServersAnswerAfterTheSteps() {
        login("13800000303")
        // The controller is kept so the test can pause and resume the screen, as leaving for the
        // store and coming back would.
        val controller = Robolectric.buildActivity(GiftStarActivity::class.java).setup()
        val star = controller.get()
        val tvStar = star.findViewById<TextView>(R.id.tv_star)
        // The reward text comes from the server, so the test waits until it replaces whatever the
        // screen shows first.
        Screen.idleUntil { tvStar.text.startsWith("好评后") }
        assertEquals("好评后可获得0天VIP会员", tvStar.text.toString())
        // to the store, back, confirm, to the store again, back
        star.findViewById<View>(R.id.btn_star).performClick()
        assertEquals("market://details?id=" + app.packageName, shadowOf(star).nextStartedActivity.dataString)
        // Returning from the first store visit leads to the "再次确认" dialog. The one-second wait
        // gives it time to appear.
        controller.pause().resume()
        Screen.idle(1000)
        Screen.tap(Screen.window(star), "再次确认")
        assertTrue(shadowOf(star).nextStartedActivity.dataString!!.startsWith("market://"))
        controller.pause().resume()
        // Only after the second return does the screen ask the server and show the granted reward.
        Screen.idleUntil { Screen.texts(Screen.window(star)).contains("恭喜您获得0天VIP会员权限") }
        assertTrue(Screen.texts(Screen.window(star)).contains("恭喜您获得0天VIP会员权限"))
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing }) // no confirmation left behind it
        // The server marks the five-star state as "1". With a 0-day reward, no expiry date is set.
        assertEquals("1", StubServer.USERS["13800000303"]!!.star5State)
        assertNull(StubServer.USERS["13800000303"]!!.vipExpiryDate)
    }
}
