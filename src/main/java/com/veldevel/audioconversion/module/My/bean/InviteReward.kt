/*
 * Immutable reward record holding a text type and unit plus an integer value.
 */
package com.veldevel.audioconversion.module.My.bean

data class InviteReward(
    val type:String,
    val unit:String,
    val value:Int
)
