/*
 * Ties the three buttons to LoginViewModel and chains its results: the code request only reports
 * by toast, a successful login starts the user fetch, and the end of that fetch closes the screen.
 * The progress dialog spans only the login request.
 */
package com.veldevel.audioconversion.module.login.activity

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.SPUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivityLoginBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.login.viewModel.LoginViewModel
import org.greenrobot.eventbus.EventBus

/**
 * SMS sign-in. The token goes where the app reads it (the application and SPUtils "token"), then
 * the user is loaded into MVVMApplication.userInfo, "refresh" is posted and the screen closes.
 * A refused request shows the server's message and the screen stays.
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Dial prefix sent unchanged with both the code request and the login request.
     */
    private val areaCode = "86"

    override fun getLayoutResId(): Int = R.layout.activity_login

    override fun initView() {
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mBinding.btnGetCode.setOnClickListener {
            // The phone is only trimmed, not checked; an empty field is still sent.
            mViewModel.smsCode(mBinding.etPhone.text.toString().trim(), areaCode, 1)
        }
        mBinding.btnLogin.setOnClickListener {
            // Shown here and dismissed in loginLiveData's onComplete, so it is not up during the
            // user fetch.
            showProgress()
            mViewModel.login(mBinding.etPhone.text.toString().trim(), mBinding.etCode.text.toString().trim(), areaCode)
        }
    }

    override fun initObserver() {
        mViewModel.smsCodeLiveData.observeState(this) {
            onSuccess {
                ToastUtils.show("验证码已发送")
            }
            onFailed { _, errorMsg ->
                ToastUtils.show(errorMsg)
            }
        }
        mViewModel.loginLiveData.observeState(this) {
            onSuccess {
                // The token is stored in both places before user() is called.
                MVVMApplication.instance.token = it.token
                SPUtils(this@LoginActivity).set("token", it.token)
                mViewModel.user()
            }
            onFailed { _, errorMsg ->
                ToastUtils.show(errorMsg)
            }
            onComplete {
                dismissProgress()
            }
        }
        mViewModel.userLiveData.observeState(this) {
            onSuccess {
                MVVMApplication.instance.userInfo = it
                // Sent as an anonymous subclass of MessageEvent carrying "refresh".
                EventBus.getDefault().post(object : MessageEvent("refresh") {})
                ToastUtils.show("登录成功")
            }
            // finish hangs on onComplete rather than onSuccess, so the screen closes once the user
            // fetch ends, even when no user arrives.
            onComplete {
                finish()
            }
        }
    }

    override fun initData() {
    }
}
