/*
 * Lets the UI trigger the two HomeRepository requests: each method launches a coroutine in
 * viewModelScope and stores the ApiResponse in its own StateLiveData for observers. The requests
 * are independent, so they can be made in any order, and a repeated call replaces the earlier
 * value.
 */
package com.veldevel.audioconversion.module.Home.viewModel

import androidx.lifecycle.viewModelScope

import com.selvenor.baselibrary.base.BaseViewModel
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.veldevel.audioconversion.module.File.bean.OSSBean
import com.veldevel.audioconversion.module.Home.bean.ApiTokenBean
import com.veldevel.audioconversion.module.Home.respository.HomeRepository

import kotlinx.coroutines.launch

class HomeViewModel constructor(private val homeRepository: HomeRepository)  : BaseViewModel() {

    var apiTokenLiveData = StateLiveData<ApiTokenBean>()//获取token

    var ossUploadLiveData = StateLiveData<OSSBean>()//获取oss

    fun apiToken() {
        // The coroutine is cancelled when the ViewModel is cleared, so a request still running at
        // that point never updates the LiveData.
        viewModelScope.launch {
            apiTokenLiveData.value = homeRepository.apiToken()
        }
    }

    fun ossUpload() {
        viewModelScope.launch {
            ossUploadLiveData.value = homeRepository.ossUpload()
        }
    }

}
