package com.veldevel.audioconversion.run

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.selvenor.baselibrary.Constants
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubserver.StubServer
import android.media.MediaMetadataRetriever
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.file.Paths
import java.io.FileOutputStream
import java.time.Duration

/**
 * The run command: starts the stand-in server, then the app as Android starts it (MVVMApplication,
 * then the launcher MainActivity) under Robolectric, prints the texts on the screen and writes a
 * PNG of it (target/screen.png). Then it reads a person's actions from standard input, one a line:
 * `tap <text>` (a view or grid item showing that text), `type <n> <text>` (the n-th text field),
 * `back`, `wait <ms>`; after each it shows the screen again.
 */
fun main() {
    StubServer.start()
    val result = JUnitCore.runClasses(AppRun::class.java)
    result.failures.forEach { println(it.trace) }
    StubServer.stop()
    System.exit(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(shadows = [DeviceMediaPlayer::class])
class AppRun {
    private val stack = ArrayList<ActivityController<out Activity>>()

    @Test
    fun run() {
        Device.setUp()
        File(Constants.PATH).walk().filter { it.isFile }.forEach { Device.knowMedia(it.path) }
        stack.add(Robolectric.buildActivity(MainActivity::class.java).setup())
        Screen.idle(2000)
        show()
        for (line in generateSequence { readLine() }) {
            val words = line.trim().split(" ", limit = 3)
            val top = stack.last().get()
            when (words[0]) {
                "tap" -> if (!Screen.tap(Screen.window(top), line.trim().removePrefix("tap "))) println("nothing shows that text")
                "type" -> Screen.fields(Screen.window(top))[words[1].toInt() - 1].setText(words.getOrElse(2) { "" })
                "back" -> top.onBackPressed()
                "wait" -> Screen.idle(words[1].toLong())
            }
            Screen.idle(1000)
            follow()
            show()
        }
    }

    /** Starts what the app started and drops what it finished, as Android's activity stack does. */
    private fun follow() {
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            if (intent.component == null) {
                println("opens " + (intent.data ?: intent.action))
                continue
            }
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val running = stack.indexOfFirst { it.get().javaClass == cls && cls == MainActivity::class.java }
            if (running >= 0) {
                while (stack.size > running + 1) stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack[running].newIntent(intent).resume()
            } else {
                stack.last().pause()
                stack.add(Robolectric.buildActivity(cls, intent).setup())
            }
            Screen.idle(1000)
        }
        while (stack.size > 1 && stack.last().get().isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack.last().resume()
            Screen.idle(500)
        }
    }

    private fun show() {
        val top = stack.last().get()
        println("== " + top.javaClass.simpleName)
        println(Screen.texts(Screen.window(top)).joinToString("\n"))
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        Screen.png(top, File("target/screen.png"))
        println("screen written to target/screen.png")
    }
}

/** What a device knows that Robolectric has to be told: its storage and its media files. */
object Device {
    fun setUp() {
        // Frames come as the clock moves, as on a device: otherwise Robolectric runs an endless
        // animation (the player's spinning disc) to its end at once and moves the clock ahead.
        ShadowChoreographer.setPaused(true)
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"))
        ShadowEnvironment.addExternalDir("emulated/0")
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val field = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
            ShadowMediaPlayer.MediaInfo(durationMs(field.get(source) as String), 0)
        }
    }

    /** Tells MediaMetadataRetriever a file's real duration, as a device reads it from the file. */
    fun knowMedia(path: String) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs(path).toString())
    }

    fun durationMs(path: String): Int {
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).start()
        val seconds = probe.inputStream.bufferedReader().readText().trim().toDoubleOrNull() ?: return 0
        return (seconds * 1000).toInt()
    }
}

/** What a person sees: used by the run command and the tests. */
object Screen {
    /** Runs the main looper for a while, so answers from the server's threads are handled. */
    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            step()
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The device's clock moves with the real one: delayed work on the main looper comes due. */
    private fun step() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            step()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The visible texts of a view tree, in order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The dialog on top of the activity if one shows, else the activity's window. */
    fun window(activity: Activity): View {
        val dialog = ShadowDialog.getLatestDialog()
        return if (dialog != null && dialog.isShowing) dialog.window!!.decorView else activity.window.decorView
    }

    /** Taps the first view showing the text, or the grid/list item holding it. */
    fun tap(view: View, text: String): Boolean {
        if (!view.isShown) return false
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (view is AdapterView<*> && texts(child).any { it.contains(text) }) {
                    val position = view.getPositionForView(child)
                    return view.performItemClick(child, position, view.getItemIdAtPosition(position))
                }
                if (tap(child, text)) return true
            }
            return false
        }
        if (view is TextView && view.text.contains(text)) {
            var target: View = view
            while (!target.isClickable && target.parent is View) target = target.parent as View
            return target.performClick()
        }
        return false
    }

    fun fields(view: View): List<EditText> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun png(activity: Activity, file: File) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
