/*
 * Lists the entries of one fixed folder on external storage as a checkable list inside
 * SelectFileActivity and sends the chosen file on to an editing screen. getDataList fills dataList
 * and keeps a full copy in allDataList. Search events from EventBus then narrow dataList from that
 * copy. The adapter is bound to the dataList instance itself, so every update clears and refills
 * that list and then notifies the adapter. Selection moves to other screens through
 * MVVMApplication.instance: selectFiles holds the multi-select set and fileInfo holds the single
 * file, and the next button checks the user's VIP state before navigating.
 */
package com.veldevel.audioconversion.module.Home.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.selvenor.baselibrary.base.BaseFragment
import com.selvenor.baselibrary.permissions.XXPermissions
import com.selvenor.baselibrary.utils.IntentUtils
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.FragmentWorkLibraryBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Home.activity.CutAudioActivity
import com.veldevel.audioconversion.module.Home.activity.DeleteSandVoiceActivity
import com.veldevel.audioconversion.module.Home.activity.OutBanZouActivity
import com.veldevel.audioconversion.module.Home.activity.OutRenShengActivity
import com.veldevel.audioconversion.module.Home.activity.SelectFileActivity
import com.veldevel.audioconversion.module.Home.activity.SplicingAudioActivity
import com.veldevel.audioconversion.module.Home.activity.TypeConversionActivity
import com.veldevel.audioconversion.module.Home.activity.VideoSelectActivity
import com.veldevel.audioconversion.module.Home.activity.VoiceEditActivity
import com.veldevel.audioconversion.module.Home.activity.VoiceFadeActivity
import com.veldevel.audioconversion.module.Home.adapter.FileSelectAdapter
import com.veldevel.audioconversion.module.My.activity.MemberActivity
import com.veldevel.audioconversion.module.My.viewModel.MemberModel
import com.veldevel.audioconversion.utils.DocumentTool
import com.veldevel.audioconversion.utils.FileUtils
import com.veldevel.audioconversion.utils.RecordUtil
import com.youth.banner.util.LogUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The host activity must be SelectFileActivity, because the click listeners and gotoActivity cast
 * activity to it to read type.
 */
class WorkLibraryFragment : BaseFragment<MemberModel, FragmentWorkLibraryBinding>() {
    private var mAdapter: FileSelectAdapter? = null
    /**
     * Holds the last item whose checkbox was tapped, even when that tap unchecked it, and
     * gotoActivity hands it on as fileInfo.
     */
    private var selectFile: FileBean? = null

