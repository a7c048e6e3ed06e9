/*
 * Carries the endpoint, bucket, access keys, security token and expiry returned by ossUpload.
 */
package com.veldevel.audioconversion.module.File.bean

data class OSSBean(
    var ossEndpoint: String,
    var ossBucketName: String,
    var ossAccessKeyId: String,
    var ossAccessKeySecret: String,
    var ossSecurityToken: String,
    var ossExpiration: String
)
