/*
 * Data holder: an enable flag with nullable html, two button texts and a store URL.
 */
package com.veldevel.audioconversion.module.login.bean

data class MoveInfoBean(
    var enable: Boolean,
    var htmlZhCn: String?,
    var cancelButtonTextZhCn: String?,
    var okButtonTextZhCn: String?,
    var newAppStoreUrl: String?
)
