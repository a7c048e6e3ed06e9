package com.veldevel.audioconversion.module.gift.bean

// state "0": can still take part; type "VIP", unit "DAY"
data class StarStatusBean(
    var state: String,
    var type: String,
    var unit: String,
    var value: Int
)
