package com.veldevel.audioconversion.module.My.bean

/**
 * Trigger thresholds in days or counts; data-class equality compares all eleven fields together.
 */
data class Star5v2Setting (
    val delayDays:Int,// 延迟几天数触发 天
    val useDays:Int,// 使用时间达天数
    val useCnt:Int,// 累积使用次数
    val subNth:Int,// 第几次订阅时
    val subUpgrade:Boolean,// 升级 年->终生时
    val share:Boolean,// 分享给好友
    val intervalDays:Int,// 触发后间隔天数
    val reward:Reward,// 奖励内容
    val show:Boolean,// 显示开关
    val novipFuncUseCnt:Int,// 免费用户 功能使用N次触发
    val vipFuncUseCnt:Int // 终生用户 功能使用N次触发
)
