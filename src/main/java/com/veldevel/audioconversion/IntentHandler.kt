/*
 * Takes files shared to the app through VIEW or SEND intents and passes them to the Flutter side
 * as a local path. A file is accepted when its MIME type is audio or video, or when its name ends
 * in a whitelisted extension. Content Uris are copied into an importCache folder under the app's
 * files directory, while file Uris are used as they are. The path is then sent through
 * AppMethodChannel's "onFileReceived" call. When Flutter answers with success or error,
 * cachedIntent is cleared and FileImportDialogActivity is told to dismiss its progress dialog.
 */
package com.veldevel.audioconversion

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.Log
import android.widget.Toast
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.FileOutputStream

object IntentHandler {

    /**
     * Shared holder for an intent; the only thing this object does with it is set it to null once
     * Flutter answers onFileReceived with success or error.
     */
    @SuppressLint("StaticFieldLeak")
    var cachedIntent: Intent? = null

    @SuppressLint("LogNotTimber")
    fun handleFileIntent(activity: Activity, intent: Intent?): Boolean {
        if (intent == null) return false
        Log.d("FileImportDialogActivity", "handleFileIntent")

        return when (intent.action) {
            Intent.ACTION_VIEW -> viewIntent(activity, intent)
            Intent.ACTION_SEND -> sendIntent(activity, intent)
            else -> false
        }
    }

    // 定义音频文件扩展名白名单
    private val supportedAudioExts = setOf(
        "mp3", "wav", "m4a", "aac", "ogg", "ac3", "wma", "flac", "amr", "opus",
        "aiff", "aif", "caf", "mp2", "dts", "oga", "wv", "m4r", "alac"
    )
    
    // 定义视频文件扩展名白名单
    private val supportedVideoExts = setOf(
        "mp4", "mov", "avi", "mkv", "flv", "wmv", "webm", "mpeg", "mpg", "3gp", 
        "m4v", "f4v", "mxf", "mts", "m2ts", "ts", "asf", "rmvb", "m2v", "vob", "hevc", "ogv"
    )

