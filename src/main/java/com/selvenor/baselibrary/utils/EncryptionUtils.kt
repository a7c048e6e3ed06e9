/*
 * Encrypts a string with AES using Constants.KEY and returns Base64 without line breaks, or null
 * after logging any failure.
 */
package com.selvenor.baselibrary.utils

import android.util.Base64
import com.selvenor.baselibrary.Constants
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES 加密（Constants.KEY，Constants.KEY_SIZE 位）
 */
object EncryptionUtils {

    fun encrypt(content: String): String? {
        return try {
            // copyOf cuts or zero-pads the key bytes to KEY_SIZE / 8, so a KEY_SIZE of 128 gives a
            // 16-byte key.
            val key = SecretKeySpec(Constants.KEY.toByteArray().copyOf(Constants.KEY_SIZE / 8), "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            Base64.encodeToString(cipher.doFinal(content.toByteArray()), Base64.NO_WRAP)
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
    }
}
