/*
 * Bundles the free and normal product records with a show flag.
 */
package com.veldevel.audioconversion.module.My.bean

data class PurchaseSetting(
    val free:Free,
    val normal:Normal,
    val show:Boolean
)
