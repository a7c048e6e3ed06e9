/*
 * Current time in milliseconds, and seconds as mm:ss: 125 gives 02:05.
 */
package com.selvenor.baselibrary.utils

/**
 * 时间工具
 */
object DateUtil {

    fun getCurrentMillis(): Long = System.currentTimeMillis()

    //秒数转 分:秒
    fun getDuration(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)
}
