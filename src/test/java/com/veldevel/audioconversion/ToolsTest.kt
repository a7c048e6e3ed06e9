/*
 * Opens each single-file audio tool under Robolectric on a tone made by the machine's ffmpeg,
 * moves its controls, presses make and checks the file it writes into the app folder. open creates
 * the tone and puts it in app.fileInfo and app.selectFiles before building the screen. make then
 * waits for the hand-off to MainActivity's Works tab and checks the toast and the output path.
 * Results are measured with ffmpeg's volumedetect, ffprobe and Device.durationMs rather than
 * through the app. Two tests break the usual flow: one cancels the denoise dialog, the other tears
 * each tool down while its player runs.
 */
package com.veldevel.audioconversion

import android.app.Activity
import android.view.View
import android.widget.SeekBar
import com.jaygoo.widget.RangeSeekBar
import com.selvenor.baselibrary.Constants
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
import com.veldevel.audioconversion.run.Device
import com.veldevel.audioconversion.run.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Default source: a 10 s 440 Hz sine, matching the 10000 ms duration open puts on the picked file.
 */
private const val SINE = "sine=frequency=440:duration=10"

/** Each tool on a 10 s tone, as a member who picked it: Make writes into the app folder, then the Works tab. */
class ToolsTest : AppTestBase() {
    private val made = mutableListOf<File>()
    /**
     * Made in the temp folder, outside the app folder; outputs reuse its base name, so they are
     * unique per test instance too.
     */
    private val tone = File(System.getProperty("java.io.tmpdir"), "tone${System.nanoTime()}.mp3")

    @After
    fun cleanUp() {
        made.forEach { it.delete() }
    }

    /**
     * Blocks until the process closes its merged output and returns all of it; the exit code is
     * ignored.
     */
    private fun run(vararg cmd: String): String =
        ProcessBuilder(*cmd).redirectErrorStream(true).start().inputStream.bufferedReader().readText()

    /** mean_volume or max_volume in dB of the file's first [seconds] (from second [from]). */
    private fun volume(file: File, key: String, seconds: String = "10", from: String = "0"): Double =
        Regex("$key: (-?[\\d.]+) dB").find(run("ffmpeg", "-ss", from, "-t", seconds, "-i", file.path, "-af", "volumedetect", "-f", "null", "-"))!!
            .groupValues[1].toDouble()

    /** Makes the tone (or another lavfi [source]), picks it and opens the tool, as a member. */
    private fun <T : Activity> open(tool: Class<T>, source: String = SINE): ActivityController<T> {
        login(member = true)
        // -v error keeps ffmpeg quiet, so run returns little output.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", source, tone.path)
        made += tone
        // Duration is set by hand in milliseconds, not measured, so it stays 10000 whatever source
        // is used.
        app.fileInfo = FileBean().apply { name = tone.name; path = tone.path; duration = 10000 }
        // The same bean is both the current file and the only selection, so a tool reading either
        // sees the tone.
        app.selectFiles.add(app.fileInfo!!)
        return Robolectric.buildActivity(tool).setup()
    }

    /** Picks the tone, opens the tool, lets [set] move its controls, presses Make; ends on the Works tab. */
    private fun <T : Activity> make(tool: Class<T>, toast: String, ext: String = "mp3", source: String = SINE, set: (T) -> Unit = {}): File {
        // The expected output is the tone's base name plus ext in the app folder; it is queued for
        // cleanup before the job runs.
        val out = File(Constants.PATH, tone.nameWithoutExtension + "." + ext).also { made += it }
        val activity = open(tool, source).get()
        set(activity)
        activity.findViewById<View>(R.id.btn_make).performClick()
        // The next started activity appearing is the sign the job finished and the screen moved
        // on.
        Screen.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("showWork", next.getBundleExtra("bundle")!!.getString("type"))
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        // Only existence is checked here; each test measures the content itself.
        assertTrue(out.exists())
        return out
    }

    @Test
    fun cutKeepsTheChosenRange() {
        val out = make(CutAudioActivity::class.java, "音频剪切完成") {
            // The range runs from 2000 to 5000, so 3000 ms should be kept.
            it.findViewById<RangeSeekBar>(R.id.rangeSeekBar).setProgress(2000f, 5000f)
        }
        // The tolerance is 100 ms.
        assertEquals(3000.0, Device.durationMs(out.path).toDouble(), 100.0)
    }

