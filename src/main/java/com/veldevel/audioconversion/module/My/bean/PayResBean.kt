package com.veldevel.audioconversion.module.My.bean

// tradeState "SUCCESS" means paid
data class PayResBean(
    var tradeState: String
)
