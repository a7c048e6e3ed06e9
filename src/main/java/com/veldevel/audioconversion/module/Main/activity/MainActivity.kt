/*
 * Hosts the app's main screen, where three tab fragments share one container and are swapped by
 * the bottom radio buttons. On start it asks the LoginViewModel for activation, VIP info and
 * settings, and asks for the user profile only when a stored token exists. Each LiveData observer
 * copies its result into the MVVMApplication singleton. A successful user load posts a "refresh"
 * event, requests move info, and may show the new-user dialog or open MoveMemActivity. EventBus
 * messages toggle the bottom tab group, and onNewIntent lets other screens pick a tab through a
 * bundle "type".
 */
package com.veldevel.audioconversion.module.Main.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.BaseHandler
import com.selvenor.baselibrary.utils.DeviceUtils
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.SPUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.coder.ffmpeg.jni.FFmpegConfig
import com.gyf.immersionbar.ImmersionBar
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivityMainBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.Main.fragment.HomeFragment
import com.veldevel.audioconversion.module.Main.fragment.MyFragment
import com.veldevel.audioconversion.module.Main.fragment.WorksFragment
import com.veldevel.audioconversion.module.My.activity.MoveMemActivity
import com.veldevel.audioconversion.module.login.viewModel.LoginViewModel
import com.veldevel.audioconversion.view.TabBar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<LoginViewModel, ActivityMainBinding>() {
    private val tag = "AgreementActivity"
    /**
     * The list order is a contract: index 0 is home, 1 is works and 2 is my, and the click
     * listeners and onNewIntent rely on these positions.
     */
    private val mFragments = mutableListOf<Fragment>()
    /**
     * Starts as a plain Fragment so the first switchFragment call has a non-null fragment to hide
     * before any tab has been shown.
     */
    private var mCurrentFragment: Fragment? = null
    private var mBottomBar: TabBar? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        FFmpegConfig.setDebug(true)
        DeviceUtils.getOAID(this)
        // Must be paired with the unregister in onDestroy; without this registration
        // onMessageEvent never receives events.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(isDarkFont())
            .navigationBarColor(android.R.color.background_dark).init()

        //添加Fragment
        mCurrentFragment = Fragment()
        // 主页
        mFragments.add(HomeFragment())
        // 作品
        mFragments.add(WorksFragment())
        // 我的
        mFragments.add(MyFragment())
        mBinding.homeRbtn.isChecked
        // The first switch adds HomeFragment to the container and makes it mCurrentFragment.
        switchFragment(mFragments[0])
        Log.e(tag, "initView: $mFragments")
        // bugly
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        // Initialises the analytics SDK with the "baidu" channel and the phone device type.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "baidu", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    override fun initListener() {
        // Each button maps to a fixed index in mFragments, so reordering the list changes which
        // page a button opens.
        mBinding.homeRbtn.setOnClickListener {
            switchFragment(mFragments[0])
        }
        mBinding.workRbtn.setOnClickListener {
            switchFragment(mFragments[1])
        }
        mBinding.myRbtn.setOnClickListener {
            switchFragment(mFragments[2])
        }
    }


    override fun initData() {
        mViewModel.activate(DeviceUtils.getUUid())
        val vip = listOf("BUY_VIP_PROMPT")
        mViewModel.vipInfo(vip)
        mViewModel.setting()
        // The token defaults to an empty string, which the delayed check below treats as not
        // logged in.
        MVVMApplication.instance.token = SPUtils(this).get("token", "")
        val mHandler = BaseHandler(this)
        // The user request runs after 500 ms and only with a non-empty token, so logged-out users
        // never trigger userLiveData.
        mHandler.postDelayed({
            if (MVVMApplication.instance.token != "") {
                mViewModel.user()
            }
        }, 500)
    }

    override fun initObserver() {
        mViewModel.settingLiveData.observeState(this) {
            onSuccess {
                // The whole settings object is kept app-wide in appSetting, whatever the flag
                // checks below find.
                MVVMApplication.instance.appSetting = it
                if (it.showXrflPage == "1") {
                    if (SPUtils(this@MainActivity).get("new") == "0") {
                    } else {
                    }
                }
            }

            onFailed { errorCode, errorMsg ->

            }
        }
        mViewModel.activateLiveData.observeState(this) {
            onSuccess {

            }
        }
        mViewModel.vipInfoLiveData.observeState(this) {

            onSuccess {
                // Only the first entry is kept; an empty list leaves any earlier vipInfo
                // unchanged.
                if (it.isNotEmpty()) {
                    MVVMApplication.instance.vipInfo = it[0]
                }
            }

            onFailed { errorCode, errorMsg ->

            }
        }
        mViewModel.userLiveData.observeState(this) {
            onSuccess {
                MVVMApplication.instance.userInfo = it
                // This activity also receives the event, but "refresh" matches no branch in
                // onMessageEvent, so only other subscribers react to it.
                EventBus.getDefault().post(object : MessageEvent("refresh") {})
                mViewModel.moveInfo()
                // The safe call means a null userInfo, or any value other than "1", skips the
                // dialog.
                if (MVVMApplication.instance.userInfo?.new_register == "1") {
                    newDialog()
                }
            }
        }
        mViewModel.moveInfoLiveData.observeState(this) {
            onSuccess {
                // When enabled, the Chinese-language texts and the store URL are passed to
                // MoveMemActivity as string extras under these keys.
                if (it.enable) {
                    val bundle = Bundle()
                    bundle.putString("html", it.htmlZhCn)
                    bundle.putString("cancel_button_text", it.cancelButtonTextZhCn)
                    bundle.putString("ok_button_text", it.okButtonTextZhCn)
                    bundle.putString("new_appStore_url", it.newAppStoreUrl)
                    IntentUtils.startActivity(this@MainActivity, MoveMemActivity::class.java, bundle)
                }
            }
        }

    }

    /**
     * Reads the radio group's laid-out height, so it is 0 until layout has run.
     */
    val tabHeight: Int
        get() = mBinding.homeRadiogroup.height

    /**
     * .显示首页
     */
    private fun showHome() {
        mBottomBar!!.visibility = View.VISIBLE
        switchFragment(mFragments[mBottomBar!!.checkedRadioButtonId])
    }

    /**
     * .显示作品
     */
    private fun showWork() {
        mBottomBar!!.visibility = View.VISIBLE
        switchFragment(mFragments[mBottomBar!!.checkedRadioButtonId])
    }

    /**
     * .显示底部tab
     */
     fun showBottom() {
        mBinding.homeRadiogroup.visibility = View.VISIBLE
    }

    /**
     * .隐藏底部tab
     */
      fun hiddenBottom() {
        // GONE also frees the tab bar's space, whereas VISIBLE in showBottom restores it.
        mBinding.homeRadiogroup.visibility = View.GONE
    }

    /**
     * .切换fragment
     *
     * @param fragment 要显示的fragment
     */
    private fun switchFragment(fragment: Fragment) {
        // A fragment is added to R.id.fragment only on its first display and is merely hidden or
        // shown after that, so each tab keeps its instance and state. For example, tapping Works
        // first hides Home and adds Works, and tapping Home next hides Works and shows Home.
        // Tapping the current tab hides and shows the same fragment in one transaction.
        val ft = supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            ft.hide(mCurrentFragment!!).add(R.id.fragment, fragment).commit()
        } else {
            ft.hide(mCurrentFragment!!).show(fragment).commit()
        }
        // Records the visible fragment so the next switch knows which one to hide.
        mCurrentFragment = fragment
    }

    private var dialog: Dialog? = null
    internal fun newDialog() {
        // Each call builds a new dialog and overwrites the reference, so dismiss acts only on the
        // latest one.
        dialog = Dialog(this@MainActivity, R.style.DialogTheme)
        val inflate = View.inflate(this@MainActivity, R.layout.dialog_new, null)
        var tvTimeCount: TextView = inflate.findViewById(R.id.tv_time_count)
        val tvSure = inflate.findViewById<ImageButton>(R.id.tv_sure)
        val imgCard = inflate.findViewById<ImageView>(R.id.img_card)
        tvSure.setOnClickListener {
            dialog?.dismiss()
            Log.e(tag, "initListener: 点击了")
        }
        // Tapping the card stores "new" = "0", the same key the settings observer reads, whereas
        // the sure button only dismisses.
        imgCard.setOnClickListener {
            Log.e(tag, "initListener: 点击了")
            SPUtils(this).set("new", "0")
            dialog?.dismiss()
        }
        dialog?.setContentView(inflate)
        dialog?.setCanceledOnTouchOutside(false)//点击外部不可dismiss
        val window = dialog?.getWindow()!!
        window.setGravity(Gravity.CENTER)
        // Stretches the dialog to full width while its height follows the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.show()

    }

    // 在接收事件的方法上加上：
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Only "hidden" and "show" change the view; any other message leaves the tab bar
        // unchanged.
        if (messageEvent.message == "hidden") {
            hiddenBottom()
        } else if (messageEvent.message == "show") {
            showBottom()
        } else if (messageEvent.message == "showWork") {
        }
    }

    // 在onDestroy()中取消注册：
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters on destroy so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this)
    }

    private var canBack = false
    /**
     * The first press only arms canBack and shows a toast; a second press within two seconds exits.
     */
    override fun onBackPressed() {
        if (canBack) {
            super.onBackPressed()
        } else {
            canBack = true
            ToastUtils.show("再按一次退出")
            // Disarms the exit after 2000 ms on the root view's handler, so the next press after
            // that shows the toast again.
            mBinding.root.postDelayed({ canBack = false }, 2000)
        }
    }

    /**
     * 处理切换
     */

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            var bundle = intent.getBundleExtra("bundle")
            bundle?.let {
                when (it.getString("type")) {
                    "showWork" -> {
                        Log.d("showWork", "onNewIntent: ")
                        // performClick runs the works listener, which switches to mFragments[1]
                        // exactly like a user tap.
                        mBinding.workRbtn.performClick()
                        ToastUtils.show("处理成功")
                    }

                    "logout" -> {
                        Log.d("logout", "onNewIntent: ")
                        // Returns to the home tab by running its click listener, which shows
                        // mFragments[0].
                        mBinding.homeRbtn.performClick()
                        GlobalScope.launch {
                            delay(2000)
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
