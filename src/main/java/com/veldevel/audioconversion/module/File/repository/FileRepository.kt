/*
 * Runs the two FileApi calls inside the base class's executeHttp and returns each result as an
 * ApiResponse. A FileApi is obtained from the RetrofitClient on every call. checkTask sends the id
 * as a one-entry map under the key task_id.
 */
package com.veldevel.audioconversion.module.File.repository

import com.selvenor.baselibrary.http.base.BaseRepository
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.audioconversion.module.File.api.FileApi
import com.veldevel.audioconversion.module.File.bean.CheckTaskBean
import com.veldevel.audioconversion.module.File.bean.OSSBean

class FileRepository(private val service: RetrofitClient) : BaseRepository() {
    suspend fun ossUpload(): ApiResponse<OSSBean> = executeHttp { service.create(FileApi::class.java).ossUpload() }//获取oss相关信息
    suspend fun checkTask(taskId: String): ApiResponse<CheckTaskBean> =
        executeHttp { service.create(FileApi::class.java).checkTask(mutableMapOf("task_id" to taskId)) }//转写任务状态
}
