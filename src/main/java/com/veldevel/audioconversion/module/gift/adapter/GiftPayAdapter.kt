/*
 * Lists redeemable goods, binding each GoodsBean to one row of the item_goods layout through
 * BaseQuickAdapter. For each row, convert fills the name view with a VIP duration label built by
 * getName. It fills the content view with the points cost followed by the points suffix.
 */
package com.veldevel.audioconversion.module.gift.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.module.gift.bean.GoodsBean

class GiftPayAdapter(items: MutableList<GoodsBean>) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(
        R.layout.item_goods, items
    ) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.tv_name, getName(item))
        holder.setText(R.id.tv_content, item.pointValue + "积分")
    }

    /**
     * Only the exact unit "HOUR" is labelled in hours; every other unit falls back to days, so
     * vipValue "3" with unit "HOUR" gives "3小时-VIP会员", and with unit "DAY" gives "3天-VIP会员".
     */
    private fun getName(bean: GoodsBean): String {
        var unit = if (bean.vipUnit == "HOUR") "小时" else "天"
        return bean.vipValue + unit + "-VIP会员"
    }

    fun setSelectPosition(selectPosition: Int) {
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(listener)
    }

    override fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        super.setOnItemChildClickListener(listener)

    }
}
