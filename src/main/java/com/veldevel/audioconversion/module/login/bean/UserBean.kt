package com.veldevel.audioconversion.module.login.bean

// vipExpiryDate == null means not a member
data class UserBean(
    var phone: String?,
    var vipExpiryDate: String?,
    var new_register: String
)
