/*
 * Carries the order id that createOrder returns and payRes later takes.
 */
package com.veldevel.audioconversion.module.My.bean

data class OrderBean(
    var orderId: String
)
