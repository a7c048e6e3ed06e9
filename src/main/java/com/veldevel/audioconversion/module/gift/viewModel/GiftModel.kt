/*
 * Runs two gift-star server calls for the screen: each method launches a coroutine in
 * viewModelScope, waits for the repository's suspend result and assigns it to its own
 * StateLiveData for observers to pick up.
 */
package com.veldevel.audioconversion.module.gift.viewModel

import androidx.lifecycle.viewModelScope
import com.selvenor.baselibrary.base.BaseViewModel
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.veldevel.audioconversion.module.gift.bean.StarStatusBean
import com.veldevel.audioconversion.module.gift.repository.GiftRepository
import kotlinx.coroutines.launch

class GiftModel(private val giftRepository: GiftRepository) : BaseViewModel() {

    var giftStarStateLiveData = StateLiveData<StarStatusBean>()
    var giftStarLiveData = StateLiveData<Any>()

    fun giftStarState() {
        // viewModelScope cancels the request if the ViewModel is cleared first.
        viewModelScope.launch {
            giftStarStateLiveData.value = giftRepository.giftStarState()
        }
    }

    fun giftStar() {
        viewModelScope.launch {
            giftStarLiveData.value = giftRepository.giftStar()
        }
    }
}
