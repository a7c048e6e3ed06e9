/*
 * Receives incoming file intents and hands them on through MainActivity. When
 * AppMethodChannel.channel is null, it caches the intent in IntentHandler.cachedIntent and starts
 * MainActivity. Otherwise it brings MainActivity's task forward and passes the intent to
 * IntentHandler.handleFileIntent, finishing at once if that returns false. If it does not finish,
 * it stays open until a package-local ACTION_DISMISS_PROGRESS broadcast, sent by
 * notifyDismissProgress, closes it.
 */
package com.veldevel.audioconversion

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log

/**
 * 文件导入对话框 Activity
 */
class FileImportDialogActivity : Activity() {

    /**
     * Non-null only while registered; both the register and unregister methods check it, so each
     * happens at most once.
     */
    private var dismissReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("FileImportDialogActivity", "onCreate")

        // Registered before either branch, so a dismiss broadcast can finish this activity on the
        // cold-start path too.
        registerDismissReceiver(this)

        // 冷启动：MethodChannel 尚未就绪，缓存 intent 后启动 MainActivity
        if (AppMethodChannel.channel == null) {
            Log.d("FileImportDialogActivity", "冷启动，保存intent，调起 MainActivity")
            IntentHandler.cachedIntent = intent
            val mainIntent = Intent(this, MainActivity::class.java)
            // 在新任务中启动 MainActivity，并清除其上方的 Activity
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainIntent)
            return
        }

        Log.d("FileImportDialogActivity", "热启动，先切回前台再处理intent")
        bringMainTaskToFront()
        IntentHandler.cachedIntent = intent
        // On false the activity finishes now; on true it stays until the dismiss broadcast
        // arrives.
        if (!IntentHandler.handleFileIntent(this, intent)) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("FileImportDialogActivity", "onDestroy")
        // Pairs with the registration in onCreate; skipping it would leave the receiver registered
        // after the activity is gone.
        unregisterDismissReceiver(this)
    }

    /**
     * Runs when an existing instance is reused and repeats the warm-start steps without checking
     * the channel.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("FileImportDialogActivity", "onNewIntent")
        bringMainTaskToFront()
        IntentHandler.cachedIntent = intent

        if (!IntentHandler.handleFileIntent(this, intent)) {
            finish()
        }
    }

    private fun bringMainTaskToFront() {
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(mainIntent)
    }

    companion object {
        /**
         * Setting the package limits delivery to this app, which matches the not-exported receiver
         * registered below.
         */
        fun notifyDismissProgress(context: Context) {
            val intent = Intent(ACTION_DISMISS_PROGRESS)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        }
    }

    private fun registerDismissReceiver(activity: Activity) {
        if (dismissReceiver != null) return

        dismissReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent?.action == ACTION_DISMISS_PROGRESS) {
                    Log.d("FileImportDialogActivity", "结束 FileImportDialogActivity")
                    this@FileImportDialogActivity.finish()
                }
            }
        }

        val filter = IntentFilter(ACTION_DISMISS_PROGRESS)
        // The overload that takes an export flag exists from Android 13; RECEIVER_NOT_EXPORTED
        // stops broadcasts from other apps reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(dismissReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity.registerReceiver(dismissReceiver, filter)
        }
    }

    private fun unregisterDismissReceiver(activity: Activity) {
        dismissReceiver?.let {
            activity.unregisterReceiver(it)
            dismissReceiver = null
        }
    }
}

// 关闭FileImportDialogActivity
const val ACTION_DISMISS_PROGRESS = "com.yunji.audio_convert.DISMISS_PROGRESS"
