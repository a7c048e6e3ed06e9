package com.veldevel.audioconversion.module.gift.bean

// answer of GiftApi; no field is read
class CodeBean
