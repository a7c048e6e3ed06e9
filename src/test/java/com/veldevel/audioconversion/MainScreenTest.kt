/*
 * Robolectric tests of MainActivity's start, its bottom tabs and the checks a Home tool tap passes
 * through. Each test builds the activity through one lazily created controller, so a later
 * newIntent reaches the same instance that start() returned. The tool-tap test first sets the
 * all-files storage AppOps mode to ignored and then to allowed, and logs in before the last tap.
 * That order makes each gate show up in turn: first the permission dialog, then the login screen,
 * then the file picker.
 */
package com.veldevel.audioconversion

import android.app.AppOpsManager
import android.os.Process
import android.app.Dialog
import android.widget.GridView
import com.veldevel.audioconversion.module.Home.activity.SelectFileActivity
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.module.Main.fragment.HomeFragment
import com.veldevel.audioconversion.module.Main.fragment.MyFragment
import com.veldevel.audioconversion.module.Main.fragment.WorksFragment
import com.veldevel.audioconversion.module.login.activity.LoginActivity
import com.veldevel.audioconversion.run.Screen
import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainScreenTest : AppTestBase() {

    /**
     * JUnit builds a fresh test-class instance for each test, so each test gets its own controller
     * and activity.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    private fun start(): MainActivity {
        val activity = controller.setup().get()
        Screen.idle(300)
        return activity
    }

    private fun tapTool(activity: MainActivity, position: Int) {
        val grid = activity.findViewById<GridView>(R.id.grid)
        grid.performItemClick(grid.getChildAt(position), position, position.toLong())
        Screen.idle(300)
    }

    /**
     * Sets MANAGE_EXTERNAL_STORAGE for this app's uid in the shadow AppOpsManager, which is the
     * mode the tool tap checks before it does anything else.
     */
    private fun storage(mode: Int) {
        val appOps = app.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)
    }

    /**
     * If no dialog has been shown, the cast of null fails, so a missing dialog fails the test
     * here.
     */
    private fun dialogTexts(): List<String> = Screen.texts((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView)

    @Test
    fun startLoadsServerDataAndTheSavedUser() {
        login("13800000010")
        val activity = start()
        // The user and the VIP info come from separate loads, so the test waits for both before
        // asserting on either.
        Screen.idleUntil { app.userInfo != null && app.vipInfo != null }
        assertEquals("13800000010", app.userInfo!!.phone)
        assertTrue(app.vipInfo!!.text!!.contains("会员"))
        assertTrue(app.appSetting != null)
        // a new user gets the new-user dialog
        assertTrue(dialogTexts().contains("新用户福利"))
        assertTrue(Screen.texts(activity).containsAll(listOf("格式转换", "首页", "作品", "我的")))
    }

    @Test
    fun tabsSwitchFragmentsAndBackTwiceExits() {
        val activity = start()
        // single() throws unless exactly one fragment is visible, so every check below also
        // asserts that the tabs do not overlap.
        fun shown() = activity.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(shown() is HomeFragment)
        activity.findViewById<android.view.View>(R.id.work_rbtn).performClick()
        Screen.idle(300)
        assertTrue(shown() is WorksFragment)
        activity.findViewById<android.view.View>(R.id.my_rbtn).performClick()
        Screen.idle(300)
        assertTrue(shown() is MyFragment)
        // a tool that finished comes back with "showWork"
        val bundle = Bundle().apply { putString("type", "showWork") }
        // newIntent delivers the extras to the running activity. A "type" of "showWork" in the
        // "bundle" extra brings the Works tab forward from the My tab.
        controller.newIntent(Intent().putExtra("bundle", bundle))
        Screen.idle(300)
        assertTrue(shown() is WorksFragment)
        // The first back press only arms the exit, and the second one finishes the activity.
        activity.onBackPressed()
        assertTrue(!activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun toolTapAsksForStorageThenLoginThenOpensThePicker() {
        storage(AppOpsManager.MODE_IGNORED)
        val activity = start()
        tapTool(activity, 2)
        assertTrue(dialogTexts().contains("权限申请提示"))
        // While storage access is ignored, the tap only shows the permission dialog and starts no
        // screen.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        storage(AppOpsManager.MODE_ALLOWED)
        tapTool(activity, 2)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        login()
        tapTool(activity, 2)
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(SelectFileActivity::class.java.name, picker.component!!.className)
        // The picker receives the grid position as the string "type" in its "bundle" extra, here
        // "2".
        assertEquals("2", picker.getBundleExtra("bundle")!!.getString("type"))
    }
}
