package com.veldevel.audioconversion.module.My.bean

// answer of MemberApi.timeHis; no field is read
class TimeHisBean
