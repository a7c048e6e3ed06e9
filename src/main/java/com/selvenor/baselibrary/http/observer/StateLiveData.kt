/*
 * A LiveData of ApiResponse whose observeState lets a caller register only the handlers it needs.
 * The ListenerBuilder block runs once to fill in the actions; then every emitted response goes to
 * the action matching its type, followed by onComplete.
 */
package com.selvenor.baselibrary.http.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.selvenor.baselibrary.http.bean.ApiErrorResponse
import com.selvenor.baselibrary.http.bean.ApiFailedResponse
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.selvenor.baselibrary.http.bean.ApiSuccessResponse

/**
 * 按请求结果分发的 LiveData
 */
class StateLiveData<T> : MutableLiveData<ApiResponse<T>>() {

    fun observeState(owner: LifecycleOwner, listenerBuilder: ListenerBuilder.() -> Unit) {
        val listener = ListenerBuilder().also(listenerBuilder)
        // Observation follows the owner's lifecycle; for example an ApiFailedResponse calls
        // onFailed(status, error) and then onComplete, and any action left unset is skipped.
        observe(owner) { response ->
            when (response) {
                is ApiSuccessResponse -> listener.successAction?.invoke(response.data)
                is ApiFailedResponse -> listener.failedAction?.invoke(response.status, response.error)
                is ApiErrorResponse -> listener.exceptionAction?.invoke(response.throwable)
            }
            // ApiEmptyResponse（成功但无数据）只走 onComplete
            listener.completeAction?.invoke()
        }
    }

    /**
     * Inner, so the success action takes the same T as the LiveData.
     */
    inner class ListenerBuilder {
        internal var successAction: ((T) -> Unit)? = null
        internal var failedAction: ((Int?, String?) -> Unit)? = null
        internal var exceptionAction: ((Throwable) -> Unit)? = null
        internal var completeAction: (() -> Unit)? = null

        fun onSuccess(action: (T) -> Unit) {
            successAction = action
        }

        fun onFailed(action: (Int?, String?) -> Unit) {
            failedAction = action
        }

        fun onException(action: (Throwable) -> Unit) {
            exceptionAction = action
        }

        fun onComplete(action: () -> Unit) {
            completeAction = action
        }
    }
}
