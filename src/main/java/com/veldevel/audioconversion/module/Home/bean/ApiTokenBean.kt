/*
 * Holds a token response: the token, its validity text and two second counts.
 */
package com.veldevel.audioconversion.module.Home.bean

data class ApiTokenBean (
    var token :String,
    var valid :String,
    var totalSeconds :Int,
    var limitSeconds :Int
)
