/*
 * Binds FileBean rows for the record list using the same row layout as the file picker: a name, a
 * detail line of size, modification date and file type, and a selection checkbox. Unlike the
 * picker, it treats folders like files and never changes the checkbox's visibility.
 */
package com.veldevel.audioconversion.module.Home.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.utils.MusicUtils
import com.veldevel.audioconversion.utils.ViewUtils
import java.text.SimpleDateFormat
import java.util.Date

class RecordFileAdapter(items: MutableList<FileBean>) : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_file_select, items) {


    override fun convert(holder: BaseViewHolder, item: FileBean) {
        // The name comes from the bean's own name field, not from its path as in the file picker;
        // the detail parts below are separated by single spaces, and the date uses the default
        // locale and time zone.
        holder.setText(R.id.tv_dir_name, item.name)

        // lastModified holds milliseconds
        holder.setText(R.id.tv_dir_time, MusicUtils.formatFileSize(item.size) + " " + SimpleDateFormat("yyyy/MM/dd")
                .format(Date(item.lastModified.toLong())) + " " + item.fileType)

        // The tick is reset from isSelected on every bind, so a selection that is not written back
        // to the bean is lost when the row is rebound.
        val btnFileCheck = holder.getViewOrNull<CheckBox>(R.id.btn_file_check)
        btnFileCheck?.isChecked = item.isSelected
        ViewUtils.expandTouchArea(btnFileCheck, 20)
    }


    fun setSelectPosition(selectPosition: Int) {
    }



}
