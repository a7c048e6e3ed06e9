/*
 * Shows the points history, binding each IntegralHisBean to one row of the item_integral_his
 * layout through BaseQuickAdapter. For each row, convert reads the record's type string three
 * times: once to pick the value colour, once for the label and once for the amount text. Sign-in
 * and invite records are treated as gains. Any other type, including an unknown one, is treated as
 * a goods redemption.
 */
package com.veldevel.audioconversion.module.gift.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.module.gift.bean.IntegralHisBean

//积分记录
class IntegralHisAdapter(items: MutableList<IntegralHisBean>) :
    BaseQuickAdapter<IntegralHisBean, BaseViewHolder>(
        R.layout.item_integral_his, items
    ) {
    override fun convert(holder: BaseViewHolder, item: IntegralHisBean) {
        // SIGN and INVITED share one colour and every other type gets the second colour, keeping
        // the colour in step with the "+" prefix added by getValueName.
        when (item.type) {
            "SIGN" -> holder.setTextColor(R.id.tv_value, Color.parseColor("#E76C3C"))
            "INVITED" -> holder.setTextColor(R.id.tv_value, Color.parseColor("#E76C3C"))
            else -> holder.setTextColor(R.id.tv_value, Color.parseColor("#50BF9D"))
        }

        holder.setText(R.id.tv_type_name, getTypeName(item))
        holder.setText(R.id.tv_time, item.date)
        holder.setText(R.id.tv_value, getValueName(item))
    }

    /**
     * Any type other than SIGN or INVITED is labelled as a goods redemption, so a new server type
     * string would show under that label.
     */
    private fun getTypeName(entity: IntegralHisBean): String {
        return when (entity.type) {
            "SIGN" -> "积分签到"
            "INVITED" -> "兑换邀请码"
            else -> "兑换商品"
        }
    }

    /**
     * Gains get an explicit "+" prefix, so a SIGN record with value 10 shows "+10". Other records
     * show the value as it comes, so any minus sign must already be in the stored value.
     */
    private fun getValueName(entity: IntegralHisBean): String {
        return when (entity.type) {
            "SIGN" -> "+" + entity.value
            "INVITED" -> "+" + entity.value
            else -> entity.value.toString()
        }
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
