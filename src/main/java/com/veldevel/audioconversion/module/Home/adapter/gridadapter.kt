/*
 * Feeds an array of HomeTypeBean to a grid as image, name and description cells. A null array
 * counts as empty. getView binds a recycled convertView instead of inflating a new one, which
 * keeps scrolling from creating a view for every cell.
 */
package com.veldevel.audioconversion.module.Home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.veldevel.audioconversion.databinding.ItemHomeBinding
import com.veldevel.audioconversion.module.Home.bean.HomeTypeBean

/**
 * 首页工具宫格
 */
class gridadapter(private val list: Array<HomeTypeBean>?, private val context: Context?) : BaseAdapter() {

    override fun getCount(): Int = list?.size ?: 0

    /**
     * This is only called for positions below getCount, so list is never null when it runs.
     */
    override fun getItem(position: Int): HomeTypeBean = list!![position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            ItemHomeBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            // A recycled view was inflated from ItemHomeBinding above, so bind gets back the same
            // layout's views.
            ItemHomeBinding.bind(convertView)
        }
        val item = getItem(position)
        binding.imgType.setImageResource(item.imageRes)
        binding.tvName.text = item.type
        binding.tvContent.text = item.content
        return binding.root
    }
}
