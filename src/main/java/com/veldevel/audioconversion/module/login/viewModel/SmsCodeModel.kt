/*
 * Loads area codes into LiveData for the view. areaCode() starts a coroutine in viewModelScope,
 * which is cancelled when the ViewModel is cleared, and places the repository's result in
 * areaCodeLiveData.
 */
package com.veldevel.audioconversion.module.login.viewModel

import androidx.lifecycle.viewModelScope
import com.selvenor.baselibrary.base.BaseViewModel
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.veldevel.audioconversion.module.login.bean.AreaBean
import com.veldevel.audioconversion.module.login.repository.SmsCodeRepository
import kotlinx.coroutines.launch

class SmsCodeModel(private val smsCodeRepository: SmsCodeRepository) : BaseViewModel() {
    var areaCodeLiveData = StateLiveData<Array<AreaBean>>()

    fun areaCode() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly instead of
            // calling postValue is allowed here.
            areaCodeLiveData.value = smsCodeRepository.areaCode()
        }
    }
}
