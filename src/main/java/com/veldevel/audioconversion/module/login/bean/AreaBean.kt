package com.veldevel.audioconversion.module.login.bean

// area name and dial code
data class AreaBean(
    var area: String = "",
    var code: String = ""
)
