/*
 * Shows the about page, where a back button closes the screen and the ICP entry opens
 * MainWebActivity with a title and address. The status bar and navigation bar are styled during
 * setup.
 */
package com.veldevel.audioconversion.module.My.activity

import android.os.Bundle
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.IntentUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.databinding.ActivityAboutUsBinding
import com.veldevel.audioconversion.module.My.viewModel.MemberModel

class AboutUsActivity  :BaseActivity<MemberModel, ActivityAboutUsBinding>(){

    private val tag = "MemberActivity"

    override fun getLayoutResId() = R.layout.activity_about_us

    override fun initView() {
        // Status-bar font colour and system-window fitting come from the base class hooks, and the
        // navigation bar takes the platform's dark background colour.
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(isDarkFont())
            .navigationBarColor(android.R.color.background_dark)
            .init()
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }

        mBinding.btnIcp.setOnClickListener {
            // The page title and address travel as Bundle extras under the keys "title" and "url".
            val bundle = Bundle()
            bundle.putString("title","ICP备案")
            bundle.putString("url","https://beian.miit.gov.cn")
            IntentUtils.startActivity(this, MainWebActivity::class.java, bundle)
        }


    }

    override fun initObserver() {
    }

    override fun initData() {
    }
}
