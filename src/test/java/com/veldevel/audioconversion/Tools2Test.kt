/*
 * Runs the splice, video-to-audio, accompaniment and vocals screens under Robolectric on real
 * media made by the machine's ffmpeg, then checks each job's output file, toasts and hand-off to
 * MainActivity. Inputs are written into the app folder (Constants.PATH) or the device Movies
 * folder. The folder is snapshotted before the make button is pressed, and toWorks then waits for
 * the next started activity and diffs the folder to find what the job added. A shared nanoTime
 * suffix keeps these names apart from other files, and the paths the tests create are queued in
 * made for deletion after each test.
 */
package com.veldevel.audioconversion

import android.app.Activity
import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.jaygoo.widget.RangeSeekBar
import com.selvenor.baselibrary.Constants
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Home.activity.OutBanZouActivity
import com.veldevel.audioconversion.module.Home.activity.OutRenShengActivity
import com.veldevel.audioconversion.module.Home.activity.SplicingAudioActivity
import com.veldevel.audioconversion.module.Home.activity.VideoSelectActivity
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.run.Device
import com.veldevel.audioconversion.run.Screen
import com.veldevel.audioconversion.utils.DocumentTool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Splice, video to audio, accompaniment and vocals, as a member: each writes into the app folder, then the Works tab. */
class Tools2Test : AppTestBase() {
    /**
     * Suffix on every name this instance creates, so the folder diff and cleanup cannot match
     * files left by other runs.
     */
    private val id = System.nanoTime()
    /**
     * Paths to delete after each test; File.delete just returns false for a path that was never
     * written, so paths can be queued before their file exists.
     */
    private val made = mutableListOf<File>()
    private val video = File("/storage/emulated/0/Movies", "clip$id.mp4")

    @After
    fun cleanUp() {
        made.forEach { it.delete() }
    }

    /**
     * Merges stderr into stdout and reads to end of stream, so the call blocks until the process
     * closes its output; the exit code is not checked.
     */
    private fun run(vararg cmd: String) = ProcessBuilder(*cmd).redirectErrorStream(true).start().inputStream.bufferedReader().readText()

    /** A file made by ffmpeg from [source] (lavfi), in the app folder as the picker lists it, with its duration known. */
    private fun make(name: String, vararg source: String): FileBean {
        // Queued for cleanup before ffmpeg runs, so a failed encode still leaves nothing behind;
        // mkdirs covers a first run where the app folder is missing.
        val file = File(Constants.PATH, "$name$id.mp3").also { made += it; it.parentFile!!.mkdirs() }
        run("ffmpeg", "-v", "error", *source, file.path)
        return FileBean().apply { this.name = file.name; path = file.path; duration = DocumentTool.getMediaDuration(path).toInt() }
    }

    /**
     * A 3 s 440 Hz sine, so two of them joined last 6 s.
     */
    private fun tone(name: String) = make(name, "-f", "lavfi", "-i", "sine=frequency=440:duration=3")

    /** Waits for the screen to hand over to the Works tab; the files it added to the app folder. */
    private fun toWorks(activity: Activity, before: Set<File>): List<File> {
        // peekNextStartedActivity leaves the intent in place; the next line then takes it with
        // nextStartedActivity.
        Screen.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("showWork", next.getBundleExtra("bundle")!!.getString("type"))
        // Any file in the folder now but not in the snapshot is this job's output; callers use
        // single() to assert the job wrote exactly one.
        return File(Constants.PATH).listFiles()!!.filter { it !in before }.also { made += it }
    }

    private fun folder() = File(Constants.PATH).listFiles()!!.toSet()

    /**
     * Device.durationMs gives milliseconds; dividing by 1000.0 keeps the fraction for the
     * tolerance checks.
     */
    private fun seconds(file: File) = Device.durationMs(file.path) / 1000.0

