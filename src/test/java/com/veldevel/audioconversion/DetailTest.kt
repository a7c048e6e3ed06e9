/*
 * Drives AudioDetailActivity the way a user reaches it. Each test writes a 10 s sine MP3 with
 * ffmpeg into Constants.PATH, signs in on StubServer and starts MainActivity. It then taps that
 * file on the Works list and builds the activity from the intent MainActivity recorded. The main
 * looper is paused, so Screen.idle and Screen.idleUntil move time forward between steps. Results
 * come from view text, the private mPlayer read by reflection, recorded start intents and the
 * files on disk.
 */
package com.veldevel.audioconversion

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvenor.baselibrary.Constants
import com.veldevel.audioconversion.module.File.activity.AudioDetailActivity
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Home.activity.CutAudioActivity
import com.veldevel.audioconversion.module.Home.activity.DeleteSandVoiceActivity
import com.veldevel.audioconversion.module.Home.activity.OutBanZouActivity
import com.veldevel.audioconversion.module.Home.activity.OutRenShengActivity
import com.veldevel.audioconversion.module.Home.activity.SplicingAudioActivity
import com.veldevel.audioconversion.module.Home.activity.TypeConversionActivity
import com.veldevel.audioconversion.module.Home.activity.VoiceEditActivity
import com.veldevel.audioconversion.module.Home.activity.VoiceFadeActivity
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.module.My.activity.MemberActivity
import com.veldevel.audioconversion.run.Device
import com.veldevel.audioconversion.run.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** The player screen of a 10 s file, opened from the Works tab. */
class DetailTest : AppTestBase() {
    /**
     * JUnit makes a new instance for each test, so every test gets its own id. Cleanup finds its
     * files by that id.
     */
    private val id = System.nanoTime()
    /**
     * The song goes into Constants.PATH because open() expects to find it in the Works list.
     */
    private val song = File(Constants.PATH, "dsong$id.mp3")
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var detail: AudioDetailActivity

    @Before
    fun file() {
        song.parentFile!!.mkdirs()
        // waitFor blocks until ffmpeg has finished the file, so the app reads the full 10 s
        // duration.
        ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=10", song.path).start().waitFor()
    }

    @After
    fun cleanUp() {
        // Matching on the id deletes both the song and its renamed copy, drenamed$id.mp3.
        File(Constants.PATH).listFiles()!!.filter { "$id" in it.name }.forEach { it.delete() }
    }

    /**
     * The adapter's item type is erased, so the cast is unchecked; the list is compared by
     * FileBean.name.
     */
    @Suppress("UNCHECKED_CAST")
    private fun names(list: RecyclerView) = (list.adapter as BaseQuickAdapter<FileBean, *>).data.map { it.name }

    /** Signs in, starts the app, taps the file on the Works tab and starts the screen it asks for. */
    private fun open(member: Boolean = false) {
        // Signing in first saves the token before MainActivity starts and fetches the user.
        login(member = member)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the user info has loaded, because the Works tab depends on it.
        Screen.idleUntil { app.userInfo != null }
        main.get().findViewById<View>(R.id.work_rbtn).performClick()
        Screen.idle(300)
        val list = main.get().findViewById<RecyclerView>(R.id.file_list_rv)
        val position = names(list).indexOf(song.name)
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the row is
        // scrolled in and laid out first.
        list.scrollToPosition(position)
        Screen.idle(100)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        detail = started(main.get(), AudioDetailActivity::class.java)
        // Pausing main matches a device with detail on top. The rename test later calls
        // main.resume() to go back.
        main.pause()
    }

    private fun <T : Activity> started(from: Activity, cls: Class<T>): T {
        // Takes the intent MainActivity or detail recorded and checks it names the expected class.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // The activity is built from that same intent, so its extras (the chosen file) reach the
        // new screen.
        return Robolectric.buildActivity(cls, intent).setup().get().also { Screen.idle(300) }
    }

    private fun press(id: Int) {
        (detail.findViewById(id) ?: Screen.window(detail).findViewById<View>(id)).performClick()
        Screen.idle(300)
    }

    private fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()

    /**
     * The field is read on each use, so it always reflects the player detail holds now.
     */
    private val player get() = AudioDetailActivity::class.java.getDeclaredField("mPlayer").apply { isAccessible = true }.get(detail) as MediaPlayer

    @Test
    fun playAdvancesAndFiveSecondButtonsMove() {
        open()
        // The label comes from the 10000 ms duration, shown as 00:10.
        assertEquals("00:10", text(R.id.tv_total_time))
        press(R.id.btn_audio)
        Screen.idleUntil { player.currentPosition >= 2000 }
        assertTrue(player.isPlaying)
        // The label refreshes on its own schedule, so it may still show either second.
        assertTrue(text(R.id.tv_play_time), text(R.id.tv_play_time) in listOf("00:01", "00:02"))
        // Each button should move the player by 5000 ms, within 100 ms.
        assertEquals(5000.0, skip(R.id.audio_forward).toDouble(), 100.0)
        assertEquals(-5000.0, skip(R.id.audio_back).toDouble(), 100.0)
        // under 5 s it goes back to the start
        skip(R.id.audio_back)
        assertEquals(0.0, player.currentPosition.toDouble(), 100.0)
    }

