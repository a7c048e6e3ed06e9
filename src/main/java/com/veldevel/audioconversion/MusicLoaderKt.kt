/*
 * Deletes an audio file through MediaStore instead of the file system. It finds the row whose DATA
 * column exactly equals the given path, builds that row's content Uri from its _ID, and deletes
 * it. The JvmName annotation fixes the Java-facing class name as MusicLoaderKt.
 */
@file:JvmName("MusicLoaderKt")

package com.veldevel.audioconversion

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore

/**
 * True only when the resolver reports at least one deleted row; no match, or any exception from
 * the lookup or the delete, gives false.
 */
fun deleteAudioFileViaMediaStore(context: Context, filePath: String): Boolean {
    return try {
        // 先通过文件路径找到对应的 MediaStore ID
        val mediaId = findMediaIdByPath(context, filePath)
        if (mediaId != -1L) {
            // 通过 MediaStore ID 删除
            val audioUri = ContentUris.withAppendedId(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                mediaId
            )
            val deletedRows = context.contentResolver.delete(audioUri, null, null)
            deletedRows > 0
        } else {
            false
        }
    } catch (_: Exception) {
        false
    }
}

/**
 * Exact string match on the path; returns the first matching _ID, or -1 when the cursor is null or
 * empty.
 */
private fun findMediaIdByPath(context: Context, filePath: String): Long {
    val cursor = context.contentResolver.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Audio.Media._ID),
        MediaStore.Audio.Media.DATA + " = ?",
        arrayOf(filePath),
        null
    )
    return cursor?.use {
        if (it.moveToFirst()) {
            it.getLong(it.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
        } else {
            -1L
        }
    } ?: -1L
}
