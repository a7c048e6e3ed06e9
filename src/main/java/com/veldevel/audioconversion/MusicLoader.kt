/*
 * Lists the audio entries in MediaStore's external audio table, newest modification first, as
 * FileBean objects. Entries under excluded path prefixes are skipped, as are entries with an empty
 * path or a size of zero or less. When the artist is missing, "Artist - Title" style titles are
 * split into their two parts. convertToMapList then turns the beans into string-keyed maps, adding
 * formatted fields.
 */
package com.veldevel.audioconversion

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore

object MusicLoader {

    /**
     * Exclusion is a plain string prefix test, so "/sdcard/Music" also drops
     * "/sdcard/Music2/a.mp3".
     */
    fun getMusicData(context: Context, excludePaths: List<String> = emptyList()): List<FileBean> {
        val musicList = mutableListOf<FileBean>()

        val sortOrder = "${MediaStore.Audio.Media.DATE_MODIFIED} DESC"

        // With a null projection and selection every column of every row is read; a null cursor
        // yields an empty list.
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            sortOrder
        )

        cursor?.use {
            // Each lookup throws IllegalArgumentException if the column is absent, and nothing
            // here catches it.
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
            val titleColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
            val artistColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
            val albumColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)
            val dataColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            val durationColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
            val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
            val mimeTypeColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
            val dateAddedColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)
            val dateModifiedColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)

            while (it.moveToNext()) {
                val id = it.getLong(idColumn)

                // Null columns get placeholder text; the artist placeholder is compared below, and
                // an empty path leads to the row being dropped.
                var title = it.getString(titleColumn) ?: "未知标题"
                var artist = it.getString(artistColumn) ?: "未知艺术家"
                val album = it.getString(albumColumn) ?: "未知专辑"
                val path = it.getString(dataColumn) ?: ""
                val duration = it.getLong(durationColumn)
                val size = it.getLong(sizeColumn)
                val mimeType = it.getString(mimeTypeColumn) ?: ""
                val dateAdded = it.getLong(dateAddedColumn)
                val dateModified = it.getLong(dateModifiedColumn)


                // 检查是否在排除列表中
                if (excludePaths.any { path.startsWith(it) }) continue


                // Splits only when ARTIST was null, at the first " - ": "A - B - C" gives artist
                // "A" and title "B - C".
                if (title.contains(" - ") && artist == "未知艺术家") {
                    val parts = title.split(" - ", limit = 2)
                    if (parts.size == 2) {
                        // 前半部分作为艺术家，后半部分作为标题
                        artist = parts[0].trim()
                        title = parts[1].trim()
                    }
                }

                val fileBean = FileBean(
                    id = id,
                    title = title,
                    artist = artist,
                    album = album,
                    path = path,
                    duration = duration,
                    size = size,
                    mimeType = mimeType,
                    dateAdded = dateAdded,
                    dateModified = dateModified
                )

                // 只添加有效的文件
                if (fileBean.path.isNotEmpty() && fileBean.size > 0) {
                    musicList.add(fileBean)
                }
            }
        }
        return musicList

    }

    fun convertToMapList(fileBeans: List<FileBean>): List<Map<String, Any>> {
        // Keeps input order; the three formatted fields come from FileBean's own methods.
        return fileBeans.map { fileBean ->
            mapOf<String, Any>(
                "id" to fileBean.id,
                "title" to fileBean.title,
                "artist" to fileBean.artist,
                "album" to fileBean.album,
                "path" to fileBean.path,
                "duration" to fileBean.duration,
                "size" to fileBean.size,
                "mimeType" to fileBean.mimeType,
                "dateAdded" to fileBean.dateAdded,
                "dateModified" to fileBean.dateModified,
                "formattedDuration" to fileBean.getFormattedDuration(),
                "formattedSize" to fileBean.getFormattedSize(),
                "fileExtension" to fileBean.getFileExtension(),
            )
        }
    }
}
