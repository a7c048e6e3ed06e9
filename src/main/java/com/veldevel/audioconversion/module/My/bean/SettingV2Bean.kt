/*
 * Aggregates six setting records into one immutable value; no field is nullable, so every section
 * must be supplied when constructing it.
 */
package com.veldevel.audioconversion.module.My.bean

data class SettingV2Bean(
    val inviteSetting: InviteSetting,
    val marketingSetting:MarketingSetting,
    val purchaseSetting:PurchaseSetting,
    val signSetting:SignSetting,
    val star5Setting:Star5Setting,
    val star5v2Setting:Star5v2Setting,
)
