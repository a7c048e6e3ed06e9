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
import android.media.MediaFormat
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jaygoo.widget.RangeSeekBar
import org.robolectric.shadows.ShadowMediaCodec
import java.util.concurrent.ConcurrentHashMap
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.file.Paths
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The run command: starts the stand-in server, then the app as Android starts it (MVVMApplication,
 * then the launcher MainActivity) under Robolectric, prints the texts on the screen and writes a
 * PNG of it (target/screen.png). Then it reads a person's actions from standard input, one a line:
 * `tap <text>` (a view or grid item showing that text), `tap #<id>` (the view with that id name),
 * `tick <text>` (the check box of the list row showing that text), `slide <n> <value> [<value2>]`
 * (the n-th bar), `type <n> <text>` (the n-th text field), `back`, `wait <ms>`; after each it
 * shows the screen again. Only what a person sees is read and pressed.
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
// a 1080x1920 phone, so the PNG shows the screen as it was laid out
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi",
    shadows = [DeviceMediaPlayer::class, DeviceMediaMetadataRetriever::class, DeviceMediaExtractor::class])
class AppRun {
    private val stack = ArrayList<ActivityController<out Activity>>()

    @Test
    fun run() {
        Device.setUp()
        stack.add(Robolectric.buildActivity(MainActivity::class.java).setup())
        Screen.idle(2000)
        show()
        for (line in generateSequence { readLine() }) {
            val words = line.trim().split(" ", limit = 3)
            val rest = line.trim().substringAfter(" ")
            val top = stack.last().get()
            val window = Screen.window(top)
            when (words[0]) {
                "tap" -> if (!(if (rest.startsWith("#")) Screen.tapId(window, rest.drop(1)) else Screen.tap(window, rest))) println("nothing shows that")
                "tick" -> if (!Screen.tick(window, rest)) println("no row with a box shows that text")
                "slide" -> println(Screen.slide(window, words[1].toInt(), rest.split(" ").drop(1).map { it.toFloat() }) ?: "no such bar")
                "type" -> Screen.fields(window)[words[1].toInt() - 1].setText(words.getOrElse(2) { "" })
                "back" -> ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.onBackPressed() ?: top.onBackPressed()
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
            val component = intent.component
            if (component == null) {
                println("opens " + (intent.data ?: intent.action))
                continue
            }
            val cls = Class.forName(component.className).asSubclass(Activity::class.java)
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
        if (top.isFinishing) println("== the app has closed").also { exitProcess(0) }
        println("== " + top.javaClass.simpleName)
        println(Screen.texts(Screen.window(top)).joinToString("\n"))
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        Screen.png(top, File("target/screen.png"))
        println("screen written to target/screen.png")
    }
}

/** What a device knows that Robolectric has to be told: its storage and its media files. */
object Device {
    const val STORAGE = "/storage/emulated/0"
    private val durations = ConcurrentHashMap<String, Int>()

    fun setUp() {
        // Frames come as the clock moves, as on a device: otherwise Robolectric runs an endless
        // animation (the player's spinning disc) to its end at once and moves the clock ahead.
        ShadowChoreographer.setPaused(true)
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(STORAGE))
        ShadowEnvironment.addExternalDir("emulated/0")
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val field = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
            ShadowMediaPlayer.MediaInfo(durationMs(field.get(source) as String), 0)
        }
        Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)
        // PCM from DeviceMediaExtractor comes out of its decoder as it goes in
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_RAW, ShadowMediaCodec.CodecConfig(1 shl 16, 1 shl 16) { input, output -> output.put(input) })
    }

    /** A file's duration in ms as a device reads it from the file; 0 for what is no media. */
    fun durationMs(path: String): Int = durations.getOrPut("$path ${File(path).lastModified()} ${File(path).length()}") {
        (probe(path, "-show_entries", "format=duration").toDoubleOrNull()?.times(1000))?.toInt() ?: 0
    }

    /** What ffprobe prints of the file for these options. */
    fun probe(path: String, vararg options: String): String {
        val probe = ProcessBuilder("ffprobe", "-v", "error", *options, "-of", "csv=p=0", path).start()
        return probe.inputStream.bufferedReader().readText().trim()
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

    /** Shown, and, if it is a ViewPager's page, the page the pager is on. */
    private fun visible(view: View): Boolean {
        val pager = view.parent as? ViewPager ?: return view.isShown
        val position = ViewPager.LayoutParams::class.java.getDeclaredField("position").apply { isAccessible = true }
        return view.isShown && position.getInt(view.layoutParams) == pager.currentItem
    }

    /** The views a person sees in a view tree, in screen order. */
    fun views(view: View): List<View> = when {
        !visible(view) -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /** The visible texts of a view tree, in order. */
    fun texts(view: View): List<String> =
        views(view).filterIsInstance<TextView>().filter { it.text.isNotBlank() }.map { it.text.toString() }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The dialog on top of the activity if one shows, else the activity's window. */
    fun window(activity: Activity): View {
        val dialog = ShadowDialog.getLatestDialog()
        return if (dialog != null && dialog.isShowing) dialog.window!!.decorView else activity.window.decorView
    }

    /** Taps the first view showing the text, or the grid/list item holding it; false if none shows it. */
    fun tap(view: View, text: String): Boolean {
        if (!visible(view)) return false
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
            return target.isClickable && press(target, text)
        }
        return false
    }

    /** A finger presses the view; a disabled one takes no press, and the run says so. */
    private fun press(view: View, name: String): Boolean {
        if (view.isEnabled) view.performClick() else println("$name is disabled: nothing happens")
        return true
    }

    /** Taps the first view with that id name (a control that shows only an icon). */
    fun tapId(root: View, name: String): Boolean {
        val id = root.resources.getIdentifier(name, "id", root.context.packageName)
        return press(views(root).firstOrNull { id != 0 && it.id == id } ?: return false, "#$name")
    }

    /** Ticks the check box of the list row showing the text. */
    fun tick(root: View, text: String): Boolean {
        val row = views(root).firstOrNull { it.parent is RecyclerView && texts(it).any { t -> t.contains(text) } } ?: return false
        return press(views(row).firstOrNull { it is CompoundButton } ?: return false, "its box")
    }

    /**
     * Slides the n-th bar on screen (SeekBar or RangeSeekBar) to the value, or a range's two thumbs
     * to the two values, with a finger; what it reached, or null if there is no such bar.
     */
    fun slide(root: View, n: Int, values: List<Float>): String? {
        val bar = views(root).filter { it is SeekBar || it is RangeSeekBar }.getOrNull(n - 1) ?: return null
        if (bar is SeekBar) {
            val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (values[0] - bar.min) / (bar.max - bar.min)
            drag(bar, x, x)
            return "bar $n at ${bar.progress}"
        }
        bar as RangeSeekBar
        val x = { value: Float -> value / bar.maxProgress * bar.width } // the app's ranges start at 0
        val thumbs = listOf(bar.leftSeekBar to values[0], bar.rightSeekBar to values[1])
        // the right thumb goes first when the left one is to pass where it is now
        (if (values[0] > bar.rightSeekBar.progress) thumbs.reversed() else thumbs).forEach { (thumb, value) -> drag(bar, x(thumb.progress), x(value)) }
        return "bar $n from ${bar.leftSeekBar.progress} to ${bar.rightSeekBar.progress}"
    }

    private fun drag(view: View, from: Float, to: Float) {
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach { (action, x) ->
            val time = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, view.height / 2f, 0))
        }
    }

    fun fields(view: View): List<EditText> = views(view).filterIsInstance<EditText>()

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
