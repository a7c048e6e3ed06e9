package com.veldevel.audioconversion.module.File.adapter

import android.graphics.Color
import android.widget.CheckBox
import com.selvenor.baselibrary.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.module.File.bean.FileBean

/**
 * Rows of the Works lists: a folder shows its time and entry count, a file its time and duration.
 * In edit mode (item.isEdit) the row shows a checkbox mirroring item.isSelected instead of the
 * more icon.
 */
class FileListAdapter(items: MutableList<FileBean>) : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_file_dir, items) {
    override fun convert(holder: BaseViewHolder, item: FileBean) {
        holder.setText(R.id.tv_dir_name, item.name)
        holder.setText(R.id.tv_dir_time, item.create_time + "  " + if (item.isDir) "${item.file_count}个文件" else DateUtil.getDuration(item.duration / 1000))
        holder.setBackgroundColor(R.id.iv_file_icon, Color.parseColor(if (item.isDir) "#FFB74D" else "#5B8DEF"))
        holder.setGone(R.id.iv_file_more_icon, !item.isDir || item.isEdit)
        holder.setGone(R.id.btn_file_check, !item.isEdit)
        holder.getView<CheckBox>(R.id.btn_file_check).isChecked = item.isSelected
    }
}
