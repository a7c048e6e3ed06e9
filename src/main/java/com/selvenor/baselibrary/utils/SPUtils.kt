/*
 * Reads and writes strings and booleans in one private preferences file named Constants.TAG,
 * shared by every instance.
 */
package com.selvenor.baselibrary.utils

import android.content.Context
import android.content.SharedPreferences
import com.selvenor.baselibrary.Constants

/**
 * SharedPreferences 读写
 */
class SPUtils(context: Context) {

    private val sp: SharedPreferences = context.getSharedPreferences(Constants.TAG, Context.MODE_PRIVATE)

    fun get(key: String): String? = sp.getString(key, null)

    fun get(key: String, default: String): String = sp.getString(key, default) ?: default

    fun get(key: String, default: Boolean): Boolean = sp.getBoolean(key, default)

    fun set(key: String, value: String?) {
        // apply() updates memory at once and writes to disk in the background; a null value
        // removes the key.
        sp.edit().putString(key, value).apply()
    }

    fun set(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }
}
