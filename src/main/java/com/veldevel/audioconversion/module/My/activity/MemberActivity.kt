/*
 * Lists products from MemberModel.product and highlights the chosen row. A purchase then runs as a
 * chain of calls: createOrder, WXPayUtil.pay, payRes and, once paid, user. orderId links these
 * steps while the user is away in WeChat: it is set when an order arrives, each onResume asks
 * payRes about it, and the first answer clears it. A paid order reloads the user, stores it in
 * MVVMApplication, posts "refresh" for the other screens and redraws the state text.
 */
package com.veldevel.audioconversion.module.My.activity

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivityMemberBinding
import com.veldevel.audioconversion.databinding.ItemMemSubBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.My.bean.ProductBean
import com.veldevel.audioconversion.module.My.viewModel.MemberModel
import com.veldevel.audioconversion.utils.WXPayUtil
import org.greenrobot.eventbus.EventBus

/**
 * Member products and the user's member state. Buying creates an order on the server, hands it to
 * WeChat pay and then asks the server whether it was paid; only the server's answer counts.
 */
class MemberActivity : BaseActivity<MemberModel, ActivityMemberBinding>() {
    /**
     * An index into adapter.data. It starts at the first product and is not reset when a new list
     * arrives.
     */
    private var selected = 0
    // the order handed to WeChat whose result is still to be asked for
    private var orderId: String? = null

    private val adapter = object : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_mem_sub) {
        override fun convert(holder: BaseViewHolder, item: ProductBean) {
            val row = ItemMemSubBinding.bind(holder.itemView)
            row.tvProName.text = item.name
            row.tvProMoney.text = "¥" + item.price
            row.tcProUnit.text = item.cycleUnit
            row.tcOld.text = "原价"
            row.tcOldMoney.text = "¥" + item.originalPrice
            // Only the selected position gets the tint. A tap redraws every row, so the row
            // selected before turns white again.
            row.ivProductBg.setBackgroundColor(if (holder.layoutPosition == selected) Color.parseColor("#FFF3E0") else Color.WHITE)
        }
    }

    override fun getLayoutResId() = R.layout.activity_member

    override fun initView() {
        // Done in initView, before any purchase click can reach WXPayUtil.pay.
        WXPayUtil.regToWx(this)
        mBinding.rvMemProduct.adapter = adapter
        showState()
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        adapter.setOnItemClickListener { _, _, position ->
            selected = position
            adapter.notifyDataSetChanged()
        }
        mBinding.btnSubBuy.setOnClickListener {
            // getOrNull covers a tap before the list has loaded; with no products nothing is
            // ordered.
            adapter.data.getOrNull(selected)?.let { mViewModel.createOrder(it.productId) }
        }
    }

    override fun initObserver() {
        mViewModel.productLiveData.observeState(this) {
            onSuccess {
                adapter.setList(it)
            }
            onFailed { _, errorMsg ->
                ToastUtils.show(errorMsg)
            }
        }
        mViewModel.createOrderLiveData.observeState(this) {
            onSuccess {
                // Set before pay is called, so onResume finds the order however quickly WeChat
                // returns.
                orderId = it.orderId
                // WeChat answers in its own app, so the result is asked for when this screen is
                // back, or at once when WeChat did not take the order.
                if (!WXPayUtil.pay(it)) mViewModel.payRes(it.orderId)
            }
            onFailed { _, errorMsg ->
                ToastUtils.show(errorMsg)
            }
        }
        mViewModel.payResLiveData.observeState(this) {
            onSuccess {
                // Cleared on any answer, paid or not, so a later resume does not ask again. On
                // failure it stays set, and the next onResume asks again.
                orderId = null
                // Any tradeState other than "SUCCESS" counts as unpaid.
                if (it.tradeState == "SUCCESS") {
                    ToastUtils.show("支付成功")
                    mViewModel.user()
                } else {
                    ToastUtils.show("未支付")
                }
            }
            onFailed { _, errorMsg ->
                ToastUtils.show(errorMsg)
            }
        }
        mViewModel.userLiveData.observeState(this) {
            onSuccess {
                MVVMApplication.instance.userInfo = it
                // MyFragment and WorksFragment both redraw when they receive this message.
                EventBus.getDefault().post(object : MessageEvent("refresh") {})
                showState()
            }
        }
    }

    override fun initData() {
        // Products load once. The state text was already drawn in initView from the cached user.
        mViewModel.product()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first start, when orderId is still null and nothing is asked.
        orderId?.let { mViewModel.payRes(it) }
    }

    /**
     * A null vipExpiryDate means not a member.
     */
    private fun showState() {
        val user = MVVMApplication.instance.userInfo
        mBinding.memStateText.text = when {
            user == null -> "登录后开通会员"
            user.vipExpiryDate == null -> "您还不是会员"
            else -> "会员有效期至 " + user.vipExpiryDate
        }
    }
}
