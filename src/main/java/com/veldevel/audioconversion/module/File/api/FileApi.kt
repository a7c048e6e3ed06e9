/*
 * Declares the app's speech-recognition HTTP calls as Retrofit suspend functions, each wrapping
 * its parsed body in ApiResponse; every annotation carries an absolute URL, so Retrofit ignores
 * any configured base URL for these calls.
 */
package com.veldevel.audioconversion.module.File.api

import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.audioconversion.module.File.bean.CheckBean
import com.veldevel.audioconversion.module.File.bean.CheckTaskBean
import com.veldevel.audioconversion.module.File.bean.LanguageBean
import com.veldevel.audioconversion.module.File.bean.OSSBean
import com.veldevel.audioconversion.module.File.bean.TaskBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface FileApi {

    @POST("https://api.service.example:8084/api/app-setting")
    suspend fun ossUpload(): ApiResponse<OSSBean>

    @GET("https://api.service.example:8084/api/asr/check")
    suspend fun check(@QueryMap map:MutableMap<String,Any>): ApiResponse<CheckBean>

    /**
     * FieldMap only works under FormUrlEncoded, so map entries are sent as a form body.
     */
    @FormUrlEncoded
    @POST("https://api.service.example:8084/api/asr")
    suspend fun createTask(@FieldMap map:MutableMap<String,Any>): ApiResponse<TaskBean>

    /**
     * Same path as createTask but GET, so map entries go into the query string.
     */
    @GET("https://api.service.example:8084/api/asr")
    suspend fun checkTask(@QueryMap map:MutableMap<String,Any>): ApiResponse<CheckTaskBean>

    @POST("https://api.service.example:8084/api/asr/engineModelType")
    suspend fun language(@QueryMap map:MutableMap<String,Any>): ApiResponse<Array<LanguageBean>>

}
