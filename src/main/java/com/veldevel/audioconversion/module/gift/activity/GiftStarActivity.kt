/*
 * Runs a rate-for-reward screen. Each onResume asks GiftModel for the star status, and the state
 * observer stores it in status and shows the reward text. While the state is "0", a stage counter
 * on MVVMApplication.instance.num moves the flow forward: stage 0 opens the rating page and
 * becomes 1, stage 1 asks for confirmation through showCheckDialog, and stage 2 calls giftStar to
 * claim the reward. showWarm, set by the star button, decides whether the observer may open pages
 * or dialogs. The counter lives on the application object, so it outlasts this activity, while
 * is_star persists in SPUtils.
 */
package com.veldevel.audioconversion.module.gift.activity

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.SPUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivityGiftStarBinding
import com.veldevel.audioconversion.module.gift.bean.StarStatusBean
import com.veldevel.audioconversion.module.gift.viewModel.GiftModel
import com.veldevel.audioconversion.utils.launchAppRating

/**
 * The base class supplies mViewModel, mBinding and the init hooks overridden below.
 */
class GiftStarActivity : BaseActivity<GiftModel, ActivityGiftStarBinding>(){
    private val tag = "GiftStarActivity"

    override fun getLayoutResId(): Int {
        return R.layout.activity_gift_star;
    }

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(true)
            .titleBar(mBinding.barView)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    override fun initListener() {
        mBinding.backIcon.setOnClickListener {
            finish()
        }
        mBinding.btnStar.setOnClickListener {
            showWarm = true
            // While status is still null, or its state is anything but "0", a click goes to
            // showMarkDialog. Stage 1 asks again for confirmation and stage 2 claims directly.
            // Stage 0, or any higher value, opens the rating page and bumps the counter.
            if (status?.state  == "0"){
                when(MVVMApplication.instance.num){
                    1->{
                        showCheckDialog()
                    }
                    2->{
                        mViewModel.giftStar()
                    }
                    else-> {
                        launchAppRating(this);
                        ++MVVMApplication.instance.num;
                    }
                }
            }else{
                showMarkDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The request is asynchronous, so the dialog below can open before a fresh status arrives.
        // Once is_star is saved, stage 1 shows nothing here.
        mViewModel.giftStarState()
        if (MVVMApplication.instance.num == 1){
            if (SPUtils(this).get("is_star",false)){
                println("is_star is true")
            }else{
                showCheckDialog()
            }
        }else if (MVVMApplication.instance.num == 2){

        }
    }
    override fun initObserver() {
       mViewModel.giftStarStateLiveData.observeState(this){
           onSuccess {
               status = it
               // For example, type "VIP", unit "DAY" and value 7 give 好评后可获得7天VIP会员.
               mBinding.tvStar.text = get5StarString(it)
               if(it.state == "0"){
                   // Without a prior click only stage 2 acts, claiming automatically. Stage 0
                   // never opens the rating page just because the screen was entered.
                   if(showWarm){
                       when(MVVMApplication.instance.num){
                           0-> {
                               launchAppRating(this@GiftStarActivity);
                               ++MVVMApplication.instance.num;
                           }
                           1->{
                               // onResume has shown the confirmation already (unless is_star)
                           }
                           2->{
                               mViewModel.giftStar()
                           }
                       }
                   }else{
                       if (MVVMApplication.instance.num == 2){
                           mViewModel.giftStar()
                       }
                   }
               }else{
                   // A state other than "0" means the reward was already taken. The notice appears
                   // only after a click, not on a plain resume.
                   if (showWarm){
                       showMarkDialog()
                   }
               }
           }
           onFailed { code, message ->

           }
       }
        mViewModel.giftStarLiveData.observeState(this){
            onSuccess {
                // Marking the cached status as taken sends a further click to showMarkDialog
                // without a new request, until the next onResume reloads it.
                status?.state = "1"
                showSuccessDialog()
            }
            onFailed { code, message ->
                when(message){
                    "STAR5_DUP"->{
                        if (showWarm){
                            showMarkDialog()
                        }
                    }
                    else -> ToastUtils.show(message)
                }
            }
            onException {

            }
        }
    }
    override fun initData() {
    }
    /**
     * 判断是否点击过
     */
    var showWarm:Boolean = false;
    var status:StarStatusBean?=null;
    /**
     * The view named tv_sure carries the 取消 label and only saves is_star, which stops onResume
     * from reopening this dialog at stage 1. tv_cancel carries 再次确认; it reopens the rating page
     * and advances to stage 2, so the next status response claims the reward.
     */
    fun showCheckDialog(){
        val mDialog = Dialog(this@GiftStarActivity, R.style.DialogTheme)
        val view = View.inflate(this@GiftStarActivity, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            mDialog.dismiss()
            launchAppRating(this@GiftStarActivity)
            ++MVVMApplication.instance.num
        }
        tvSure.setOnClickListener {
            SPUtils(this).set("is_star",true)
            mDialog.dismiss()
        }
        tvTitle.text = "提示"
        tvContent.text = "系统尚未检测到您是否已经提交五星好评，请确认您的操作。"
        tvContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        tvSure.text = "取消"
        tvCancel.text = "再次确认"
        tvCancel.setTextColor(resources.getColor(R.color.blue))
        mDialog.setContentView(view)
        // Touching outside does not close the dialog, so one of the two buttons must decide the
        // stage.
        mDialog.setCanceledOnTouchOutside(false)
        val window: Window = mDialog.getWindow()!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        mDialog.show()


    }
    /**
     * Shown when the reward is already claimed. Its single button only dismisses it.
     */
    fun showMarkDialog(){
        val mDialog = Dialog(this@GiftStarActivity, R.style.DialogTheme)
        val view = View.inflate(this@GiftStarActivity, R.layout.dialog_common_one, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            mDialog.dismiss()

        }

        tvTitle.text = "提示"
        tvContent.text = "您已参加过此活动了，把这机会让给别人吧~"
        tvCancel.setTextColor(resources.getColor(R.color.blue))
        mDialog.setContentView(view)
        tvContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        mDialog.setCanceledOnTouchOutside(false)
        val window: Window = mDialog.getWindow()!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        mDialog.show()
    }
    fun showSuccessDialog(){
        val mDialog = Dialog(this@GiftStarActivity, R.style.DialogTheme)
        val view = View.inflate(this@GiftStarActivity, R.layout.dialog_common_one, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            mDialog.dismiss()

        }
        tvTitle.text = "提示"
        // status is always set by the state observer before any giftStar call, so it is non-null
        // when this dialog opens.
        tvContent.text = getGiftString(status!!)
        tvCancel.setTextColor(resources.getColor(R.color.blue))
        mDialog.setContentView(view)
        tvContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        mDialog.setCanceledOnTouchOutside(false)
        val window: Window = mDialog.getWindow()!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        mDialog.show()
    }
    /**
     * Type "VIP" maps to VIP会员 and any other type to 积分; unit "DAY" adds 天 and any other unit adds
     * nothing. Value 7, DAY, VIP gives 恭喜您获得7天VIP会员权限, and value 100 with another type and unit
     * gives 恭喜您获得100积分权限.
     */
    private fun getGiftString(bean: StarStatusBean):String{
        val sBuilder = StringBuilder();
        sBuilder.append("恭喜您获得")
        val type:String = if (bean.type == "VIP") "VIP会员" else "积分";
        val unit:String = if (bean.unit == "DAY") "天" else "";
        sBuilder.append(bean.value)
        sBuilder.append(unit)
        sBuilder.append(type)
        sBuilder.append("权限")
        return sBuilder.toString()
    }
    /**
     * Uses the same mapping as getGiftString, with a different prefix and no 权限 suffix. For
     * example, value 100 with a non-VIP type and a non-DAY unit gives 好评后可获得100积分.
     */
    private fun get5StarString(bean: StarStatusBean):String{
        val sBuilder = StringBuilder();
        sBuilder.append("好评后可获得")
        val type:String = if (bean.type == "VIP") "VIP会员" else "积分";
        val unit:String = if (bean.unit == "DAY") "天" else "";
        sBuilder.append(bean.value)
        sBuilder.append(unit)
        sBuilder.append(type)
        return sBuilder.toString()
    }
}