    @Test
    fun volumeHalfIsSixDecibelsQuieter() {
        val out = make(VoiceEditActivity::class.java, "音量调节完成") {
            // 50 halves the level; 20 * log10(0.5) is about -6.02 dB, hence the -6 expectation
            // within 1.5.
            it.findViewById<SeekBar>(R.id.voice_seekbar).progress = 50
        }
        assertEquals(-6.0, volume(out, "mean_volume") - volume(tone, "mean_volume"), 1.5)
    }

    @Test
    fun fadeInStartsSilent() {
        val out = make(VoiceFadeActivity::class.java, "淡入淡出完成") {
            // Both fade sliders at 1000.
            it.findViewById<SeekBar>(R.id.voice_seekbar).progress = 1000
            it.findViewById<SeekBar>(R.id.voice_out_seekbar).progress = 1000
        }
        // the tone's first 0.1 s is at full level, the faded file's far below it; the rest keeps its level
        assertTrue(volume(out, "max_volume", "0.1") < volume(tone, "max_volume", "0.1") - 20)
        assertEquals(volume(tone, "mean_volume"), volume(out, "mean_volume"), 2.0)
    }

    @Test
    fun fadeOutEndsWithTheFile() {
        // The source runs 10.6 s while the picked bean still says 10000 ms.
        val out = make(VoiceFadeActivity::class.java, "淡入淡出完成", source = "sine=frequency=440:duration=10.6") {
            it.findViewById<SeekBar>(R.id.voice_out_seekbar).progress = 1000
        }
        // the file's last 0.3 s still fade out, not silent
        assertTrue(volume(out, "max_volume", from = "10.3") > -40)
    }

    @Test
    fun denoiseWritesTheWholeFileAndFollowsTheStrength() {
        // white noise: at full strength the filter takes most of it away
        val out = make(DeleteSandVoiceActivity::class.java, "音频降噪完成", source = "anoisesrc=d=10:a=0.1") {
            it.findViewById<SeekBar>(R.id.voice_seekbar).progress = 50
        }
        // The output must keep the full 10 s, within 200 ms.
        assertEquals(10000.0, Device.durationMs(out.path).toDouble(), 200.0)
        // The reference is the tone's mean level: the denoised file must be at least 10 dB below
        // it.
        assertTrue(volume(out, "mean_volume") < volume(tone, "mean_volume") - 10)
    }

    @Test
    fun denoiseStopsWhenItsDialogIsDismissed() {
        // 30 s of noise keeps the job running long enough to cancel it mid-way.
        val activity = open(DeleteSandVoiceActivity::class.java, "anoisesrc=d=30").get()
        // Output keeps the input's full name, extension included.
        val out = File(Constants.PATH, tone.name).also { made += it }
        activity.findViewById<View>(R.id.btn_make).performClick()
        // The output file appearing shows ffmpeg has started writing, so the cancel hits a running
        // job.
        Screen.idleUntil { out.exists() }
        ShadowDialog.getLatestDialog().cancel()
        // Waits for a toast, since the cancel is reported asynchronously.
        Screen.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast())
        // A cancelled job must not move on to the Works tab.
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun closingAToolWhilePlayingStopsItsSpin() {
        // Only creates and picks the tone; the returned screen is not used.
        open(CutAudioActivity::class.java)
        listOf(CutAudioActivity::class.java, VoiceEditActivity::class.java, VoiceFadeActivity::class.java,
            DeleteSandVoiceActivity::class.java, SplicingAudioActivity::class.java, OutBanZouActivity::class.java,
            OutRenShengActivity::class.java).forEach { tool ->
            val screen = Robolectric.buildActivity(tool).setup()
            // The spinning disc; its rotation is read after teardown.
            val disc = screen.get().findViewById<View>(R.id.iv_ration)
            screen.get().findViewById<View>(R.id.btn_audio).performClick()
            // Gives playback 200 ms to start the spin.
            Screen.idle(200)
            screen.pause().stop().destroy()
            val angle = disc.rotation
            Screen.idle(200)
            // With a zero tolerance, any further spin after destroy fails, and the message names
            // the tool.
            assertEquals(tool.simpleName, angle, disc.rotation, 0f)
        }
    }

    @Test
    fun conversionToWavWritesWav() {
        val out = make(TypeConversionActivity::class.java, "格式转换完成", "wav") {
            // Picks WAV as the target format.
            it.findViewById<View>(R.id.type_wav).performClick()
        }
        // csv=p=0 prints just the format name plus a newline, so a real WAV container yields
        // exactly "wav\n".
        assertEquals("wav\n", run("ffprobe", "-v", "error", "-show_entries", "format=format_name", "-of", "csv=p=0", out.path))
    }
}
