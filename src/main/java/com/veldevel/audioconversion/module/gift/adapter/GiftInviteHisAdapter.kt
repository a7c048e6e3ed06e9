/*
 * Shows a list of invite-history records, binding each HisBean to one row of the item_invite_his
 * layout through BaseQuickAdapter. The base class inflates a row and calls convert for each
 * record, which writes the record's phone and date into two text views. The listener overrides
 * only pass the listener to the base class.
 */
package com.veldevel.audioconversion.module.gift.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.module.gift.bean.HisBean

//好友邀请记录
class GiftInviteHisAdapter(items: MutableList<HisBean>) :
    BaseQuickAdapter<HisBean, BaseViewHolder>(
        R.layout.item_invite_his, items
    ) {
    override fun convert(holder: BaseViewHolder, item: HisBean) {
        holder.setText(R.id.tv_phone, item.phone)
        holder.setText(R.id.tv_time, item.date)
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
