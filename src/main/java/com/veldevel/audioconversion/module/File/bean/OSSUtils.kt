/*
 * Process-wide singleton of mutable settings that any caller can overwrite; the two nullable file
 * fields stay null until assigned.
 */
package com.veldevel.audioconversion.module.File.bean

object OSSUtils {
    var endpoint = "yourEndpoint"
    var accessKeyId = "yourAccessKeyId"
    var accessKeySecret = "yourAccessKeySecret"
    var securityToken = "yourSecurityToken"
    var bucketName = "bucketName"
    var expiration = "expiration"
    var ossFileUrl: String? = null
    var ossFilePath: String? = null
    var baseUrl = "http://files.service.example/"
}
