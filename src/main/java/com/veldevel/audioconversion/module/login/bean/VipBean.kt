/*
 * Data holder for one nullable text string, compared by value.
 */
package com.veldevel.audioconversion.module.login.bean

data class VipBean(
    var text: String?
)
