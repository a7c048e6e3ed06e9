package com.veldevel.audioconversion.module.File.bean

// answer of FileApi; no field is read
class TaskBean
