/*
 * Binds each FileBean to one row of the file picker: the file name taken from the end of its path,
 * a line with size and duration, and a checkbox that mirrors the bean's selection. Folder rows get
 * the same layout but with the checkbox hidden and disabled, so only file rows show a tick.
 */
package com.veldevel.audioconversion.module.Home.adapter

import android.view.View
import android.widget.CheckBox
import com.selvenor.baselibrary.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.utils.MusicUtils
import com.veldevel.audioconversion.utils.ViewUtils
import java.io.File

class FileSelectAdapter(items: MutableList<FileBean>) : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_file_select, items) {
    override fun convert(holder: BaseViewHolder, item: FileBean) {
        holder.setText(R.id.tv_dir_name, File(item.path).name)
        // Duration is divided by 1000 before DateUtil formats it, and the two parts are joined by
        // two spaces.
        holder.setText(R.id.tv_dir_time, MusicUtils.formatFileSize(item.size) + "  " + DateUtil.getDuration(item.duration / 1000))
        val check: CheckBox? = holder.getViewOrNull(R.id.btn_file_check)
        check?.isChecked = item.isSelected
        // a folder is no input for a tool: it gets no tick
        check?.visibility = if (item.isDir) View.INVISIBLE else View.VISIBLE
        // INVISIBLE rather than GONE keeps the box's space, so folder and file rows line up; the
        // tick is also disabled.
        check?.isEnabled = !item.isDir

        ViewUtils.expandTouchArea(check, 20)
    }


    fun setSelectPosition(selectPosition: Int) {
    }



}