    //当前目录文件列表
    private var dataList = ArrayList<FileBean>()
    /**
     * The unfiltered listing, refilled only by getDataList; search results are always taken from
     * it, so earlier filters never stack.
     */
    private var allDataList = ArrayList<FileBean>()
    private var mFile: FileBean? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_work_library
    }


    /**
     * Filters by a case-sensitive substring of the name. For example, with "a.mp3" and "b.wav",
     * content "mp3" leaves only "a.mp3", and empty content matches every name and restores the
     * full list. The same FileBean objects are reused, so their isSelected flags survive
     * filtering.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent.message == "search") {
            val list = allDataList.filter { it.name.contains(messageEvent.content) }
            dataList.clear()
            dataList.addAll(list)
            LogUtils.e(dataList.toString())
            mAdapter?.notifyDataSetChanged()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        // This registration is undone in onDestroyView, so search events are handled while the view lives.
        EventBus.getDefault().register(this)

        // The adapter shares dataList rather than holding a copy, which is why getDataList and the
        // search handler mutate it in place.
        mAdapter = FileSelectAdapter(dataList)
        mBinding.fileListRv.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.common_empty)
        // Without all-files access the folder is neither created nor read, so the list stays empty
        // and shows the empty view.
        if (XXPermissions.isGranted(
                getContext(),
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
        ) {
            val file = File("/storage/emulated/0/audioconversion/")
            //检查并创建一些基础目录
            DocumentTool.checkFilePath(file, true)
            getDataList()
        }

    }

    override fun initListener() {
        mAdapter?.setOnItemClickListener { adapter, view, position ->
        }
        // Child clicks on the checkbox are delivered only after its id is registered here.
        mAdapter?.addChildClickViewIds(R.id.btn_file_check)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = dataList[position]
            selectFile = item
            if (view.id == R.id.btn_file_check) {
                if ((activity as SelectFileActivity).type == "3") {
                    item?.let {
                        it.isSelected = (view as CheckBox).isChecked

                        if (it.isSelected) {
                            MVVMApplication.instance.selectFiles?.add(item)
                        } else {
                            MVVMApplication.instance.selectFiles?.remove(item)
                        }
                        // Type "3" is a multi-select mode. Next is enabled only once at least two
                        // files are checked, over all tabs.
                        mBinding.btnSelectNext.isEnabled = MVVMApplication.instance.selectFiles.size > 1
                    }
                } else {
                    // Single-select mode clears every other item first, hidden ones included. The
                    // full refresh redraws their checkboxes as unchecked.
                    allDataList.forEach {
                        it.isSelected = false
                    }

                    item?.let {
                        it.isSelected = (view as CheckBox).isChecked
                        // In this mode the button follows the tapped item, so unchecking the only
                        // selected file disables it again.
                        mBinding.btnSelectNext.isEnabled = it.isSelected
                        mAdapter?.notifyDataSetChanged()
                    }
                }

            }
        }
        mBinding.btnSelectNext.setOnClickListener {
            // A null date, including a missing userInfo, opens the membership dialog. Any non-null
            // date passes, because the date is not compared with the current time here.
            if (MVVMApplication.instance.userInfo?.vipExpiryDate == null) {
                showMemDialog()
            } else {
                gotoActivity()
            }
        }
    }

    private fun gotoActivity() {
        val bundle = Bundle()
        bundle.putString("name", selectFile?.name)
        MVVMApplication.instance.fileInfo = selectFile

        // Each type string from "0" to "8" opens one editing screen, and any other value does
        // nothing. In type "3" fileInfo holds only the last tapped file, while the full set stays
        // in selectFiles.
        when ((activity as SelectFileActivity).type) {
            "0" -> {
                IntentUtils.startActivity(
                    context,
                    TypeConversionActivity::class.java,
                )
            }
            "1" -> {
                IntentUtils.startActivity(
                    context,
                    VideoSelectActivity::class.java,
                )
            }
            "2" -> {
                IntentUtils.startActivity(
                    context,
                    CutAudioActivity::class.java,
                )

            }
            "3" -> {
                IntentUtils.startActivity(
                    context,
                    SplicingAudioActivity::class.java,
                )

            }
            "4" -> {
                IntentUtils.startActivity(
                    context,
                    VoiceEditActivity::class.java,
                )
            }
            "5" -> {
                IntentUtils.startActivity(
                    context,
                    DeleteSandVoiceActivity::class.java,
                )

            }
            "6" -> {
                IntentUtils.startActivity(
                    context,
                    VoiceFadeActivity::class.java,
                )
            }
            "7" -> {
                IntentUtils.startActivity(
                    context,
                    OutBanZouActivity::class.java,
                )
            }
            "8" -> {
                IntentUtils.startActivity(
                    context,
                    OutRenShengActivity::class.java,
                )
            }

        }
    }


    override fun loadData() {
    }

    override fun initObserver() {

    }

    /**
     * Builds one FileBean per direct entry of the folder. Folders get a count of the entries
     * FileUtils lists inside them, and zero-length files are left out. Only names that RecordUtil
     * accepts get a duration, and a failed read stores 0.
     */
    private fun getDataList() {
        val file = File("/storage/emulated/0/audioconversion/")
        val files = file.listFiles()
        dataList.clear()
        allDataList.clear()
        //没有权限时返回null
        if (files == null) return
        for (f in files) {
            val fileNode = FileBean()
            fileNode.name = f.name
            fileNode.isDir = f.isDirectory
            fileNode.create_time =
                SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(f.lastModified()))
            // Sorting compares these as strings. That matches numeric order only while the values
            // have the same number of digits, as 13-digit millisecond timestamps do.
            fileNode.lastModified = f.lastModified().toString()
            if (f.isDirectory) {

                fileNode.file_count =
                    FileUtils.listFilesInDir("/storage/emulated/0/audioconversion//" + f.name, false).size
            } else if (f.length() < 1) {
                continue
            } else {
                if (RecordUtil.matchFileNameIsRecord(f.name)) {
                    try {
                        fileNode.duration = DocumentTool.getMediaDuration(f.path).toInt()
                    } catch (e: Exception) {
                        fileNode.duration = 0
                    }
                }

            }
            fileNode.path = f.path
            fileNode.isEdit = true
            fileNode.size = f.length()
            dataList.add(fileNode)
        }
        // Both sorts are stable, so the second, by isDir, puts folders first while keeping the
        // newest-first order from this one within folders and within files.
        if (dataList.size > 1) {
            dataList.sortByDescending {
                it.lastModified
            }
        }
        if (dataList.size > 1) {
            dataList.sortByDescending {
                it.isDir
            }
        }
        // 搜索时以完整列表为基础过滤
        allDataList.addAll(dataList)

        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds a centred, full-width confirmation dialog. Its text comes from vipInfo, with a fixed
     * fallback message. tv_cancel dismisses the dialog and opens MemberActivity, while tv_sure
     * only dismisses it.
     */
    fun showMemDialog() {
        var memDialog: Dialog? = null
        memDialog = context?.let { Dialog(it, R.style.DialogTheme) }
        val inflate: View = View.inflate(context, R.layout.dialog_common, null)
        val tv_title = inflate.findViewById<TextView>(R.id.tv_title)
        val tv_content = inflate.findViewById<TextView>(R.id.tv_content)
        val tv_sure = inflate.findViewById<TextView>(R.id.tv_sure)
        val tv_cancel = inflate.findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            memDialog?.dismiss()
            IntentUtils.startActivity(context, MemberActivity::class.java)
        }
        tv_sure.setOnClickListener { memDialog?.dismiss() }
        tv_title.text = "提示"

        // Falls back to the built-in message when vipInfo or its text is null.
        var displayText = MVVMApplication.instance.vipInfo?.text ?: "您不是VIP会员，请开通会员使用此功能！"
        tv_content.text = displayText

        tv_sure.text = "取消"
        tv_cancel.text = "去看看"
        memDialog?.setContentView(inflate)
        // A tap outside does not close the dialog, so one of its two buttons has to be pressed.
        memDialog?.setCanceledOnTouchOutside(false)
        val dialogWindow = memDialog?.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle)
        // The width fills the screen, and the height grows only to fit the inflated layout.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        memDialog!!.show()
    }


}
