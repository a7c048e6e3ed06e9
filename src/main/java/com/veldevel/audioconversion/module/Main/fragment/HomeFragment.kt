/*
 * Hosts the audio tool grid on the home screen, and gates each tool behind the storage permission
 * and a login before opening the screen that picks the file. On a tap, initListener first checks
 * MANAGE_EXTERNAL_STORAGE and then the application token; a missing token starts login(). login()
 * uses the PhoneNumberAuthHelper one-tap flow when the environment check in sdkInit passed, and
 * otherwise opens LoginActivity. A successful one-tap token goes to mViewModel.oneLogin, and the
 * observers in initObserver then save the returned token, fetch the user and copy OSS credentials
 * into OSSUtils. sdkInit must run before BaseUIConfig.init, because the config is built around
 * mPhoneNumberAuthHelper.
 */
package com.veldevel.audioconversion.module.Main.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.selvenor.baselibrary.base.BaseFragment
import com.selvenor.baselibrary.base.BaseHandler
import com.selvenor.baselibrary.permissions.OnPermissionCallback
import com.selvenor.baselibrary.permissions.XXPermissions
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.SPUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.FragmentHomeBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.File.bean.OSSUtils
import com.veldevel.audioconversion.module.File.viewModel.FileViewModel
import com.veldevel.audioconversion.module.Home.activity.SelectFileActivity
import com.veldevel.audioconversion.module.Home.activity.VideoSelectActivity
import com.veldevel.audioconversion.module.Home.adapter.gridadapter
import com.veldevel.audioconversion.module.Home.bean.HomeTypeBean
import com.veldevel.audioconversion.module.My.activity.MemberActivity
import com.veldevel.audioconversion.module.login.activity.LoginActivity
import com.veldevel.audioconversion.module.login.bean.TokenBean
import com.veldevel.audioconversion.module.login.config.BaseUIConfig
import com.veldevel.audioconversion.module.login.config.ExecutorManager
import com.veldevel.audioconversion.utils.DocumentTool
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment: BaseFragment<FileViewModel, FragmentHomeBinding>() {

    /**
     * Holds the raw one-tap token from the last 600000 result in getLoginToken, and it is passed
     * on to mViewModel.oneLogin. It is kept apart from the application-wide token that the grid
     * check reads.
     */
    private var token: String? = null
    private var mAdapter: gridadapter? = null

    private var mUIConfig: BaseUIConfig? = null
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    private var mTokenResultListener: TokenResultListener? = null
    private var mCheckListener: TokenResultListener? = null
    /**
     * Starts true and is only set to false by mCheckListener.onTokenFailed, which is the result of
     * checkEnvAvailable. login() reads it to choose between the one-tap page and LoginActivity.
     */
    private var sdkAvailable = true
    /**
     * Holds the full list of nine tools in display order. The click handler indexes into it by
     * grid position, so its order has to match the type codes in initListener.
     */
    private var dataList: Array<HomeTypeBean>? = null
    /**
     * Counts how many times a tap has found storage permission missing. It is 0 only for the first
     * miss in this fragment instance, which shows the request dialog; later misses show the
     * settings hint.
     */
    var count: Int = 0
    override fun getLayoutResId(): Int = R.layout.fragment_home

    /**
     * Builds the tool list and the grid adapter, prepares the auth SDK and its page config, and
     * subscribes to EventBus. The subscription is balanced by the unregister in onDestroy.
     */
    override fun initView() {
        val item1 = HomeTypeBean(
            "格式转换", "将音频转换成其他格式",
            R.mipmap.home_gszh
        )
        val item2 = HomeTypeBean(
            "音频裁剪", "裁剪成自己想要的音频",
            R.mipmap.home_ypjc
        )
        val item3 = HomeTypeBean(
            "音频拼接", "将几段音频拼接成一段",
            R.mipmap.home_yppj
        )
        val item4 = HomeTypeBean(
            "音量调节", "调节音频的初始音量大小",
            R.mipmap.home_yltj
        )
        val item5 = HomeTypeBean(
            "音频降噪", "消除音频中的杂音噪音",
            R.mipmap.home_ypjz
        )
        val item6 = HomeTypeBean(
            "淡入淡出", "调节音频进出的音量",
            R.mipmap.home_drdc
        )
        val item7 = HomeTypeBean(
            "提取伴奏", "提取音频中的伴奏",
            R.mipmap.home_tqbz
        )
        val item8 = HomeTypeBean(
            "提取人声", "提取音频中的人声",
            R.mipmap.home_tqrs
        )
        val item9 = HomeTypeBean(
            "视频转音频", "提取视频中的音频",
            R.mipmap.home_spzhyp
        )
        // The display order differs from the item numbering: item9 (video to audio) sits at
        // position 1 and item3 (splice) is last. This is why the type codes in initListener are
        // not simply the position.
        dataList = arrayOf(
            item1,
            item9,
            item2,
            item8,
            item4,
            item5,
            item6,
            item7,
            item3
        )
        mAdapter = gridadapter(dataList, context)
        mBinding.grid.adapter = mAdapter
        // Must come before BaseUIConfig.init on the next line, because that call receives
        // mPhoneNumberAuthHelper, which is only assigned inside sdkInit.
        sdkInit("YOUR_AUTH_SDK_SECRET")
        mUIConfig = BaseUIConfig.init(0, activity, mPhoneNumberAuthHelper)
        // Registration is needed for onMessageEvent to receive the "hwsh" message that trims the
        // grid.
        EventBus.getDefault().register(this)

    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Each tap runs three gates in order: storage permission, then login token, then navigation. A
     * tap that fails an earlier gate never reaches the later ones, so after granting permission or
     * logging in the user has to tap again.
     */
    override fun initListener() {
        mBinding.grid.setOnItemClickListener { _, _, i, _ ->
            //这里会进行判断，是否满足存储权限，不满足则进行权限申请
            val hasPermission = XXPermissions.isGranted(
                context,
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
            if (hasPermission) {
                // Reads the token from the application object, not the fragment's own token field.
                // It is filled by userInfo after a successful login.
                val token = MVVMApplication.instance.token
                if (token.isNullOrEmpty()) {
                    login()
                } else {
                    val bundle = Bundle()
                    // The "name" extra is taken from dataList by the same position i, so it always
                    // belongs to the tapped item.
                    bundle.putString("name", dataList!![i].type)
                    // Maps grid position to the "type" extra. For example, position 3 is item8 and
                    // sends "8", and position 8 is item3 and sends "3". Position 1 is the only one
                    // that opens VideoSelectActivity instead of SelectFileActivity.
                    when (i) {
                        0 -> {
                            bundle.putString("type", "0")
                            IntentUtils.startActivity(
                                context,
                                SelectFileActivity::class.java,
                                bundle
                            )
                        }
                        1 -> {
                            bundle.putString("type", "1")
                            IntentUtils.startActivity(
                                context,
                                VideoSelectActivity::class.java,
                                bundle
                            )
                        }
                        2 -> {
                            bundle.putString("type", "2")
                            IntentUtils.startActivity(
                                context,
                                SelectFileActivity::class.java,
                                bundle
                            )
                        }
                        3 -> {
                            bundle.putString("type", "8")
                            IntentUtils.startActivity(
                                context,
                                SelectFileActivity::class.java,
                                bundle
                            )
                        }
                        4 -> {
                            bundle.putString("type", "4")
                            IntentUtils.startActivity(
                                context,
                                SelectFileActivity::class.java,
                                bundle
                            )
                        }
                        5 -> {
                            bundle.putString("type", "5")
                            IntentUtils.startActivity(
                                context,
                                SelectFileActivity::class.java,
                                bundle
                            )
                        }
                        6 -> {
                            bundle.putString("type", "6")
                            IntentUtils.startActivity(
                                context,
                                SelectFileActivity::class.java,
                                bundle
                            )
                        }
                        7 -> {
                            bundle.putString("type", "7")
                            IntentUtils.startActivity(
                                context,
                                SelectFileActivity::class.java,
                                bundle
                            )
                        }
                        8 -> {
                            bundle.putString("type", "3")
                            IntentUtils.startActivity(
                                context,
                                SelectFileActivity::class.java,
                                bundle
                            )
                        }
                    }
                }
            } else {
                // On the first miss the explanation dialog offers to request the permission in
                // place. Every later miss shows permissionWarmDialog, which points the user to the
                // system settings.
                if (count == 0) {
                    storePermissionWarmDialog()
                    count++
                } else {
                    permissionWarmDialog()
                }
            }
        }
    }

    /**
     * Wires the four ViewModel results to the UI. Both login paths end in userInfo, which triggers
     * user(), whose result fills userLiveData. onComplete dismisses the progress shown by login()
     * or by the request.
     */
    override fun initObserver() {
        // Handles the result of mViewModel.oneLogin, which getLoginToken calls with the one-tap
        // token.
        mViewModel.oneLoginLiveData.observeState(this) {
            onSuccess {
                ToastUtils.show("登录成功")
                userInfo(it)
                // Closes the one-tap auth page only after the server login succeeds. On failure
                // the page stays open and only a toast is shown.
                mPhoneNumberAuthHelper!!.quitLoginPage()
            }
            onFailed { _, errorMsg ->
                ToastUtils.show(errorMsg)
            }
            onComplete {
                dismissProgress()
            }
        }

        mViewModel.loginLiveData.observeState(this) {
            onSuccess {
                userInfo(it)
                mPhoneNumberAuthHelper!!.quitLoginPage()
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
                // Caches the fetched user on the application object so other screens can read it
                // without another request.
                MVVMApplication.instance.userInfo = it
            }
            onFailed { _, _ ->
            }
            onComplete {
                dismissProgress()
            }
        }
        // Copies the temporary storage credentials from the response into the OSSUtils fields,
        // which the upload code elsewhere reads. A failure leaves the earlier values in place.
        mViewModel.ossUploadLiveData.observeState(this) {
            onSuccess {
                OSSUtils.endpoint = it.ossEndpoint
                OSSUtils.bucketName = it.ossBucketName
                OSSUtils.accessKeyId = it.ossAccessKeyId
                OSSUtils.accessKeySecret = it.ossAccessKeySecret
                OSSUtils.securityToken = it.ossSecurityToken
                OSSUtils.expiration = it.ossExpiration
            }
            onFailed { _, errorMsg ->
                ToastUtils.show(errorMsg)
            }
            onComplete {
                dismissProgress()
            }
        }
    }

    /**
     * Requests upload credentials 500 ms after the fragment loads, but only when the application
     * token is not the empty string.
     */
    override fun loadData() {
        activity?.let {
            // BaseHandler is built from the activity, so the delayed block runs only if the
            // fragment is attached when loadData starts.
            BaseHandler(it).postDelayed({
                if (MVVMApplication.instance.token != "") {
                    mViewModel.ossUpload()
                }
            }, 500)
        }

    }

    /**
     * Requests the storage permission. When it is fully granted, the app folder under external
     * storage is checked or created through DocumentTool. On denial the settings hint dialog is
     * shown.
     */
    fun getPermission() {
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object :
                OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        val filePath = File("/storage/emulated/0/audioconversion/")
                        DocumentTool.checkFilePath(filePath, true)
                        DocumentTool.isFolderExists("/storage/emulated/0/audioconversion/")
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    permissionWarmDialog()
                }

            })
    }

    /**
     * Chooses the login route from sdkAvailable. The one-tap route shows progress, which the token
     * listener or the observers dismiss. The fallback clears the auth listener so no one-tap
     * callback fires while LoginActivity is open.
     */
    private fun login() {
        if (sdkAvailable) {
            showProgress()
            getLoginToken(2000)
        } else {
            mPhoneNumberAuthHelper?.setAuthListener(null)
            // Request code 1002 is the same one used by the fallback in
            // getLoginToken.onTokenFailed.
            startActivityForResult(
                Intent(activity, LoginActivity::class.java),
                1002
            )
        }
    }

    /**
     * Stores the server token both in memory and in SPUtils under "token", then fetches the user
     * profile, whose result lands in userLiveData.
     */
    private fun userInfo(tokenBean: TokenBean) {
        MVVMApplication.instance.token = tokenBean.token
        context?.let { SPUtils(it).set("token", tokenBean.token) }
        mViewModel.user()
    }

    /**
     * Runs the SDK environment check. mCheckListener receives the result of checkEnvAvailable(2).
     * A failure disables one-tap login for this fragment, and a 600024 code triggers a pre-fetch
     * of the login page.
     */
    fun sdkInit(secretInfo: String) {
        mCheckListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                try {
                    Log.i("OneLogin", ret)
                    val tokenRet = TokenRet.fromJson(ret)
                    // Only the 600024 code leads to accelerateLoginPage with a 2000 ms timeout.
                    // Other success codes are just logged, and a parse error is caught and
                    // printed.
                    if ("600024" == tokenRet!!.getCode()) {
                        accelerateLoginPage(2000)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(ret: String) {
                // This is the only place sdkAvailable becomes false, so one failed check makes
                // every later login() in this fragment open LoginActivity.
                sdkAvailable = false
                Log.e("OneLogin", ret)
            }
        }
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(activity, mCheckListener)
        mPhoneNumberAuthHelper?.reporter!!.setLoggerEnable(true)
        mPhoneNumberAuthHelper?.setAuthSDKInfo(secretInfo)
        // setAuthSDKInfo has to come first so the check runs with the secret applied.
        mPhoneNumberAuthHelper?.checkEnvAvailable(2)
    }

    /**
     * Pre-fetches the one-tap page within timeOut milliseconds. Both the success and the failure
     * callbacks only log the vendor string.
     */
    fun accelerateLoginPage(timeOut: Int) {
        mPhoneNumberAuthHelper?.accelerateLoginPage(timeOut, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                Log.e("OneLogin", vendor)
            }

            override fun onTokenFailed(vendor: String, ret: String) {
                Log.e("OneLogin", vendor)
            }
        })
    }

    /**
     * Configures the auth page UI, installs a fresh token listener and asks the SDK for a token
     * within timeOut milliseconds. The listener is replaced on every call, so only the latest
     * request's callbacks reach this fragment.
     */
    fun getLoginToken(timeOut: Int) {
        mUIConfig?.configAuthPage()
        // Success callbacks can arrive more than once with different codes. Code 600001 is only
        // logged; only code 600000 carries the token used to log in.
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                dismissProgress()
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    if ("600001" == tokenRet!!.getCode()) {
                        Log.i("OneLogin", ret)
                    }
                    // tokenRet was already checked with !! on the 600001 comparison, so here it is
                    // known to be non-null.
                    if ("600000" == tokenRet.getCode()) {
                        Log.i("OneLogin", ret)
                        token = tokenRet.getToken()
                        mViewModel.oneLogin(token!!)
                        // Detaching the listener after handing off the token stops further SDK
                        // callbacks from sending a second oneLogin.
                        mPhoneNumberAuthHelper?.setAuthListener(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Any failure hides the SDK loading, closes the one-tap page and detaches the
            // listener. In between it may send the user to the password login screen.
            override fun onTokenFailed(ret: String) {
                dismissProgress()
                Log.e("", "获取token失败：$ret")
                dismissProgress()
                mPhoneNumberAuthHelper?.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    // Every code except 700000 opens LoginActivity, including a result whose parse
                    // gives null, since null != "700000". Code 700000 just closes the page.
                    if (tokenRet?.getCode() != "700000") {
                        val intent = Intent(
                            activity,
                            LoginActivity::class.java
                        )
                        startActivityForResult(intent, 1002)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after the try block, so the page is closed and the listener cleared even
                // when parsing the failure JSON throws.
                mPhoneNumberAuthHelper?.quitLoginPage()
                mPhoneNumberAuthHelper?.setAuthListener(null)
            }
        }
        mPhoneNumberAuthHelper?.setAuthListener(mTokenResultListener)
        mPhoneNumberAuthHelper?.getLoginToken(activity, timeOut)
    }

    /**
     * The token argument is not read. The block given to ExecutorManager.run only posts
     * quitLoginPage onto the UI thread through runOnUiThread.
     */
    fun getResultWithToken(token: String) {
        ExecutorManager.run {
            activity?.runOnUiThread {
                mPhoneNumberAuthHelper!!.quitLoginPage()
            }
        }
    }

   /**
    * Shows the membership prompt using the shared dialog_common layout. The content text comes
    * from vipInfo when it is set, with a built-in fallback message otherwise.
    */
   fun showMemDialog() {
        val dialog = context?.let { Dialog(it, R.style.DialogTheme) }
        val view = android.view.View.inflate(context, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        // The tv_cancel view carries the "去看看" label and is the action that opens MemberActivity.
        // tv_sure is labelled "取消" and only closes the dialog.
        tvCancel.setOnClickListener {
            if (dialog != null) {
                dialog?.dismiss()
            }
            IntentUtils.startActivity(
                context,
                MemberActivity::class.java
            )
        }
        tvSure.setOnClickListener {
            if (dialog != null) {
                dialog?.dismiss()
            }
        }

        tvTitle.setText("提示")
        // The text falls back to the fixed message when vipInfo or its text is null.
        tvContent.setText(MVVMApplication.instance.vipInfo?.text ?: "您不是VIP会员，请开通会员使用此功能！")
        tvSure.setText("取消")
        tvCancel.setText("去看看")
        //将创建的视图和dialog进行绑定
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(false)
        //制定Dialog的显示样式
        val window = dialog?.window
        window!!.setGravity(Gravity.CENTER)
        //设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle)
        //这是页面的宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //显示对应布局
        dialog?.show()
    }
    /**
     * Runs on the main thread because it swaps the grid adapter. Any message other than "hwsh" is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent.message == "hwsh") {
            // 只刷新列表显示，去掉最后一项；dataList 本身保持不变
            val mutableList = dataList?.toMutableList()
            // Drops the last entry, item3 (splice). Positions 0 to 7 are unchanged, so the click
            // handler, which still indexes the full dataList, keeps matching what is shown.
            mutableList?.removeLast()
            val shownList = mutableList?.toTypedArray()
            // A new adapter is built over the shortened copy, while mAdapter is reassigned and
            // dataList keeps all nine items.
            mAdapter = gridadapter(shownList, context)
            mBinding.grid.adapter = mAdapter
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Undoes the EventBus registration from initView and detaches the auth listener, so the helper
     * stops calling back into this fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mPhoneNumberAuthHelper?.setAuthListener(null)
    }
    /**
     * Shown on the first permission miss. Its tv_cancel ("去开启") requests the permission in place;
     * on a full grant with no token it goes straight to login(), and on a permanent denial it
     * falls back to permissionWarmDialog.
     */
    fun storePermissionWarmDialog() {
        val dialog = context?.let { Dialog(it, R.style.DialogTheme) }
        val view = android.view.View.inflate(context, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            if (dialog != null) {
                dialog?.dismiss()
            }
            // The request is started from the click, after the dialog is dismissed. The callbacks
            // therefore run after the dialog is already gone.
            XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(object :
                    OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            val token = MVVMApplication.instance.token
                            if (token.isNullOrEmpty()) {
                                login()
                            }
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        // Only a "do not ask again" denial shows the settings hint. An ordinary
                        // denial leaves the next tap to show permissionWarmDialog, since count is
                        // now 1.
                        if (doNotAskAgain) {
                            permissionWarmDialog()
                        }
                    }

                })
        }
        tvSure.setOnClickListener {
            if (dialog != null) {
                dialog?.dismiss()
            }
        }
        tvTitle.setText("权限申请提示")
        tvContent.setText("需要授权开启文件读写权限，才能正常读取本地文件和存放处理后的文件")
        tvSure.setText("取消")
        tvCancel.setText("去开启")
        //将创建的视图和dialog进行绑定
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(false)
        //制定Dialog的显示样式
        val window = dialog?.window
        window!!.setGravity(Gravity.CENTER)
        //设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle)
        //这是页面的宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //显示对应布局
        dialog?.show()
    }
    /**
     * The repeat-miss dialog explains that storage can be enabled in system settings. Its
     * tv_cancel still issues a permission request, and on a full grant it makes sure the app
     * folder exists.
     */
    fun permissionWarmDialog() {
        val dialog = context?.let { Dialog(it, R.style.DialogTheme) }
        val view = android.view.View.inflate(context, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            if (dialog != null) {
                dialog?.dismiss()
            }
            // The granted branch checks the folder path without a trailing slash, unlike
            // getPermission. The denied branch only calls the default handler.
            XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(object :
                    OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            val filePath = File("/storage/emulated/0/audioconversion")
                            DocumentTool.checkFilePath(filePath, true)
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                    }
                })
        }
        tvSure.setOnClickListener {
            if (dialog != null) {
                dialog?.dismiss()
            }
        }
        tvTitle.setText("权限申请提示")
        tvContent.setText("因您未授予获取手机存储权限，影响产品正常使用，您可在手机系统设置中修改权限状态。")
        tvSure.setText("取消")
        tvCancel.setText("去开启")
        //将创建的视图和dialog进行绑定
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(false)
        //制定Dialog的显示样式
        val window = dialog?.window
        window!!.setGravity(Gravity.CENTER)
        //设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle)
        //这是页面的宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //显示对应布局
        dialog?.show()
    }
    /**
     * Shows the storage explanation at the top of the screen. Both buttons only dismiss it and no
     * permission request is made.
     */
    fun storePermissionDesDialog() {
        val dialog = context?.let { Dialog(it, R.style.DialogTheme) }
        val view = android.view.View.inflate(context, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            if (dialog != null) {
                dialog?.dismiss()
            }
        }
        tvSure.setOnClickListener {
            if (dialog != null) {
                dialog?.dismiss()
            }
        }
        tvTitle.setText("权限使用说明")
        tvContent.setText("需要授权开启文件读写权限，才能正常读取本地文件和存放处理后的文件")
        tvSure.setText("取消")
        tvCancel.setText("已知晓")
        //将创建的视图和dialog进行绑定
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(false)
        //制定Dialog的显示样式
        val window = dialog?.window
        // TOP gravity is the only layout difference from the other three dialogs, which are
        // centred.
        window!!.setGravity(Gravity.TOP)
        //设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle)
        //这是页面的宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //显示对应布局
        dialog?.show()
    }
}
