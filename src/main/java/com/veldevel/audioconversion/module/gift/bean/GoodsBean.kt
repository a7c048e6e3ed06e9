/*
 * Holds one redeemable VIP product: duration, unit and points cost.
 */
package com.veldevel.audioconversion.module.gift.bean

data class GoodsBean(
    var productId: String,
    var vipUnit: String,
    var vipValue: String,
    var pointValue: String,
)
