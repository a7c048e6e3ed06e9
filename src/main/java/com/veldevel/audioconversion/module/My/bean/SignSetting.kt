/*
 * Immutable holder for a single show flag, compared and copied by value.
 */
package com.veldevel.audioconversion.module.My.bean

data class SignSetting(
    val show:Boolean
)
