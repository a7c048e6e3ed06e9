/*
 * Shows a server-sent text and two button labels, all taken from the "bundle" extra. Cancel simply
 * finishes. OK calls LoginViewModel.move and waits for moveLiveData: only a successful answer
 * opens the store link and closes the screen. A failed answer shows the error and leaves the
 * screen open, so OK can be pressed again.
 */
package com.veldevel.audioconversion.module.My.activity

import android.content.Intent
import android.net.Uri
import android.text.Html
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.databinding.ActivityMoveMemBinding
import com.veldevel.audioconversion.module.login.viewModel.LoginViewModel

/**
 * Migration prompt: bundle "html", "cancel_button_text", "ok_button_text", "new_appStore_url".
 * OK confirms through /api/migration/confirm, then opens the new store page; cancel closes.
 */
class MoveMemActivity : BaseActivity<LoginViewModel, ActivityMoveMemBinding>() {
    /**
     * Kept from initView for the success handler; when it is null, success only closes the screen.
     */
    private var storeUrl: String? = null

    override fun getLayoutResId() = R.layout.activity_move_mem

    override fun initView() {
        val bundle = intent.getBundleExtra("bundle")
        // A missing html gives empty text. Legacy mode separates block elements with blank lines.
        mBinding.tvContent.text = Html.fromHtml(bundle?.getString("html") ?: "", Html.FROM_HTML_MODE_LEGACY)
        // Each button keeps the layout's label unless the bundle supplies one.
        bundle?.getString("cancel_button_text")?.let { mBinding.btnCancel.text = it }
        bundle?.getString("ok_button_text")?.let { mBinding.btnOk.text = it }
        storeUrl = bundle?.getString("new_appStore_url")
    }

    override fun initListener() {
        mBinding.btnCancel.setOnClickListener {
            finish()
        }
        mBinding.btnOk.setOnClickListener {
            mViewModel.move()
        }
    }

    override fun initObserver() {
        mViewModel.moveLiveData.observeState(this) {
            onSuccess {
                // The link opens as a plain VIEW intent, handled by whichever app takes its
                // scheme.
                storeUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                finish()
            }
            onFailed { _, errorMsg ->
                ToastUtils.show(errorMsg)
            }
        }
    }

    override fun initData() {
    }
}
