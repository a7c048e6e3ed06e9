package com.veldevel.audioconversion.permission

import android.app.Activity
import android.content.Context
import com.selvenor.baselibrary.permissions.OnPermissionCallback
import com.selvenor.baselibrary.permissions.XXPermissions

/**
 * Requests permissions and reports to callback's builder: onGrantedAllSuccess once every one of
 * mPermissionsAll is granted, onGrantedHaveError when only others are, onDeniedNever for a denial
 * the system will not ask again, onDenied otherwise. flag is taken for the callers' shape and not
 * read.
 */
fun getPermissionMultiple(activity: Activity, mPermissionsAll: MutableList<String>, permissions: Array<String>,
                          callback: PermissionCallback, flag: Boolean) {
    XXPermissions.with(activity).permission(*permissions).request(object : OnPermissionCallback {
        override fun onGranted(granted: List<String>, allGranted: Boolean) {
            if (granted.containsAll(mPermissionsAll)) {
                callback.builder.onGrantedAllSuccess?.invoke()
            } else {
                callback.builder.onGrantedHaveError?.invoke()
            }
        }

        override fun onDenied(denied: List<String>, doNotAskAgain: Boolean) {
            if (doNotAskAgain) {
                callback.builder.onDeniedNever?.invoke()
            } else {
                callback.builder.onDenied?.invoke()
            }
        }
    })
}

fun setPermissionCallBacks(call: PermissionCallback.Builder.() -> Unit): PermissionCallback {
    val callback = PermissionCallback()
    callback.setCallBack(call)
    return callback
}

fun isPermissionsGranted(context: Context, permissions: Array<String>): Boolean {
    return XXPermissions.isGranted(context, *permissions)
}
