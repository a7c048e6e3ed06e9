/*
 * Exposes two HomeApi requests, a token and OSS information, as suspend functions whose results
 * come back as ApiResponse values through the inherited executeHttp.
 */
package com.veldevel.audioconversion.module.Home.respository

import com.selvenor.baselibrary.http.base.BaseRepository
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.audioconversion.module.File.bean.OSSBean
import com.veldevel.audioconversion.module.Home.api.HomeApi
import com.veldevel.audioconversion.module.Home.bean.ApiTokenBean

class HomeRepository constructor(private val service: RetrofitClient) : BaseRepository() {
    /**
     * A HomeApi instance is obtained from the client inside each call, so none is held between
     * calls.
     */
    suspend fun apiToken(): ApiResponse<ApiTokenBean> = executeHttp { service.create(HomeApi::class.java).getHuoShanToken() }//获取token
    suspend fun ossUpload(): ApiResponse<OSSBean> = executeHttp { service.create(HomeApi::class.java).ossUpload() }//获取oss相关信息
}
