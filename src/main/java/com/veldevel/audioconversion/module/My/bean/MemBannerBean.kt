/*
 * Holds one member banner entry as four mutable string fields.
 */
package com.veldevel.audioconversion.module.My.bean

data class MemBannerBean(
    var name:String,
    var work:String,
    var type:String,
    //  descript
    var content:String
)
