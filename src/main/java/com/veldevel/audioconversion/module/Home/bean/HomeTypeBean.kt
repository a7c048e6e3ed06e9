/*
 * Describes one home entry by type, content text and an image resource id.
 */
package com.veldevel.audioconversion.module.Home.bean

data class HomeTypeBean (
    var type :String,
    var content :String,
    var imageRes :Int)
