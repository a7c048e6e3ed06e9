/*
 * Immutable holder for one show flag, compared and copied by value.
 */
package com.veldevel.audioconversion.module.My.bean

data class MarketingSetting(
    val show:Boolean
)
