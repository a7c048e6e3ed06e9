/*
 * Exposes login, account, VIP, gift-code and settings requests to the UI, each as a method paired
 * with its own StateLiveData field. A call launches a coroutine in viewModelScope, awaits the
 * matching LoginRepository function and stores what it returns with setValue on that one field.
 * Methods share no state beyond the repository, so they can be called in any order. Coroutines
 * still running when the ViewModel is cleared are cancelled and set nothing.
 */
package com.veldevel.audioconversion.module.login.viewModel

import androidx.lifecycle.viewModelScope
import com.selvenor.baselibrary.base.BaseViewModel
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.veldevel.audioconversion.module.My.bean.SettingV2Bean
import com.veldevel.audioconversion.module.gift.bean.CodeBean
import com.veldevel.audioconversion.module.login.bean.MoveInfoBean
import com.veldevel.audioconversion.module.login.bean.SettingBean
import com.veldevel.audioconversion.module.login.bean.TokenBean
import com.veldevel.audioconversion.module.login.bean.UserBean
import com.veldevel.audioconversion.module.login.bean.VipBean
import com.veldevel.audioconversion.module.login.repository.LoginRepository
import kotlinx.coroutines.launch

class LoginViewModel(private val loginRepository: LoginRepository) : BaseViewModel()  {

    /**
     * Observers must attach to these instances; the fields are var, so assigning a new
     * StateLiveData leaves existing observers on the old one, and they get no further results.
     */
    var loginLiveData : StateLiveData<TokenBean> = StateLiveData()
    var oneLoginLiveData : StateLiveData<TokenBean> = StateLiveData()
    var smsCodeLiveData : StateLiveData<Any> = StateLiveData()
    var userLiveData : StateLiveData<UserBean> = StateLiveData()
    var newLiveData : StateLiveData<Any> = StateLiveData()
    var moveInfoLiveData : StateLiveData<MoveInfoBean> = StateLiveData()
    var moveLiveData : StateLiveData<Any> = StateLiveData()
    var activateLiveData : StateLiveData<Any> = StateLiveData()
    var vipInfoLiveData : StateLiveData<Array<VipBean>> = StateLiveData()
    var codeLiveData : StateLiveData<CodeBean> = StateLiveData()
    var settingLiveData : StateLiveData<SettingBean> = StateLiveData()
    var settingV2LiveData : StateLiveData<SettingV2Bean> = StateLiveData()

    fun settingV2() {
        // viewModelScope runs on the main dispatcher, so setValue is called on the main thread
        // once the suspended repository call resumes.
        viewModelScope.launch {
            settingV2LiveData.setValue(loginRepository.settingV2())
        }
    }

    fun setting() {
        viewModelScope.launch {
            settingLiveData.setValue(loginRepository.setting())
        }
    }

    fun code(code : String) {
        viewModelScope.launch {
            codeLiveData.setValue(loginRepository.code(code))
        }
    }

    fun activate(uuid : String) {
        viewModelScope.launch {
            activateLiveData.setValue(loginRepository.activate(uuid))
        }
    }

    /**
     * Each call launches its own coroutine, so two quick calls can finish out of order and the
     * later-finishing result stays in vipInfoLiveData.
     */
    fun vipInfo(codeList: List<String>) {
        viewModelScope.launch {
            vipInfoLiveData.setValue(loginRepository.vipInfo(codeList))
        }
    }

    fun smsCode(phone: String , areaCode : String,type:Int) {
        viewModelScope.launch {
            smsCodeLiveData.setValue(loginRepository.smsCode(phone,areaCode,type))
        }
    }

    fun login(phone:String , code:String , areaCode : String) {
        viewModelScope.launch {
            loginLiveData.setValue(loginRepository.login(phone,code,areaCode))
        }
    }

    fun oneLogin(accessToken:String) {
        // Kept apart from loginLiveData, so observers of the phone and code login never receive a
        // token from this path.
        viewModelScope.launch {
            oneLoginLiveData.setValue(loginRepository.oneLogin(accessToken))
        }
    }

    fun user() {
        viewModelScope.launch {
            userLiveData.setValue(loginRepository.user())
        }
    }

    fun new() {
        viewModelScope.launch {
            newLiveData.setValue(loginRepository.new())
        }
    }

    fun moveInfo() {
        viewModelScope.launch {
            moveInfoLiveData.setValue(loginRepository.moveInfo())
        }
    }

    fun move() {
        // Only moveLiveData is set here; moveInfoLiveData keeps whatever moveInfo last stored.
        viewModelScope.launch {
            moveLiveData.setValue(loginRepository.move())
        }
    }
}
