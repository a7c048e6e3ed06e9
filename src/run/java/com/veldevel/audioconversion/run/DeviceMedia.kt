package com.veldevel.audioconversion.run

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.content.ContentUris
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * A MediaMetadataRetriever as a device has it: it reads a file's duration from the file (ffprobe)
 * when the app asks, whenever the file was made.
 */
@Implements(MediaMetadataRetriever::class)
class DeviceMediaMetadataRetriever : ShadowMediaMetadataRetriever() {
    @Implementation
    override fun setDataSource(path: String) {
        addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, Device.durationMs(path).toString())
        super.setDataSource(path)
    }
}

/**
 * A MediaExtractor as a device has it: a file's first audio track, decoded to 16-bit PCM by
 * ffmpeg, as an audio/raw track (Device registers a pass-through decoder for that type).
 */
@Implements(MediaExtractor::class)
class DeviceMediaExtractor : ShadowMediaExtractor() {
    @Implementation
    override fun setDataSource(path: String) = synchronized(DeviceMediaExtractor::class.java) {
        reset() // the tracks are read again, so a file written anew is read as it is now
        val stream = Device.probe(path, "-select_streams", "a:0", "-show_entries", "stream=sample_rate,channels")
        val (rate, channels) = stream.split(",").map { it.trim().toIntOrNull() ?: 0 }.plus(listOf(0, 0))
        if (rate > 0 && channels > 0) {
            val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-map", "0:a:0", "-f", "s16le", "-acodec", "pcm_s16le", "-")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start()
            val pcm = ffmpeg.inputStream.readBytes()
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, rate, channels)
            format.setLong(MediaFormat.KEY_DURATION, pcm.size / 2L / channels * 1_000_000 / rate)
            addTrack(DataSource.toDataSource(path), format, pcm)
        }
        super.setDataSource(path)
    }
}

/**
 * A device's media provider: MediaStore's audio and video tables, as the media scan finds the
 * files under the device's storage (by their type), with their real durations; an image the app
 * saves becomes a file under Pictures.
 */
class MediaFiles : ContentProvider() {
    private val db by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, artist TEXT, album TEXT, " +
                "duration INTEGER, _size INTEGER, mime_type TEXT, date_added INTEGER, date_modified INTEGER)")
        }
    }

    private val images = ArrayList<File>()

    override fun onCreate() = true

    /** content://media/external/audio/media lists audio files, …/video/media video files. */
    @Synchronized
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        db.delete("media", null, null)
        File(Device.STORAGE).walk().filter { it.isFile }.forEach { file ->
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            if (type == null || !type.startsWith(uri.pathSegments[1] + "/")) return@forEach
            db.insert("media", null, ContentValues().apply {
                put("_data", file.path)
                put("title", file.nameWithoutExtension)
                put("duration", Device.durationMs(file.path))
                put("_size", file.length())
                put("mime_type", type)
                put("date_added", file.lastModified() / 1000)
                put("date_modified", file.lastModified() / 1000)
            })
        }
        return db.query("media", projection, selection, args, null, null, sortOrder)
    }

    /** A new image (MediaStore.Images.Media.insertImage) is a JPEG file under Pictures, written through openFile. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        val dir = File(Device.STORAGE, Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        images += generateSequence(0) { it + 1 }.map { File(dir, if (it == 0) "$name.jpg" else "$name ($it).jpg") }.first { it.createNewFile() }
        return ContentUris.withAppendedId(uri, images.size.toLong())
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(images[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
