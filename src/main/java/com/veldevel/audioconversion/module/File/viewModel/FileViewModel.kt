/*
 * Each method starts a coroutine in viewModelScope, awaits one repository call and stores the
 * ApiResponse in its StateLiveData. viewModelScope runs on the main thread, so assigning value
 * directly is allowed there. Its coroutines are cancelled when the ViewModel is cleared, so a
 * response that arrives later is never posted.
 */
package com.veldevel.audioconversion.module.File.viewModel

import androidx.lifecycle.viewModelScope
import com.selvenor.baselibrary.base.BaseViewModel
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.veldevel.audioconversion.module.File.bean.CheckTaskBean
import com.veldevel.audioconversion.module.File.bean.OSSBean
import com.veldevel.audioconversion.module.File.repository.FileRepository
import com.veldevel.audioconversion.module.login.bean.TokenBean
import com.veldevel.audioconversion.module.login.bean.UserBean
import com.veldevel.audioconversion.module.login.repository.LoginRepository
import kotlinx.coroutines.launch

/**
 * File calls over FileApi; the home page's login and user calls go through LoginRepository.
 */
class FileViewModel(
    private val fileRepository: FileRepository,
    private val loginRepository: LoginRepository
) : BaseViewModel() {

    var ossUploadLiveData = StateLiveData<OSSBean>()
    var checkTaskLiveData = StateLiveData<CheckTaskBean>()
    var oneLoginLiveData = StateLiveData<TokenBean>()
    var loginLiveData = StateLiveData<TokenBean>()
    var userLiveData = StateLiveData<UserBean>()

    fun ossUpload() {
        viewModelScope.launch {
            ossUploadLiveData.value = fileRepository.ossUpload()
        }
    }

    // callers pass a stored task_id after checking it is not null
    fun checkTask(taskId: String?) {
        viewModelScope.launch {
            // A null taskId throws here, inside the coroutine, and not at the call, so
            // checkTaskLiveData then receives no value.
            checkTaskLiveData.value = fileRepository.checkTask(taskId!!)
        }
    }

    fun oneLogin(accessToken: String) {
        viewModelScope.launch {
            // The result goes to oneLoginLiveData, and observers of that field see it.
            oneLoginLiveData.value = loginRepository.oneLogin(accessToken)
        }
    }

    fun user() {
        viewModelScope.launch {
            // The user data fetched through LoginRepository is stored in userLiveData.
            userLiveData.value = loginRepository.user()
        }
    }
}
