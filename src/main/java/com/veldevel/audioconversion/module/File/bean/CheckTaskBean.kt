package com.veldevel.audioconversion.module.File.bean

// status: "1" done, "0" running, "-1" failed
data class CheckTaskBean(
    var status: String?,
    var text: String,
    var task_id: String
)
