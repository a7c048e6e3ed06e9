/*
 * Holds the conUs answer: five non-null text fields of WeChat contact details.
 */
package com.veldevel.audioconversion.module.My.bean

data class ConUsBean(
    var wxPortraitUrl: String,
    var wxQrcodeUrl: String,
    var wxName: String,
    var wxServiceTime: String,
    var wxQrcodeInfo: String
)
