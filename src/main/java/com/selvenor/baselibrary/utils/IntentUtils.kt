/*
 * Starts this app's activities, passing any Bundle as the "bundle" extra, and opens the app's
 * system settings page.
 */
package com.selvenor.baselibrary.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

/**
 * 页面跳转，参数放在 extra "bundle" 里
 */
object IntentUtils {

    fun startActivity(context: Context?, clazz: Class<*>) {
        context?.startActivity(Intent(context, clazz))
    }

    fun startActivity(context: Context?, clazz: Class<*>, bundle: Bundle?) {
        // With a null context nothing starts; a null bundle is still put under "bundle".
        context?.startActivity(Intent(context, clazz).putExtra("bundle", bundle))
    }

    //打开应用详情设置页
    fun goToAppSetting(activity: Activity, newTask: Boolean) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        // NEW_TASK is added only on request, for callers that need the settings page in its own
        // task.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    //登录失效，回到应用主页面
    fun logoutActivity(activity: Activity, bundle: Bundle) {
        startMainActivity(activity, bundle)
    }

    //回到应用主页面的作品页
    fun workActivity(activity: Activity, bundle: Bundle) {
        startMainActivity(activity, bundle)
    }

    // 基础库不认识 app 的主页面，用启动入口（launcher activity）；已存在时走它的 onNewIntent
    private fun startMainActivity(activity: Activity, bundle: Bundle) {
        // Does nothing when the package has no launch intent.
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        // CLEAR_TOP finishes the activities above the launch activity in the task; logoutActivity
        // and workActivity both end here, so the receiver can tell them apart only by the bundle.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent.putExtra("bundle", bundle))
    }
}
