package com.veldevel.audioconversion.utils

import java.io.File

/**
 * File helpers for the works folder: listing, lookup, rename and delete.
 */
object FileUtils {

    fun getFileByPath(path: String): File = File(path)

    fun isFileExists(path: String): Boolean = File(path).exists()

    fun getFileName(path: String?): String = if (path == null) "" else File(path).name

    /** The entries of a folder, with those of its sub-folders too when isRecursive; empty if unreadable. */
    fun listFilesInDir(dirPath: String, isRecursive: Boolean): List<File> {
        val list = ArrayList<File>()
        val files = File(dirPath).listFiles() ?: return list
        for (f in files) {
            list.add(f)
            if (isRecursive && f.isDirectory) list.addAll(listFilesInDir(f.path, true))
        }
        return list
    }

    /** Renames in place (same folder); false when the file is missing or the new name is taken. */
    fun rename(path: String?, newName: String): Boolean {
        if (path == null) return false
        val file = File(path)
        val dest = File(file.parentFile, newName)
        if (!file.exists() || dest.exists()) return false
        return file.renameTo(dest)
    }

    /** Moves a file to destPath (a full path); false when it cannot. */
    fun moveFile(srcPath: String, destPath: String): Boolean = File(srcPath).renameTo(File(destPath))

    /** Deletes a file, or a folder with everything in it. */
    fun delFile(path: String?): Boolean {
        if (path == null) return false
        val file = File(path)
        return file.exists() && file.deleteRecursively()
    }
}
