/*
 * Lets the user browse and pick source files for one audio operation. initView clears the app-wide
 * file selection, registers with WeChat pay and styles the system bars. It then reads the
 * operation code from the intent to set the title and builds four tabs, each paired by index with
 * a library fragment in a ViewPager. initListener wires the back button, the search bar toggle and
 * keyboard hiding. Every edit in the search box posts a "search" MessageEvent on the default
 * EventBus, carrying the current query text.
 */
package com.veldevel.audioconversion.module.Home.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.selvenor.baselibrary.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivitySelectFileBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.Home.fragment.FileLibraryFragment
import com.veldevel.audioconversion.module.Home.fragment.MediaLibraryFragment
import com.veldevel.audioconversion.module.Home.fragment.RecordLibraryFragment
import com.veldevel.audioconversion.module.Home.fragment.WorkLibraryFragment
import com.veldevel.audioconversion.module.My.adapter.ViewPagerFragmentAdapter
import com.veldevel.audioconversion.module.My.bean.ProductBean
import com.veldevel.audioconversion.module.My.viewModel.MemberModel
import com.veldevel.audioconversion.utils.KeyboardUtils
import com.veldevel.audioconversion.utils.WXPayUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SelectFileActivity : BaseActivity<MemberModel, ActivitySelectFileBinding>() {

    private val tag = "MemberActivity"
    private var products: ArrayList<ProductBean> = ArrayList()
    /**
     * Null until initView reads "type" from the intent's "bundle" extra; it stays null when the
     * extra or the key is missing.
     */
    var type: String? = null //类型 0格式转换 1视频转音频 2音频裁剪 3音频拼接 4音量调节 5音频降噪 6音频淡入淡出 7提取伴奏 8提取人声

    /*****************************************************************  别名定义  */
    private val tabTitles = ArrayList<String>()
    /**
     * Order must match tabTitles: tab i shows mFragments[i].
     */
    private val mFragments: MutableList<Fragment> = ArrayList()


    override fun getLayoutResId(): Int {
        return R.layout.activity_select_file
    }

    override fun initData() {
    }

    override fun initView() {
        // Cleared before anything else, so files picked during an earlier visit to this screen are
        // not carried into this one.
        MVVMApplication.instance.selectFiles.clear()
        WXPayUtil.regToWx(this)
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())//使用改属性, 解决标题栏遮挡问题
            .statusBarDarkFont(isDarkFont())//更改状态栏字体颜色
            .navigationBarColor(android.R.color.background_dark)
            .init()
        //得到参数
        val args = intent.getBundleExtra("bundle")
        // With no "bundle" extra the whole block is skipped, and fileName keeps the text from the
        // layout.
        args?.let {
            type = it.getString("type")
            type?.let {
                // There is no else branch, so a value outside "0" to "8" (for example "9") matches
                // nothing and leaves the title unchanged.
                when(type){
                    "0" -> {
                        //格式转换
                        mBinding.fileName.text = "格式转换"
                    }
                    "1" -> {
                        //视频转音频
                        mBinding.fileName.text = "视频转音频"
                    }
                    "2" -> {
                        //音频裁剪
                        mBinding.fileName.text = "音频裁剪"
                    }
                    "3" -> {
                        //音频拼接
                        mBinding.fileName.text = "音频拼接"
                    }
                    "4" -> {
                        //音量调节
                        mBinding.fileName.text = "音量调节"
                    }
                    "5" -> {
                        //音频降噪
                        mBinding.fileName.text = "音频降噪"
                    }
                    "6" -> {
                        //淡入淡出
                        mBinding.fileName.text = "淡入淡出"
                    }
                    "7" -> {
                        //提取伴奏
                        mBinding.fileName.text = "提取伴奏"
                    }
                    "8" -> {
                        //提取人声
                        mBinding.fileName.text = "提取人声"
                    }
                }
            }
        }

        //初始化标题数据
        tabTitles.add("媒体库")
        tabTitles.add("作品库")
        tabTitles.add("录音")
        tabTitles.add("文件库")

        //创建viewpager内部填充的数据
        mFragments.add(MediaLibraryFragment())
        // Same order as tabTitles, so index 1 pairs the second title with WorkLibraryFragment;
        // reordering one list without the other mislabels the tabs.
        mFragments.add(WorkLibraryFragment())
        mFragments.add(RecordLibraryFragment())
        mFragments.add(FileLibraryFragment())

        //绑定tabLayout
        for (i in tabTitles.indices) {
            // setupWithViewPager below rebuilds the tab list from the adapter, so these titles do
            // not survive it; the loop after that call sets them again.
            mBinding.tabCustom.addTab(mBinding.tabCustom.newTab().setText(tabTitles[i]))
        }
        //viewpager绑定Adapter
        mBinding.fileListRv.adapter =
            ViewPagerFragmentAdapter(supportFragmentManager, mFragments)
        //Tablayout绑定ViewPager
        mBinding.tabCustom.setupWithViewPager(mBinding.fileListRv, false)
        //下面动态设置选项卡的标题（在必须在tablayout绑定viewpager的下面）
        for (i in tabTitles.indices) {
            // getTabAt returns null for an index past the current tab count, hence the safe call.
            val tab = mBinding.tabCustom.getTabAt(i) //得到tabLayout的选项卡
            tab?.text = tabTitles[i] //设置选项卡的标题
        }
    }

    override fun initObserver() {
    }

    override fun initListener() {
        //返回
        mBinding.btnBack.setOnClickListener { finish() }

        //搜索按钮
        mBinding.btnSearch.setOnClickListener {
            // Swaps the title and search button for the search bar; the hidden views stay
            // INVISIBLE, so the header keeps its layout.
            mBinding.fileName.visibility = View.INVISIBLE
            mBinding.btnSearch.visibility = View.INVISIBLE
            mBinding.vSearch.visibility = View.VISIBLE
            mBinding.searchView.requestFocus()
            // The keyboard is forced open 100 ms after the search view is shown and asked for
            // focus, not within the same click handler.
            GlobalScope.launch {
                delay(100)
                KeyboardUtils.showInputMethodForce(mBinding.searchView)
            }
        }

        //取消搜索
        mBinding.btnSearchCancel.setOnClickListener {
            mBinding.fileName.visibility = View.VISIBLE
            mBinding.btnSearch.visibility = View.VISIBLE
            mBinding.vSearch.visibility = View.INVISIBLE
            // Restores the header and hides the keyboard but leaves the search box text as typed.
            KeyboardUtils.hideInputMethod(this)
        }

        //隐藏键盘
        mBinding.vHideView.setOnClickListener {
            // Only dismisses the keyboard; the search bar stays open.
            KeyboardUtils.hideInputMethod(this)
        }

        //搜索框改变监听
        mBinding.searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Fires on every change, so typing "abc" posts three events with "a", "ab" and "abc";
            // the query is read from the view rather than from s.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               EventBus.getDefault().post(object : MessageEvent("search",mBinding.searchView.text.toString()) {})
            }
        })
    }
}
