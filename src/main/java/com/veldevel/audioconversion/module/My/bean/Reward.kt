/*
 * Same shape as InviteReward: text type and unit with an integer value.
 */
package com.veldevel.audioconversion.module.My.bean

data class Reward(
    val type:String,
    val unit:String,
    val value:Int
)
