package com.veldevel.audioconversion.module.File.activity

import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.databinding.ActivityMoveBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.File.adapter.FileListAdapter
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.utils.DataUtils
import com.veldevel.audioconversion.utils.FileNameUtil
import com.veldevel.audioconversion.utils.FileUtils
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Moves the files handed over in the bundle's pathArray into the folder tapped in the list: the
 * app folder itself or one of its folders. Stored rows follow the files, then the lists refresh.
 */
class MoveActivity : BaseActivity<EmptyViewModel, ActivityMoveBinding>() {

    private val dataList = arrayListOf<FileBean>()
    private var mAdapter: FileListAdapter? = null

    override fun getLayoutResId(): Int = R.layout.activity_move

    override fun initView() {
        val root = File(Constants.PATH)
        // walk is top-down, so the app folder itself comes first.
        root.walk().filter { it.isDirectory }.forEach {
            val fileBean = FileBean()
            fileBean.name = if (it == root) "作品" else it.relativeTo(root).path
            fileBean.isDir = true
            fileBean.create_time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(it.lastModified()))
            fileBean.file_count = FileUtils.listFilesInDir(it.path, false).size
            fileBean.path = it.path
            dataList.add(fileBean)
        }
        mAdapter = FileListAdapter(dataList)
        mBinding.fileListRv.adapter = mAdapter
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            val dir = dataList[position].path
            intent.getBundleExtra("bundle")?.getStringArrayList("pathArray")?.filter { File(it).parent != dir }?.forEach {
                // A name already taken in the target folder gets "(1)", "(2)"... appended.
                val newPath = FileNameUtil.getUniqueFilePath(dir + File.separator + File(it).name)
                if (FileUtils.moveFile(it, newPath)) DataUtils().move(it, newPath)
            }
            ToastUtils.show("移动成功")
            EventBus.getDefault().post(object : MessageEvent("refresh") {})
            finish()
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
    }
}
