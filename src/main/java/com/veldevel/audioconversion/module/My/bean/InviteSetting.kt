/*
 * Groups the inviter and invitee reward records together with a show flag.
 */
package com.veldevel.audioconversion.module.My.bean

data class InviteSetting(
    val inviteReward:InviteReward,
    val invitedReward:InvitedReward,
    val show: Boolean
)