    /** How far a button moved the player. */
    private fun skip(id: Int): Int {
        // Taken right before the click, so the difference is only the seek.
        val before = player.currentPosition
        detail.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the seek completes; the clock stands still
        return player.currentPosition - before
    }

    @Test
    fun speedSheetAppliesOnePointFiveToThePlayer() {
        open()
        // DeviceMediaPlayer gives default params until told otherwise, so the speed starts at 1.0.
        assertEquals(1.0f, player.playbackParams.speed)
        press(R.id.audio_speed)
        press(R.id.speed_15)
        assertEquals("1.5x", text(R.id.audio_speed))
        // The label and the player's params must both show the chosen speed.
        assertEquals(1.5f, player.playbackParams.speed)
    }

    @Test
    fun sheetsShownWhenTheScreenIsMadeAgainCloseWithoutACrash() {
        open()
        // A second instance from the same intent takes over detail, so the next presses go to it.
        val controller = Robolectric.buildActivity(AudioDetailActivity::class.java, detail.intent).setup()
        detail = controller.get()
        press(R.id.audio_speed)
        press(R.id.audio_cut)
        val state = Bundle()
        // The state is saved while both sheets are open, so the recreated screen gets back
        // fragment state holding those sheets.
        controller.saveInstanceState(state).pause().stop().destroy()
        val again = Robolectric.buildActivity(AudioDetailActivity::class.java, detail.intent).setup(state).get()
        Screen.idle(300)
        // After recreation, no DialogFragment may be left in the fragment manager.
        assertTrue(again.supportFragmentManager.fragments.none { it is DialogFragment })
    }

    @Test
    fun nonMemberShareShowsTheMemberDialog() {
        open(member = false)
        press(R.id.btn_share)
        assertTrue(Screen.texts(Screen.window(detail)).contains("去看看"))
        // Nothing starts until the dialog's button is pressed.
        assertNull(shadowOf(detail).peekNextStartedActivity())
        press(R.id.tv_cancel) // labelled 去看看
        assertEquals(MemberActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun memberShareStartsAChooserForTheAudio() {
        open(member = true)
        press(R.id.btn_share)
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("audio/*", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertTrue(uri.toString(), uri.toString().endsWith(song.name))
    }

    @Test
    fun typingANameRenamesTheFileOnDiskAndInTheWorksList() {
        open()
        // Only the text is set, with no button pressed. The asserts right after show the rename
        // happens as the text changes.
        detail.findViewById<TextView>(R.id.record_name).text = "drenamed$id"
        val renamed = File(Constants.PATH, "drenamed$id.mp3")
        assertTrue(renamed.exists())
        assertFalse(song.exists())
        // The app's current file must follow the new path.
        assertEquals(renamed.path, app.fileInfo!!.path)
        detail.finish()
        // Resuming main reloads the Works list, which must show the new name and not the old.
        main.resume()
        Screen.idle(300)
        val shown = names(main.get().findViewById(R.id.file_list_rv))
        assertTrue(renamed.name in shown && song.name !in shown)
    }

    @Test
    fun eachToolRowOpensItsToolOnThisFile() {
        open()
        val rows = listOf(R.id.r_gszh to TypeConversionActivity::class.java, R.id.r_ypcj to CutAudioActivity::class.java,
            R.id.r_yppj to SplicingAudioActivity::class.java, R.id.r_yltj to VoiceEditActivity::class.java,
            R.id.r_ypjz to DeleteSandVoiceActivity::class.java, R.id.r_drdc to VoiceFadeActivity::class.java,
            R.id.r_tqbz to OutBanZouActivity::class.java, R.id.r_tqrs to OutRenShengActivity::class.java)
        for ((row, tool) in rows) {
            // The cut sheet is opened before every row, so each row is tapped from a sheet shown
            // again.
            press(R.id.audio_cut)
            press(row)
            val opened = started(detail, tool)
            // Each tool keeps the file in a private mFile field, which must be the song.
            val file = tool.getDeclaredField("mFile").apply { isAccessible = true }.get(opened) as FileBean
            assertEquals(tool.simpleName, song.path, file.path)
            opened.finish()
        }
        // After eight tools, app.selectFiles holds only the song once, so opening tools again does
        // not add it twice.
        assertEquals(listOf(song.path), app.selectFiles.map { it.path })
    }
}
