/*
 * Only when every requested permission is granted does it run DocumentTool.checkFilePath on the
 * audioconversion folder; a partial grant does nothing and denial uses the interface's default
 * handling.
 */
package com.veldevel.audioconversion.module.Main.fragment

import com.selvenor.baselibrary.permissions.OnPermissionCallback
import com.veldevel.audioconversion.utils.DocumentTool

import java.io.File

private class PermissionWarmCallback : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            DocumentTool.checkFilePath(File("/storage/emulated/0/audioconversion/"), true)
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        super.onDenied(permissions, never)
    }
}
