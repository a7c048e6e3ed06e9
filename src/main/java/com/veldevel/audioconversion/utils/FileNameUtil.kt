/*
 * Produces a file path that does not yet exist by adding a counter in parentheses before the
 * extension. getUniqueFilePath returns the path unchanged when no file is there. Otherwise it asks
 * getUniqueFilename for the first free name in the same folder.
 */
package com.veldevel.audioconversion.utils

import java.io.File

class FileNameUtil {
    companion object {

        fun getUniqueFilePath(filePath: String): String {
            val originalFile = File(filePath)
            if (!originalFile.exists()) {
                // 文件不存在，直接返回原始路径
                return filePath
            }

            // 生成唯一文件名
            val uniqueFileName = getUniqueFilename(filePath, originalFile.name)

            // 构建并返回新的文件路径
            return "${originalFile.parent}/$uniqueFileName"
        }

        // 通过路径和文件名
        fun getUniqueFilename(path: String, initialFilename: String): String {
            // 解析文件名和扩展名
            val baseName = initialFilename.substringBeforeLast(".")
            // Only the last dot splits the name: a.tar.gz gives base a.tar and extension gz, so
            // the result is a.tar(1).gz. With no dot, substringBeforeLast returns the whole name
            // as the base.
            val extension = if (initialFilename.contains(".")) initialFilename.substringAfterLast(".") else ""

            // Counting starts at 1, so the returned name always carries a suffix, even when the
            // plain name is free.
            var counter = 1
            var uniqueFilename = if (extension.isNotBlank()) {
                "$baseName($counter).$extension"
            } else {
                "$baseName($counter)"
            }

            // 使用增量循环检查文件是否存在
            var newFile = File(File(path).parent, uniqueFilename)

            // Tries names until one is free. For example, if a(1).mp3 and a(2).mp3 exist, the
            // result is a(3).mp3.
            while (newFile.exists()) {
                counter++
                uniqueFilename = if (extension.isNotBlank()) {
                    "$baseName($counter).$extension"
                } else {
                    "$baseName($counter)"
                }
                // Takes the parent of path, so path must be the original file's path, not its
                // folder.
                newFile = File(File(path).parent, uniqueFilename)
            }

            return uniqueFilename
        }
    }
}
