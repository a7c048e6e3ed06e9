package com.veldevel.audioconversion.module.File.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvenor.baselibrary.utils.DateUtil
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.utils.MusicUtils

/**
 * One video per row of item_audio_input: name, size and length; the row's button
 * (iv_file_input_icon) is handled by the screen as a child click.
 */
class VideoInputAdapter(items: MutableList<FileBean>) : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_audio_input, items) {
    override fun convert(holder: BaseViewHolder, item: FileBean) {
        holder.setText(R.id.tv_dir_name, item.name)
        holder.setText(R.id.tv_dir_time, MusicUtils.formatFileSize(item.size) + "  " + DateUtil.getDuration(item.duration / 1000))
    }
}