    @SuppressLint("LogNotTimber")
    private fun sendIntent(activity: Activity, intent: Intent): Boolean {
        Log.d("FileImportDialogActivity", "sendIntent：$intent")
        // Prefers intent.data and falls back to EXTRA_STREAM, using the typed getParcelableExtra
        // overload on API 33 and above; if neither holds a Uri the intent is rejected.
        val uri =
            intent.data ?: (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) else intent.getParcelableExtra<Uri>(
                Intent.EXTRA_STREAM))
            ?: return false
        Log.d("FileImportDialogActivity", "接收文件：$uri")
        return receiveFile(activity, uri, intent)
    }

    @SuppressLint("LogNotTimber")
    private fun viewIntent(activity: Activity, intent: Intent): Boolean {
        val uri = intent.data ?: return false
        Log.d("FileImportDialogActivity", "viewIntent 接收文件：$uri")
        return receiveFile(activity, uri, intent)
    }

    // 检查文件扩展名是否支持（白名单方式）- 支持音频和视频
    private fun isSupportedFile(name: String): Boolean {
        // Only the text after the last dot counts: "a.tar.MP3" gives "mp3" and is accepted, while
        // "README" (no dot) and "song." (dot at the end) are rejected.
        val idx = name.lastIndexOf('.')
        if (idx < 0 || idx == name.length - 1) return false
        val ext = name.substring(idx + 1).lowercase()
        return ext in supportedAudioExts || ext in supportedVideoExts
    }

    @SuppressLint("LogNotTimber")
    private fun receiveFile(activity: Activity, fileUri: Uri, intent: Intent): Boolean {
        // With no intent type the fallback matches neither the audio/ nor the video/ prefix, so
        // the file name's extension alone decides.
        val mimeType = intent.type ?: "application/octet-stream"
        // Content Uris use the provider's display name, falling back to the last path segment;
        // file Uris use the whole path, whose last dot still marks the extension; any other scheme
        // gives null, so only the MIME type can pass it.
        val fileName = when (fileUri.scheme) {
            "content" -> getFileNameFromUri(activity, fileUri) ?: fileUri.lastPathSegment
            "file" -> fileUri.path
            else -> null
        }
        if (!(mimeType.startsWith("audio/") || mimeType.startsWith("video/") || (fileName != null && isSupportedFile(
                fileName)))) {
            Toast.makeText(activity, "不支持的文件类型", Toast.LENGTH_SHORT).show()
            return false
        }
        // A file whose type passed the check can still fail here: any scheme other than content or
        // file has no path, and a failed copy also returns null.
        val filePath = when (fileUri.scheme) {
            "content" -> getFilePathFromContentUri(activity, fileUri)
            "file" -> fileUri.path
            else -> null
        } ?: run {
            Log.d("FileImportDialogActivity", "中转文件位置为null")
            return false
        }
        when {
            // This check comes after the copy, so a content file may already sit in importCache
            // when this returns false.
            AppMethodChannel.channel == null -> {
                Log.d("FileImportDialogActivity", "Flutter 引擎未初始化，无法传递文件")
                return false
            }

            else -> {
                Log.d("FileImportDialogActivity", "Flutter 引擎已初始化，传递文件")
                // invokeMethod does not wait for Flutter; the callbacks below run later, and
                // notImplemented leaves cachedIntent and the progress dialog untouched.
                AppMethodChannel.channel?.invokeMethod("onFileReceived",
                    mapOf("filePath" to filePath),
                    object : MethodChannel.Result {
                        @SuppressLint("LogNotTimber")
                        override fun success(result: Any?) {
                            cachedIntent = null
                            Log.d("FileImportDialogActivity", "Native receive flutter result: $result")
                            // 导入完成，关闭进度弹框
                            FileImportDialogActivity.notifyDismissProgress(activity)
                        }

                        @SuppressLint("LogNotTimber")
                        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                            Log.d("FileImportDialogActivity", "Native receive flutter error: $errorMessage")
                            cachedIntent = null
                            // 导入失败，也要关闭进度弹框
                            FileImportDialogActivity.notifyDismissProgress(activity)
                        }

                        override fun notImplemented() {}
                    })
            }
        }
        return true
    }

    @SuppressLint("LogNotTimber")
    private fun getFilePathFromContentUri(activity: Activity, uri: Uri): String? {
        // Any exception during directory creation, lookup or copying becomes null, which
        // receiveFile treats as a failed import.
        return try {
            // 获取应用的内部存储目录（/data/data/com.veldevel.audioconversion/files）
            val internalDir = activity.filesDir
            // 创建一个名为 "importCache" 的子目录（如果不存在）
            val cacheDir = File(internalDir, "importCache")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            // 获取文件名，如果获取不到则使用默认名称
            val fileName = getFileNameFromUri(activity, uri) ?: uri.lastPathSegment
            ?: "unknown_file"
            // 创建目标文件对象（只取文件名部分，防止路径穿越）
            val targetFile = File(cacheDir, File(fileName).name)
            // Files with the same name share one slot in importCache, so a new import replaces the
            // previous copy.
            if (targetFile.exists()) {
                Log.d("FileImportDialogActivity", "中转文件存在，先删除")
                targetFile.delete()
            }
            Log.d("FileImportDialogActivity", "中转文件位置: ${targetFile.path}")
            activity.contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(targetFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            Log.d("FileImportDialogActivity", "中转文件结果: ${targetFile.exists()}")
            targetFile.path
        } catch (e: Exception) {
            Log.d("FileImportDialogActivity", "中转文件处理出错 $e")
            null
        }
    }

    private fun getFileNameFromUri(activity: Activity, uri: Uri): String? {
        // Queries all columns and reads DISPLAY_NAME from the first row; gives null when the
        // cursor is null, has no rows, or lacks that column.
        return activity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0) cursor.getString(nameIndex) else null
            } else {
                null
            }
        }
    }

}
