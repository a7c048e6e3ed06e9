/*
 * Same shape as InviteReward, except that its unit accepts any non-null value.
 */
package com.veldevel.audioconversion.module.My.bean

data class InvitedReward(
    val type:String,
    val unit:Any,
    val value:Int
)
