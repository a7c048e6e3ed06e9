/*
 * Shows one web page with its title in the header, both taken from the "bundle" extra; the back
 * button finishes the screen.
 */
package com.veldevel.audioconversion.module.My.activity

import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.selvenor.baselibrary.base.BaseActivity
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.databinding.ActivityMainWebBinding
import com.veldevel.audioconversion.module.My.viewModel.MemberModel

/**
 * A titled web page: bundle "title" and "url".
 */
class MainWebActivity : BaseActivity<MemberModel, ActivityMainWebBinding>() {

    override fun getLayoutResId() = R.layout.activity_main_web

    override fun initView() {
        // Whether the bar fits system windows and uses dark status icons comes from
        // isFitsSystemWindows and isDarkFont.
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(isDarkFont())
            .navigationBarColor(android.R.color.background_dark)
            .init()
        val bundle = intent.getBundleExtra("bundle")
        mBinding.tvTitle.text = bundle?.getString("title")
        // Links open inside this page rather than in a browser.
        mBinding.webView.webViewClient = WebViewClient()
        // JavaScript is enabled for the first page and for any page it links to inside this view.
        mBinding.webView.settings.javaScriptEnabled = true
        // With no url nothing is loaded. With no bundle at all the title stays blank too.
        bundle?.getString("url")?.let { mBinding.webView.loadUrl(it) }
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
    }
}
