/*
 * Shows the signed-in user's phone and member state on the "my" tab, and opens the screens behind
 * its rows. initView registers the fragment on the default EventBus before the first showUser, and
 * onDestroy unregisters it. Every "refresh" message in between redraws the user block on the main
 * thread. The user is read only from MVVMApplication.instance.userInfo; this fragment never calls
 * the MemberModel view model, because initObserver and loadData are empty. The two agreement rows
 * go through openWeb, which packs a title and a url for MainWebActivity.
 */
package com.veldevel.audioconversion.module.Main.fragment

import android.os.Bundle
import android.view.View
import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.base.BaseFragment
import com.selvenor.baselibrary.utils.IntentUtils
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.FragmentMyBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.My.activity.AboutUsActivity
import com.veldevel.audioconversion.module.My.activity.ContactUsActivity
import com.veldevel.audioconversion.module.My.activity.MainWebActivity
import com.veldevel.audioconversion.module.My.activity.MemberActivity
import com.veldevel.audioconversion.module.My.viewModel.MemberModel
import com.veldevel.audioconversion.module.gift.activity.GiftStarActivity
import com.veldevel.audioconversion.module.login.activity.LoginActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The "my" tab: the user from MVVMApplication.userInfo (or the login entry when there is none),
 * redrawn on "refresh", and the rows to the member, gift, contact, about and agreement screens.
 * Feedback and settings have no screen in this version.
 */
class MyFragment : BaseFragment<MemberModel, FragmentMyBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_my

    override fun initView() {
        // EventBus throws if the same instance is registered twice, so this call must stay paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        showUser()
    }

    override fun initListener() {
        // This entry can only be reached when showUser has made it visible, which happens only
        // when there is no user.
        mBinding.myLogin.setOnClickListener {
            IntentUtils.startActivity(context, LoginActivity::class.java)
        }
        // The button and the row below both open the same member screen.
        mBinding.myBtnShow.setOnClickListener {
            IntentUtils.startActivity(context, MemberActivity::class.java)
        }
        mBinding.myLineSub.setOnClickListener {
            IntentUtils.startActivity(context, MemberActivity::class.java)
        }
        mBinding.myGiftBtn.setOnClickListener {
            IntentUtils.startActivity(context, GiftStarActivity::class.java)
        }
        mBinding.myLineGift.setOnClickListener {
            IntentUtils.startActivity(context, GiftStarActivity::class.java)
        }
        mBinding.myLineUs.setOnClickListener {
            IntentUtils.startActivity(context, ContactUsActivity::class.java)
        }
        mBinding.myLineAbout.setOnClickListener {
            IntentUtils.startActivity(context, AboutUsActivity::class.java)
        }
        mBinding.myLinePri.setOnClickListener {
            openWeb("隐私政策", Constants.Privacy_Policy)
        }
        mBinding.myLineUser.setOnClickListener {
            openWeb("用户协议", Constants.User_Agreement)
        }
    }

    override fun initObserver() {
    }

    override fun loadData() {
    }

    /**
     * The keys "title" and "url" must match the ones MainWebActivity reads from its "bundle"
     * extra, or the page opens blank and untitled.
     */
    private fun openWeb(title: String, url: String) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("url", url)
        IntentUtils.startActivity(context, MainWebActivity::class.java, bundle)
    }

    /**
     * A null vipExpiryDate means not a member, the same rule as the tools' gate.
     */
    private fun showUser() {
        val user = MVVMApplication.instance.userInfo
        // The login entry and the phone are never both visible: a null user shows the login entry,
        // and any user shows the phone.
        mBinding.myLogin.visibility = if (user == null) View.VISIBLE else View.GONE
        mBinding.myPhone.visibility = if (user == null) View.GONE else View.VISIBLE
        mBinding.myPhone.text = user?.phone
        // For example, a user whose vipExpiryDate is null gets the not-member text. A user with a
        // date gets that date appended to the prefix exactly as stored.
        mBinding.vipState.text = when {
            user == null -> "登录后查看会员状态"
            user.vipExpiryDate == null -> "未开通会员"
            else -> "会员有效期至 " + user.vipExpiryDate
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // The "hidden" and "show" messages that WorksFragment posts also reach this method and
        // fall through without any effect.
        if (messageEvent.message == "refresh") {
            showUser()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this call, the default EventBus keeps a reference to the fragment and goes on
        // delivering "refresh" after it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
