/*
 * Hashes the UTF-8 bytes with MD5 into 32 lowercase hex characters, two per byte.
 */
package com.selvenor.baselibrary.utils

import java.security.MessageDigest

/**
 * md5
 */
object Md5Utils {

    //32 位小写 md5
    fun toMd5B32(text: String): String {
        return MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
