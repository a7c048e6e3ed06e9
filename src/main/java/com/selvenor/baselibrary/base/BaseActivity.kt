/*
 * Base activity that wires a data-binding layout and a Koin-resolved view model, then calls the
 * subclass hooks in a fixed order. onCreate sets up the window and status bar, inflates the
 * binding, resolves the view model, and then runs initView, initListener, initObserver and
 * initData. Every touch stamps the shared last-action time in BaseApplication and can be swallowed
 * as a fast click. While the activity is resumed, a one-second timer compares that stamp with the
 * current time and logs the user out after five idle minutes when a token is set.
 */
package com.selvenor.baselibrary.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.widget.ProgressDialog
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Timer
import java.util.TimerTask
import kotlin.reflect.KClass

/**
 * activity 基类 activity 编写时  进行继承
 */
abstract class BaseActivity<T : ViewModel, M : ViewDataBinding> : AppCompatActivity() {

    // view model
    lateinit var mViewModel: T

    //binding 对象
    lateinit var mBinding: M

    //加载等待框
    private var progressDialog: ProgressDialog? = null

    //定时器 计时操作
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    //获取布局文件id
    @LayoutRes
    abstract fun getLayoutResId(): Int

    //初始化监听
    abstract fun initListener()

    //初始化观察者
    abstract fun initObserver()

    //初始化ui
    abstract fun initView()

    //初始化数据
    abstract fun initData()


    /**
     * supportRequestWindowFeature must run before setContentView, and initViewModel must run
     * before the init hooks because those hooks may use mBinding and mViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; its returned Bundle is discarded here, so overrides can only
        // act through side effects.
        getSavedInstanceState(savedInstanceState)
        super.onCreate(savedInstanceState)
        //去除title
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        //适配 状态栏
        setStatusBar()
        //初始化 binding
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId())
        //初始化 view model
        initViewModel()

        //执行view 
        initView()

        //执行监听
        initListener()

        //执行观察者
        initObserver()

        //执行逻辑
        initData()
    }

    /**
     * The idle timer runs only between onResume and onPause, so the idle check happens only while
     * this activity is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }
    protected open fun getSavedInstanceState(savedInstanceState: Bundle?): Bundle? {
        return savedInstanceState
    }

    protected open fun isFitsSystemWindows(): Boolean {
        return false
    }

    protected open fun isDarkFont(): Boolean {
        return false
    }

    protected open fun isTranStatusBar(): Boolean {
        return true
    }

    protected open fun isFastClickEnable(): Boolean {
        return true
    }
    //设置状态栏
    protected open fun setStatusBar() {
        // The whole ImmersionBar setup is skipped when isTranStatusBar returns false; with the
        // defaults, the status bar is transparent, with light font and no system-window fitting.
        if (isTranStatusBar()) { // 如果需要设置沉浸式状态栏
            ImmersionBar.with(this)
                .fitsSystemWindows(isFitsSystemWindows()) // 处理 Top/Bottom-View 的系统窗口内容
                .statusBarDarkFont(isDarkFont()) // 状态栏字体是否为暗色（即黑色字体）
                .navigationBarColor(android.R.color.transparent) // 导航栏颜色设置为透明
                .init()
        }
    }
    
    //初始化view model
    private fun initViewModel() {
        // 通过反射获取到实体类，也就是 viewModel 对应的实体类
        val viewModelClass = this::class.supertypes[0].arguments[0].type!!.classifier!! as KClass<T>
        // 通过 koin 获取该实体类的 viewModel 实例
        mViewModel = getViewModel(viewModelClass)
    }


    //显示加载等待框
    fun showProgress() {
        // The dialog is created lazily on first use and then reused; onDestroy dismisses it and
        // drops the reference.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }
        progressDialog?.show()
    }

    //隐藏加载等待框
    fun dismissProgress() {
        progressDialog?.dismiss()
    }

    //记录时间
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every event, not only taps, refreshes the application-wide idle stamp that the timer
        // reads, and this happens before any filtering.
        BaseApplication.getInstance().mLastActionTime = System.currentTimeMillis()
        // Only ACTION_DOWN is filtered; returning true without calling super keeps a swallowed
        // press away from the views, while its later move and up events still pass through.
        if (isFastClickEnable() &&
            ev?.action == MotionEvent.ACTION_DOWN &&
            isFastClick()
        ) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    //判断是否是快速点击事件
    private var lastClickTime: Long = 0
    private fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isClick: Boolean
        // With 500 ms, take a last accepted tap at 1000. A tap at 1400 gives a gap of 400, is
        // rejected and leaves lastClickTime unchanged. A tap at 1600 gives 600, is accepted and
        // sets lastClickTime to 1600. A negative gap lies outside the range and is accepted.
        if (currentTime - lastClickTime in 0..Constants.MIN_CLICK_DELAY_TIME) {
            isClick = true
        } else {
            lastClickTime = currentTime
            isClick = false
        }
        return isClick
    }

    //开启计时器
    protected fun startTimer() {
        // 先停止已有的计时器，避免重复开启后旧计时器无法停止
        stopTimer()
        // Timer runs its task on its own background thread, so run() reads the BaseApplication
        // fields off the main thread.
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // Logout requires both a last-action stamp and a non-empty token; 300000 ms is
                // five minutes without input.
                if (BaseApplication.getInstance().mLastActionTime != null && BaseApplication.getInstance().token != null && BaseApplication.getInstance().token != "") {
                    if (System.currentTimeMillis() - BaseApplication.getInstance().mLastActionTime!! > 300000) {
                        BaseApplication.getInstance().logOutActivity("Login information has expired, please log in again!")
                        // This cancels the activity's timer, so the check does not repeat once
                        // logout has been requested.
                        stopTimer()
                    }
                }
            }
        }
        // Resetting the stamp here gives each resume a fresh five-minute window, so the first run
        // at delay 0 does not see an old gap.
        BaseApplication.getInstance().mLastActionTime = System.currentTimeMillis()
        timer?.schedule(timerTask, 0, 1000)
    }

    //停止计时器
    protected fun stopTimer() {
        // A cancelled Timer drops its scheduled tasks and cannot be rescheduled, which is why
        // startTimer creates a new Timer each time.
        timer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        dismissProgress()
        progressDialog = null
    }
}
