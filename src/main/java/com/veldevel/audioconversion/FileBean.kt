/*
 * Holds one media file's metadata and turns its duration, size and path into display strings;
 * isSelected is the only mutable property.
 */
package com.veldevel.audioconversion

import java.util.Locale

/**
 * 文件信息数据类
 */
data class FileBean(
    val id: Long = 0,
    val title: String = "",       // 文件名
    val artist: String = "",      // 艺术家
    val album: String = "",       // 专辑
    val path: String = "",        // 文件路径
    val duration: Long = 0,       // 时长（毫秒）
    val size: Long = 0,           // 文件大小（字节）
    val mimeType: String = "",    // MIME 类型
    val dateAdded: Long = 0,      // 添加时间
    val dateModified: Long = 0,   // 修改时间
    var isSelected: Boolean = false // 是否被选中（UI 状态）
) {
    /**
     * 获取格式化的时长字符串
     */
    fun getFormattedDuration(): String {
        // Integer division drops the leftover milliseconds, so 125,500 ms gives 2 minutes and 5
        // seconds, shown as 02:05; minutes never roll over into hours.
        val minutes = (duration / 1000) / 60
        val seconds = (duration / 1000) % 60
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    /**
     * 获取格式化的文件大小字符串
     */
    fun getFormattedSize(): String {
        // Thresholds are powers of 1024: 1,023 bytes prints 1023B, 1,536 bytes prints 1.5KB, and
        // the decimal mark follows the default locale.
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> String.format(Locale.getDefault(), "%.1fKB", size / 1024.0)
            else -> String.format(Locale.getDefault(), "%.1fMB", size / (1024.0 * 1024.0))
        }
    }

    /**
     * 获取文件扩展名
     */
    fun getFileExtension(): String {
        // Returns the text after the last dot, or an empty string when the path has no dot.
        return path.substringAfterLast('.', "")
    }
}
