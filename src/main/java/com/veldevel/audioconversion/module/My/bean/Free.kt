/*
 * Immutable record pairing a product id with its cycle unit and free-day text.
 */
package com.veldevel.audioconversion.module.My.bean

data class Free(
    val cycleUnit:String,
    val freeDay:String,
    val productId:String
)
