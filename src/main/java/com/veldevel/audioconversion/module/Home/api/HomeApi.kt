/*
 * Declares Retrofit endpoints: two suspending POST calls with no request body, returning an
 * ApiResponse that wraps an ApiTokenBean or an OSSBean.
 */
package com.veldevel.audioconversion.module.Home.api

import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.audioconversion.module.File.bean.OSSBean
import com.veldevel.audioconversion.module.Home.bean.ApiTokenBean

import retrofit2.http.POST

interface HomeApi {
    @POST("https://api.example:8084/api/huoshan/token")
    suspend fun getHuoShanToken(): ApiResponse<ApiTokenBean>
    @POST("https://api.example:8084/api/app-setting")
    suspend fun ossUpload(): ApiResponse<OSSBean>


}
