package com.veldevel.audioconversion.run

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
 * PNG of it (target/screen.png).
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
class AppRun {
    @Test
    fun run() {
        Device.setUp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle(2000)
        println(Screen.texts(activity).joinToString("\n"))
        Screen.png(activity, File("target/screen.png"))
        println("screen written to target/screen.png")
    }
}

/** What a device knows that Robolectric has to be told: its storage and its media files. */
object Device {
    fun setUp() {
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
