/*
 * Reads device and app details, mostly straight from Build and the package manager.
 */
package com.selvenor.baselibrary.utils

import android.content.Context
import android.os.Build
import com.selvenor.baselibrary.base.BaseApplication
import java.util.UUID

/**
 * 设备信息
 */
object DeviceUtils {

    // 本机没有广告标识（OAID）服务，如实返回空
    fun getOAID(context: Context): String = ""

    // 应用自己生成的设备 id，首次生成后存起来
    fun getUUid(): String {
        val sp = SPUtils(BaseApplication.getInstance())
        // Kept under the "uuid" key through SPUtils, so the same id comes back until app data is
        // cleared.
        return sp.get("uuid") ?: UUID.randomUUID().toString().also { sp.set("uuid", it) }
    }

    fun getAppVersionName(): String {
        val app = BaseApplication.getInstance()
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    fun getSystemVersion(): String = Build.VERSION.RELEASE

    fun getModel(): String = Build.MODEL

    fun getManufacturer(): String = Build.MANUFACTURER

    /**
     * Language code of the first configured locale, such as en.
     */
    fun getLanguage(context: Context): String = context.resources.configuration.locales[0].language

    // Android 10 起普通应用读不到 IMEI，如实返回空
    fun getIMEI(context: Context): String = ""
}
