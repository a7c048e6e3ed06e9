/*
 * Immutable record of a product id and its cycle unit, with no free-day field.
 */
package com.veldevel.audioconversion.module.My.bean

data class Normal(
    val cycleUnit:String,
    val productId:String
)
