/*
 * Holds one StateLiveData per member request and fills it from MemberRepository inside
 * viewModelScope, so pending requests are cancelled when the view model is cleared. A screen calls
 * a method and observes the matching live data. Calls do not wait for each other, so a repeated
 * call may finish after a later one.
 */
package com.veldevel.audioconversion.module.My.viewModel

import androidx.lifecycle.viewModelScope
import com.selvenor.baselibrary.base.BaseViewModel
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.veldevel.audioconversion.module.My.bean.ConUsBean
import com.veldevel.audioconversion.module.My.bean.OrderBean
import com.veldevel.audioconversion.module.My.bean.PayResBean
import com.veldevel.audioconversion.module.My.bean.ProductBean
import com.veldevel.audioconversion.module.My.repository.MemberRepository
import com.veldevel.audioconversion.module.login.bean.UserBean
import kotlinx.coroutines.launch

class MemberModel(private val memberRepository: MemberRepository) : BaseViewModel() {

    var conUSLiveData = StateLiveData<ConUsBean>()
    var productLiveData = StateLiveData<ArrayList<ProductBean>>()
    var createOrderLiveData = StateLiveData<OrderBean>()
    var payResLiveData = StateLiveData<PayResBean>()
    var userLiveData = StateLiveData<UserBean>()

    fun conUs() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the value is set, and observers run,
            // on the main thread.
            conUSLiveData.value = memberRepository.conUs()
        }
    }

    fun product() {
        viewModelScope.launch {
            productLiveData.value = memberRepository.product()
        }
    }

    fun createOrder(productId: String) {
        viewModelScope.launch {
            createOrderLiveData.value = memberRepository.createOrder(productId)
        }
    }

    fun payRes(orderId: String) {
        viewModelScope.launch {
            payResLiveData.value = memberRepository.payRes(orderId)
        }
    }

    fun user() {
        viewModelScope.launch {
            userLiveData.value = memberRepository.user()
        }
    }
}
