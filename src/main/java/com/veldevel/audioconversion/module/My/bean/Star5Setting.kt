package com.veldevel.audioconversion.module.My.bean

/**
 * Activity window as two clock strings, plus its reward and display switch.
 */
data class Star5Setting (
    val beginClock:String,// 活动开始 
    val endClock:String,// 活动结束 
    val reward:Reward,// 奖励内容 
    val show:Boolean // 显示开关 
)
