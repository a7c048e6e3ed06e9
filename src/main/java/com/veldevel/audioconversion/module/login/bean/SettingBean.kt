/*
 * Data holder for one non-null String named showXrflPage.
 */
package com.veldevel.audioconversion.module.login.bean

data class SettingBean(
    var showXrflPage: String
)
