/*
 * Robolectric tests of two member flows. In the first, a non-member ticks a work in the picker and
 * presses next, which opens the member dialog. Its "去看看" button leads to MemberActivity, where
 * buying ends unpaid and the gate stays closed. In the second, a server data file with migration
 * enabled makes MainActivity start MoveMemActivity on its own. Confirming there is checked through
 * the server's console line and the opened link, and declining is checked on a second prompt built
 * from the same intent. Both tests clean up what they change in finally blocks: the generated
 * audio file, or the properties file, the system property and System.out.
 */
package com.veldevel.audioconversion

import android.view.View
import android.widget.CheckBox
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.google.android.material.tabs.TabLayout
import com.selvenor.baselibrary.Constants
import com.veldevel.audioconversion.module.Home.activity.SelectFileActivity
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.module.My.activity.MemberActivity
import com.veldevel.audioconversion.module.My.activity.MoveMemActivity
import com.veldevel.audioconversion.run.Device
import com.veldevel.audioconversion.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/** The member screen from a gate's member dialog, and the migration prompt. */
class MemberTest : AppTestBase() {

    /**
     * Waits until both the user and the VIP info have loaded, because the gate and the member
     * screen read them.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { Screen.idleUntil { app.userInfo != null && app.vipInfo != null } }

    @Test
    fun memberScreenFromTheGateListsProductsAndBuyingEndsUnpaid() {
        // The nanoTime suffix keeps this file apart from others in Constants.PATH, which is the
        // folder the works tab lists.
        val song = File(Constants.PATH, "mem${System.nanoTime()}.mp3")
        // ffmpeg must be on the PATH. It writes a one-second sine tone, and waitFor makes sure the
        // file exists before the picker lists it. The exit code is not checked.
        ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=1", song.path).start().waitFor()
        try {
            login("13800000401")
            val main = main()
            val grid = main.findViewById<GridView>(R.id.grid)
            grid.performItemClick(grid.getChildAt(2), 2, 2L)
            val picker = Robolectric.buildActivity(SelectFileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            picker.findViewById<TabLayout>(R.id.tab_custom).getTabAt(1)!!.select() // works tab
            Screen.idle(300)
            val works = (picker.findViewById<ViewPager>(R.id.file_list_rv).adapter as FragmentPagerAdapter).getItem(1).requireView()
            val list = works.findViewById<RecyclerView>(R.id.file_list_rv)
            fun gate() {
                works.findViewById<View>(R.id.btn_select_next).performClick()
                Screen.idle(300)
            }
            // indexOfFirst gives -1 if the song is not listed. The view-holder lookup then returns
            // null and the !! below fails.
            val position = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as FileBean).name == song.name }
            // RecyclerView binds only the rows in view, so the row is scrolled into place before
            // its view holder is read.
            list.scrollToPosition(position)
            Screen.idle(100)
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(R.id.btn_file_check).performClick()
            gate()
            // Tap returns false when no view shows the text, so this assert also proves the member
            // dialog was shown.
            assertTrue(Screen.tap(Screen.window(picker), "去看看"))
            val member = Robolectric.buildActivity(MemberActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
            Screen.idleUntil { Screen.texts(member).contains("永久会员") }
            assertTrue(Screen.texts(member).containsAll(listOf("您还不是会员", "月度会员", "¥18.00", "年度会员", "¥98.00", "永久会员", "¥168.00")))
            member.findViewById<View>(R.id.btn_sub_buy).performClick()
            // Buying ends in the "未支付" toast. The screen still says the user is not a member, and
            // the user gets no expiry date.
            Screen.idleUntil { ShadowToast.getTextOfLatestToast() == "未支付" }
            assertEquals("未支付", ShadowToast.getTextOfLatestToast())
            assertTrue(Screen.texts(member).contains("您还不是会员"))
            assertNull(app.userInfo!!.vipExpiryDate)
            // the gate stays closed
            gate()
            assertTrue(Screen.texts(Screen.window(picker)).contains("去看看"))
            // nextStartedActivity was consumed when MemberActivity was built, so null here means
            // the second press started nothing.
            assertNull(shadowOf(picker).nextStartedActivity)
        } finally {
            song.delete()
        }
    }

    @Test
    fun startWithMigrationEnabledOpensThePromptAndOkConfirmsOnTheServer() {
        val data = File.createTempFile("stubdata", ".properties")
        // The relative path is resolved against the working directory. Only the migration switch
        // is changed in the copy.
        data.writeText(File("stubs/server/data.properties").readText().replace("migration.enable=false", "migration.enable=true"))
        // This property points StubServer at the edited data. It is cleared in finally so later
        // tests read the default file.
        System.setProperty("stubserver.data", data.path)
        val console = ByteArrayOutputStream()
        val out = System.out
        try {
            login("13800000402")
            val main = main()
            // Nothing is tapped here: the prompt is started by MainActivity itself once its
            // start-up loads finish.
            Screen.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(MoveMemActivity::class.java.name, intent.component!!.className)
            val prompt = Robolectric.buildActivity(MoveMemActivity::class.java, intent).setup().get()
            assertEquals(listOf("本应用已推出新版本，请前往下载新版继续使用。", "立即迁移", "暂不迁移"), Screen.texts(prompt).map { it.trim() })
            // Console capture begins only now, so the confirmation line checked below can only
            // come from this tap.
            System.setOut(PrintStream(console, true))
            Screen.tap(prompt.window.decorView, "立即迁移")
            Screen.idleUntil { prompt.isFinishing }
            // Output is restored before the asserts so their failures print normally. The finally
            // block restores it again if the tap throws.
            System.setOut(out)
            assertTrue(console.toString().contains("[stub] migration confirmed by 13800000402"))
            assertEquals("https://apps.example/new-version", shadowOf(prompt).nextStartedActivity.dataString)

            // A second prompt is built from the same intent to check the decline button, which
            // finishes the screen without starting anything.
            val again = Robolectric.buildActivity(MoveMemActivity::class.java, intent).setup().get()
            Screen.tap(again.window.decorView, "暂不迁移")
            assertTrue(again.isFinishing)
            assertNull(shadowOf(again).nextStartedActivity)
        } finally {
            System.setOut(out)
            System.clearProperty("stubserver.data")
            data.delete()
        }
    }
}
