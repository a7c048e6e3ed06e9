/*
 * Fetches the area code list: each call builds the LoginApi service from the RetrofitClient and
 * runs its areaCode request through the base class's executeHttp, returning an ApiResponse of
 * AreaBean entries.
 */
package com.veldevel.audioconversion.module.login.repository

import com.selvenor.baselibrary.http.base.BaseRepository
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.audioconversion.module.login.api.LoginApi
import com.veldevel.audioconversion.module.login.bean.AreaBean

class SmsCodeRepository(private val service: RetrofitClient) : BaseRepository() {
    suspend fun areaCode(): ApiResponse<Array<AreaBean>> {
        return executeHttp { service.create(LoginApi::class.java).areaCode() }
    }
}
