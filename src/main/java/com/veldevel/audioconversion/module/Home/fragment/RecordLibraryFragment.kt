/*
 * Lists recording files from RecordUtil as FileBean rows, lets the user tick one row (or several
 * when the host's type is "3"), and on the next button either shows a membership dialog or opens
 * the screen matching that type. dataList is the shown list and the adapter's backing list.
 * allDataList holds the full loaded set that search events filter from. initView registers with
 * EventBus, builds the adapter and loads files, and onDestroyView unregisters. The chosen file or
 * files go to other screens through MVVMApplication.instance, in fileInfo or selectFiles.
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
import com.selvenor.baselibrary.utils.IntentUtils
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.FragmentRecordLibraryBinding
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
import com.veldevel.audioconversion.module.Home.adapter.RecordFileAdapter
import com.veldevel.audioconversion.module.My.activity.MemberActivity
import com.veldevel.audioconversion.module.My.viewModel.MemberModel
import com.veldevel.audioconversion.utils.DocumentTool
import com.veldevel.audioconversion.utils.RecordUtil
import com.veldevel.audioconversion.utils.Song
import com.youth.banner.util.LogUtils
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordLibraryFragment : BaseFragment<MemberModel, FragmentRecordLibraryBinding>() {

    private var mAdapter: RecordFileAdapter? = null
    private var selectFile: FileBean? = null
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and then
     * notified; assigning a new list would leave the adapter showing the old one.
     */
    private var dataList = ArrayList<FileBean>()
    /**
     * Unfiltered copy of every loaded row, kept so that each search starts from the full set
     * rather than from the previous result.
     */
    private var allDataList = ArrayList<FileBean>()
    private var mFile: Song? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_record_library
    }

    /**
     * A "search" event keeps the rows whose name contains the content, case-sensitive; for
     * example, with "a.mp3" and "b.wav" and content "a", only "a.mp3" stays, and an empty content
     * matches every row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent.message.equals("search")) {
            val searchList: List<FileBean> = allDataList.filter {
                it.name.contains(messageEvent.content)
            }
            dataList.clear()
            dataList.addAll(searchList)
            LogUtils.e(dataList.toString())
            mAdapter?.notifyDataSetChanged()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView, so each new view registers once; EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().unregister(this)
    }

    override fun initObserver() {

    }

    override fun initView() {
        EventBus.getDefault().register(this)
        mAdapter = RecordFileAdapter(dataList)
        mBinding.fileListRv.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.common_empty)
        getDataList()
    }

    override fun loadData() {
    }

    override fun initListener() {
        mAdapter?.setOnItemClickListener { adapter, view, i ->
        }
        mAdapter?.addChildClickViewIds(R.id.btn_file_check)
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            selectFile = dataList[i]
            when (view.id) {
                R.id.btn_file_check -> {
                    // Casts the host to SelectFileActivity; its type string chooses multi-select
                    // ("3") or single-select here and the target screen in gotoActivity.
                    if ((activity as SelectFileActivity).type == "3") {
                        selectFile?.isSelected = (view as CheckBox).isChecked
                        if (selectFile?.isSelected!!) {
                            MVVMApplication.instance.selectFiles?.add(selectFile!!)
                        } else {
                            MVVMApplication.instance.selectFiles?.remove(selectFile!!)
                        }
                        // Splicing needs at least two files: with one ticked the button stays
                        // disabled, and with two it is enabled.
                        mBinding.btnSelectNext.isEnabled = MVVMApplication.instance.selectFiles.size > 1
                    } else {
                        // Every other type is single-choice. All rows, hidden ones included, are
                        // cleared first, and the full refresh unchecks the previously ticked box.
                        for (data in allDataList) {
                            data.isSelected = false
                        }
                        selectFile?.isSelected = (view as CheckBox).isChecked
                        mBinding.btnSelectNext.isEnabled = selectFile?.isSelected!!
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        mBinding.btnSelectNext.setOnClickListener {
            // Users with no VIP expiry date get the dialog instead of the next screen.
            if (MVVMApplication.instance.userInfo?.vipExpiryDate==null) {
                showMemDialog()
            } else {
               gotoActivity()
            }
        }
    }

    private fun gotoActivity() {
        val bundle = Bundle()
        bundle.putString("name", selectFile?.name)
        // The selected file reaches the next screen through the application object; a type outside
        // "0" to "8" matches no branch and opens nothing.
        MVVMApplication.instance.fileInfo = selectFile
        when ((activity as SelectFileActivity).type) {
            "0" -> IntentUtils.startActivity(context, TypeConversionActivity::class.java)
            "1" -> IntentUtils.startActivity(context, VideoSelectActivity::class.java)
            "2" -> IntentUtils.startActivity(context, CutAudioActivity::class.java)
            "3" -> IntentUtils.startActivity(context, SplicingAudioActivity::class.java)
            "4" -> IntentUtils.startActivity(context, VoiceEditActivity::class.java)
            "5" -> IntentUtils.startActivity(context, DeleteSandVoiceActivity::class.java)
            "6" -> IntentUtils.startActivity(context, VoiceFadeActivity::class.java)
            "7" -> IntentUtils.startActivity(context, OutBanZouActivity::class.java)
            "8" -> IntentUtils.startActivity(context, OutRenShengActivity::class.java)
        }
    }

    /**
     * Rebuilds both lists from the record files: each file becomes a FileBean, and the result is
     * sorted newest first, copied into allDataList and shown.
     */
    private fun getDataList() {
        var list = RecordUtil.getAllRecordFiles()
        dataList.clear()
        allDataList.clear()
        // A null or empty result leaves both lists empty and stops here.
        if (list.isNullOrEmpty()) return
        for (file in list) {
            var fileBean = FileBean()
            fileBean.name = file.name
            fileBean.isDir = file.isDirectory
            // Day-level display date, while lastModified keeps the raw millisecond count for
            // sorting.
            fileBean.create_time = SimpleDateFormat("yyyy/MM/dd").format(Date(file.lastModified()))
            fileBean.lastModified = file.lastModified().toString()
            // Only names that RecordUtil treats as recordings get the empty-file check and a
            // duration; other files are listed with the default duration.
            if (RecordUtil.matchFileNameIsRecord(file.name)) {
                // skip empty recordings
                if(file.length()<1){
                    continue
                }
                fileBean.duration = DocumentTool.getMediaDuration(file.path).toInt()
            }
            fileBean.size = file.length()
            fileBean.fileType = DocumentTool.getMediaType(file.path)
            fileBean.path = file.path
            dataList.add(fileBean)
        }
        // Sorts on lastModified, which is a string, so it compares text: "900" ranks above "1000".
        if (dataList.size > 1) dataList.sortByDescending { it.lastModified }
        // Copied after sorting so that search results keep the newest-first order.
        allDataList.addAll(dataList)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds a centered, full-width dialog. tv_cancel dismisses it and opens MemberActivity, and
     * tv_sure only dismisses.
     */
    fun showMemDialog() {
        var dialog: Dialog? = null
        if (getContext() != null) {
            dialog = Dialog(requireContext(), R.style.DialogTheme)
        }
        var view = View.inflate(getContext(), R.layout.dialog_common, null)
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val tv_content = view.findViewById<TextView>(R.id.tv_content)
        val tv_sure = view.findViewById<TextView>(R.id.tv_sure)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener { v: View? ->
            dialog?.dismiss()
            IntentUtils.startActivity(context,MemberActivity::class.java)
        }
        tv_sure.setOnClickListener { v: View? -> dialog?.dismiss() }
        tv_title.text = "提示"
        val vipInfo = MVVMApplication.instance.vipInfo
        // Uses the server-provided VIP text when present and otherwise a fixed notice.
        val string = vipInfo?.text ?: "您不是VIP会员，请开通会员使用此功能！"
        tv_content.text = string
        tv_sure.text = "取消"
        tv_cancel.text = "去看看"
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(false) //设置屏幕以外，点击不可取消dialog
        // The not-null assertion fails if the fragment had no context, because then no dialog was
        // created.
        val window = dialog?.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle) //设置动画
        // Full screen width with height fitted to the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
