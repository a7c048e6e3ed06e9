package com.veldevel.audioconversion.utils

import android.media.MediaMetadataRetriever
import com.selvenor.baselibrary.Constants
import java.io.File

/**
 * Folder creation and media facts (duration, type) for files on storage.
 */
object DocumentTool {

    /** Creates the folder itself (isDir) or the folder that will hold the file. */
    fun checkFilePath(file: File, isDir: Boolean) {
        if (isDir) file.mkdirs() else file.parentFile?.mkdirs()
    }

    fun isFolderExists(path: String): Boolean = File(path).isDirectory

    /** Creates a folder of that name in the works folder. */
    fun addFolder(name: String) {
        File(Constants.PATH + name).mkdirs()
    }

    /** Duration in ms as the media framework reads it; 0 when it cannot be read. */
    fun getMediaDuration(path: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }

    /** The file's type as shown to the user: its extension, e.g. "mp3". */
    fun getMediaType(path: String): String = File(path).extension
}
