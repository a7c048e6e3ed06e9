package com.veldevel.audioconversion.module.My.bean

// answer of MemberApi.editPhone/delUser; no field is read
class CommonBean
