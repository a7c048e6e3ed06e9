/*
 * Declares two Retrofit suspend calls on the user resource: a POST that returns the user as
 * UserBean and a PUT whose reply payload is left untyped.
 */
package com.veldevel.audioconversion.module.login.api

import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.audioconversion.module.login.bean.UserBean
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserApi {
    @POST("https://api.example:8084/api/user")
    suspend fun user(): ApiResponse<UserBean>

    @PUT("https://api.example:8084/api/user/dismiss/register")
    suspend fun new(): ApiResponse<Any>


}
