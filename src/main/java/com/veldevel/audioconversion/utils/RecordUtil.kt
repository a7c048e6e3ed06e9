package com.veldevel.audioconversion.utils

import java.io.File

/**
 * Finds the device's sound recordings and tells audio file names apart.
 */
object RecordUtil {

    /** Folders where the system and common recorder apps keep their recordings. */
    private val RECORD_DIRS = listOf(
        "/storage/emulated/0/Recordings",
        "/storage/emulated/0/Music/Recordings",
        "/storage/emulated/0/Sounds",
        "/storage/emulated/0/Record",
        "/storage/emulated/0/MIUI/sound_recorder"
    )

    private val AUDIO_NAME = Regex("(?i).+\\.(mp3|wav|aac|m4a|amr|flac|ogg|opus|wma|3gp|mp4)$")

    /** True for a file name with a media extension that holds sound (a recording or any other audio file). */
    fun matchFileNameIsRecord(name: String): Boolean = AUDIO_NAME.matches(name)

    /** Audio files found in the recording folders, sub-folders included. */
    fun getAllRecordFiles(): List<File> =
        RECORD_DIRS.flatMap { FileUtils.listFilesInDir(it, true) }
            .filter { it.isFile && matchFileNameIsRecord(it.name) }
}