    private fun splice(firstRangeStart: Float?): Double {
        // Two 3 s tones picked in order a then b, so a full join is 3 + 3 = 6 s.
        app.selectFiles.addAll(listOf(tone("a"), tone("b")))
        val activity = Robolectric.buildActivity(SplicingAudioActivity::class.java).setup().get()
        // Lets the screen lay out its rows so the RangeSeekBar below has a width to scale against.
        Screen.idle(300)
        if (firstRangeStart != null) {
            // a finger drags the first row's left thumb from the start to the chosen second
            val bar = activity.findViewById<RecyclerView>(R.id.wave_list_rv).getChildAt(0).findViewById<RangeSeekBar>(R.id.rangeSeekBar)
            // Turns a progress value into a pixel offset along the bar: with a bar 1000 px wide
            // and maxProgress 3000, a value of 1000.4 lands at about 333 px.
            val x = bar.width * firstRangeStart / bar.maxProgress
            // Down at x = 0 grabs the left thumb, move and up at x leave it there; y = 10 keeps
            // the touch inside the bar.
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x).forEach { (action, at) ->
                bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, at, 10f, 0))
            }
        }
        // Snapshot taken after the inputs exist, so the two tones are not mistaken for output.
        val before = folder()
        activity.findViewById<View>(R.id.btn_make).performClick()
        val out = toWorks(activity, before).single()
        // targetPath is never set by the test, so whatever the splice screen stored there per
        // picked file is queued for deletion too.
        made += app.selectFiles.map { File(it.targetPath) }
        assertEquals("拼接完成", ShadowToast.getTextOfLatestToast())
        return seconds(out)
    }

    /**
     * 6 s is the two whole 3 s tones, allowed to be 0.3 s off.
     */
    @Test
    fun spliceJoinsTheWholeFiles() = assertEquals(6.0, splice(null), 0.3)

    /**
     * Moving the first range's start to about one second drops that second, so 6 s becomes 5 s.
     */
    @Test
    fun spliceKeepsTheFirstFilesRange() = assertEquals(5.0, splice(1000.4f), 0.3)

    /** A video with an AAC track on the device beside another; a member or not opens video-to-audio on the home grid. */
    private fun videoScreen(member: Boolean): VideoSelectActivity {
        // The Movies folder may not exist on a fresh Robolectric file system.
        video.parentFile!!.mkdirs()
        // A second .mp4 whose bytes are just a path string, not a real video; it only gives the
        // list more than one entry, which the search then has to narrow down.
        File(video.parentFile, "other$id.mp4").also { made += it }.writeBytes(video.path.toByteArray())
        // A 4 s test picture with an AAC sine track; -shortest trims to the shorter stream, and
        // +faststart puts the moov header before mdat, so the failure test can keep the header
        // while wiping the media data.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=4:size=160x120", "-f", "lavfi", "-i",
            "sine=duration=4", "-c:a", "aac", "-shortest", "-movflags", "+faststart", video.path)
        made += video
        login(member = member)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // login finishes asynchronously; the grid click is only reliable once app.userInfo is
        // loaded.
        Screen.idleUntil { app.userInfo != null }
        val grid = main.findViewById<GridView>(R.id.grid)
        // Grid position 1 is the video-to-audio entry, the one the member check guards.
        grid.performItemClick(grid.getChildAt(1), 1, 1)
        // Built from the intent MainActivity started, so the screen gets the same extras the app
        // would pass.
        return Robolectric.buildActivity(VideoSelectActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun videoToAudioExtractsTheTrackOnce() {
        val activity = videoScreen(true)
        val list = activity.findViewById<RecyclerView>(R.id.file_list_rv)
        // At least the clip and the other file are listed; other videos on the device may add
        // more.
        assertTrue(list.adapter!!.itemCount >= 2)
        activity.findViewById<EditText>(R.id.search_view).setText("clip$id")
        Screen.idle(300)
        // The search text is unique to this test, so exactly one row must remain.
        assertEquals(1, list.adapter!!.itemCount)
        val button = list.getChildAt(0).findViewById<View>(R.id.iv_file_input_icon)
        val before = folder()
        button.performClick()
        // Extraction must show its progress dialog, identified by the make_progress view inside
        // it.
        assertTrue(ShadowDialog.getLatestDialog().run { isShowing && findViewById<View>(R.id.make_progress) != null })
        val out = toWorks(activity, before).single()
        assertEquals("${video.name}.aac", out.name)
        // The extracted track must last as long as the video, within 0.2 s.
        assertEquals(seconds(video), seconds(out), 0.2)
        // A second press on the same row must not start another job; the screen answers with a
        // toast instead.
        button.performClick()
        assertEquals("已经转换", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun videoToAudioCanBeTriedAgainAfterAFailure() {
        val activity = videoScreen(true)
        // No toWorks call runs in this test, so the partial output the failing job may leave is
        // queued here by its expected name.
        made += File(Constants.PATH, "${video.name}.aac")
        // the video's data after its header is lost: ffmpeg starts the output, then fails
        val bytes = video.readBytes()
        // ISO-8859-1 maps each byte to one char, so indexOf gives a byte offset; fill(0, k) zeroes
        // from offset k to the end of the array.
        video.writeBytes(bytes.apply { fill(0, String(bytes, Charsets.ISO_8859_1).indexOf("mdat") + 68) })
        activity.findViewById<EditText>(R.id.search_view).setText("clip$id")
        Screen.idle(300)
        val button = activity.findViewById<RecyclerView>(R.id.file_list_rv).getChildAt(0).findViewById<View>(R.id.iv_file_input_icon)
        // Each round expects the in-progress toast, then waits until a different toast replaces
        // it; a second round that shows the in-progress toast again proves the button still starts
        // a job after the first one failed.
        repeat(2) {
            button.performClick()
            assertEquals("提取中请稍后", ShadowToast.getTextOfLatestToast())
            Screen.idleUntil { ShadowToast.getTextOfLatestToast() != "提取中请稍后" }
        }
    }

    @Test
    fun videoToAudioAsksANonMemberToJoin() {
        val activity = videoScreen(false)
        val before = folder()
        Screen.idle(300)
        activity.findViewById<RecyclerView>(R.id.file_list_rv).getChildAt(0).findViewById<View>(R.id.iv_file_input_icon).performClick()
        // A non-member gets a dialog containing the join prompt text instead of a job.
        assertTrue(Screen.texts((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView).contains("去看看"))
        // An unchanged folder shows no output was written.
        assertEquals(before, folder())
    }

    private fun separate(tool: Class<out Activity>) {
        login(member = true)
        // left and right differ, so cancelling the centre leaves a sound
        app.fileInfo = make("song", "-f", "lavfi", "-i", "sine=frequency=440:duration=3", "-f", "lavfi", "-i",
            "sine=frequency=660:duration=3", "-filter_complex", "amerge")
        // The tool reads the file from app.fileInfo set just above, so that assignment must come
        // before the screen is built.
        val activity = Robolectric.buildActivity(tool).setup().get()
        val before = folder()
        activity.findViewById<View>(R.id.btn_make).performClick()
        val out = toWorks(activity, before).single()
        // Output keeps the input's base name with a .wav extension.
        assertEquals("song$id.wav", out.name)
        // The 3 s input must give 3 s of output, within 0.2 s.
        assertEquals(3.0, seconds(out), 0.2)
    }

    @Test
    fun accompanimentIsWrittenAsWav() = separate(OutBanZouActivity::class.java)

    @Test
    fun vocalsAreWrittenAsWav() = separate(OutRenShengActivity::class.java)
}
