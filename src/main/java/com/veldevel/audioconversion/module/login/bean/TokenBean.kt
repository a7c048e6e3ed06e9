/*
 * Data holder for a single non-null token string, compared by value.
 */
package com.veldevel.audioconversion.module.login.bean

data class TokenBean(
    var token: String
)
