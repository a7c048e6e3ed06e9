/*
 * Both lists end as FileBean rows built by toFileBean: audio rows come from MusicLoader's entries,
 * video rows from a direct MediaStore query. formatFileSize stands apart and turns a byte count
 * into a short label.
 */
package com.veldevel.audioconversion.utils

import android.content.Context
import android.provider.MediaStore
import com.veldevel.audioconversion.MusicLoader
import com.veldevel.audioconversion.module.File.bean.FileBean
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The MediaStore's audio and video files as list rows, and file sizes as text.
 */
object MusicUtils {

    /** MediaStore audio, newest first, through MusicLoader. */
    fun getMusicData(context: Context?): List<FileBean> {
        // A null context gives an empty list rather than a query.
        if (context == null) return emptyList()
        return MusicLoader.getMusicData(context).map {
            toFileBean(it.path, it.size, it.duration, it.dateModified)
        }
    }

    /** MediaStore video, newest first. */
    fun getVideoData(context: Context): List<FileBean> {
        val list = ArrayList<FileBean>()
        // A null projection asks for every column; a null cursor skips the block and returns the
        // empty list, and use closes the cursor.
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null,
            "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
        )?.use {
            val data = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val size = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
            val duration = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            val modified = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
            while (it.moveToNext()) {
                // Rows with no path or with a size of 0 or less are left out.
                val path = it.getString(data) ?: continue
                if (it.getLong(size) <= 0) continue
                list.add(toFileBean(path, it.getLong(size), it.getLong(duration), it.getLong(modified)))
            }
        }
        return list
    }

    /** MediaStore gives the modification time in seconds; rows keep it in ms. */
    private fun toFileBean(path: String, size: Long, duration: Long, dateModified: Long): FileBean {
        val bean = FileBean()
        bean.name = File(path).name
        bean.path = path
        bean.size = size
        // Narrowed to Int, as FileBean keeps it.
        bean.duration = duration.toInt()
        bean.lastModified = (dateModified * 1000).toString()
        // The same ms value is formatted with the device's default locale and time zone.
        bean.create_time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(dateModified * 1000))
        // Extension without the dot, e.g. "mp4"; empty when the name has none.
        bean.fileType = File(path).extension
        return bean
    }

    /**
     * Binary steps: 1023 gives "1023B", 1536 gives "1.5KB", 5242880 gives "5.0MB"; the decimal
     * mark follows the default locale.
     */
    fun formatFileSize(size: Long): String = when {
        size < 1024 -> "${size}B"
        size < 1024 * 1024 -> String.format(Locale.getDefault(), "%.1fKB", size / 1024.0)
        else -> String.format(Locale.getDefault(), "%.1fMB", size / (1024.0 * 1024.0))
    }
}
