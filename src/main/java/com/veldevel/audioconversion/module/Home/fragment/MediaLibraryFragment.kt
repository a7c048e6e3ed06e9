/*
 * Lists the device's audio files inside SelectFileActivity and lets the user pick the input for
 * the tool chosen by the host's type. initView fills two lists with the same beans: dataList is
 * what the adapter shows, and allDataList is the full source that EventBus "search" events filter
 * into dataList. Checkbox taps record the picked file in selectFile, and under type "3" also in
 * the app-wide selectFiles. Next opens the matching tool screen through MVVMApplication.fileInfo,
 * or the member dialog when no VIP expiry date is known. initListener depends on mAdapter from
 * initView; if it were still null, its ?. calls would attach nothing.
 */
package com.veldevel.audioconversion.module.Home.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import com.selvenor.baselibrary.base.BaseFragment
import com.selvenor.baselibrary.utils.IntentUtils
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.FragmentMediaLibraryBinding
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
import com.veldevel.audioconversion.utils.KeyboardUtils
import com.veldevel.audioconversion.utils.MusicUtils
import com.youth.banner.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MediaLibraryFragment : BaseFragment<MemberModel, FragmentMediaLibraryBinding>() {

    /**
     * Wraps dataList itself, so changing that list and calling notifyDataSetChanged redraws the
     * rows.
     */
    private var mAdapter: FileSelectAdapter? = null
    private val dataList: MutableList<FileBean> = ArrayList()
    /**
     * Keeps every loaded file so a search can narrow dataList and later widen it again.
     */
    private val allDataList: MutableList<FileBean> = ArrayList()
    /**
     * Set on every checkbox tap, even one that unchecks, so it is the last row touched rather than
     * the last one checked.
     */
    private var selectFile: FileBean? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_media_library
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Filtering is a case-sensitive substring match. For files "a.mp3", "b.mp3" and "ab.wav",
        // content "a" shows "a.mp3" and "ab.wav". An empty content matches every name and brings
        // the full list back.
        if (messageEvent.message == "search") {
            val select =
                allDataList.filter { it.name.contains(messageEvent.content) }
            dataList.clear()
            dataList.addAll(select)
            LogUtils.e(dataList.toString());
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        // Search events only arrive between this registration and onDestroyView.
        EventBus.getDefault().register(this)
        mAdapter = FileSelectAdapter(dataList)
        mBinding!!.fileListRv.setAdapter(mAdapter)
        mAdapter?.setEmptyView(R.layout.common_empty)
        // Both lists get the same bean objects, so an isSelected flag set through a dataList row
        // is also seen when looping over allDataList.
        val list = MusicUtils.getMusicData(context)
        dataList.clear()
        allDataList.clear()
        dataList.addAll(list)
        allDataList.addAll(list)
        mAdapter?.notifyDataSetChanged()
    }

    override fun initListener() {
        // Tapping the background or a row only closes the keyboard. Rows are picked only through
        // their checkbox.
        mBinding!!.fHideView.setOnClickListener { v -> KeyboardUtils.hideInputMethod(context) }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            KeyboardUtils.hideInputMethod(context)
        }
        // The child click listener below only fires for ids registered here.
        mAdapter?.addChildClickViewIds(R.id.btn_file_check)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val fileBean = dataList[position]
            selectFile = fileBean
            if (view.id == R.id.btn_file_check) {
                // Type "3" (splicing) allows selecting several files, the others only one
                if ((activity as SelectFileActivity).type == "3") {
                    // By the time this listener runs, the CheckBox already holds its new state
                    // after the tap.
                    fileBean.isSelected = (view as CheckBox).isChecked
                    if (fileBean.isSelected) {
                        MVVMApplication.instance.selectFiles?.add(fileBean)
                    } else {
                        MVVMApplication.instance.selectFiles?.remove(fileBean)
                    }
                    // Counts the files checked over all tabs. Next needs at least two of them,
                    // since splicing joins several files.
                    mBinding!!.btnSelectNext.setEnabled(MVVMApplication.instance.selectFiles.size > 1)
                } else {
                    // Clears every flag first, rows hidden by a search included, so at most one file
                    // stays selected. The full refresh redraws the other rows' checkboxes.
                    for (file in allDataList) {
                        file.isSelected = false
                    }
                    // Unchecking the row leaves no file selected, so Next is disabled.
                    fileBean.isSelected = (view as CheckBox).isChecked
                    mBinding!!.btnSelectNext.setEnabled(fileBean.isSelected)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
        mBinding!!.btnSelectNext.setOnClickListener {
            // The check only looks at whether an expiry date is present. The date's value is not
            // compared with anything here.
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
        // The next screen finds the file through this application field rather than through an
        // extra. Under type "3" it holds only the last row tapped.
        MVVMApplication.instance.fileInfo = selectFile
        // Each type string from "0" to "8" opens one tool screen. Any other value opens nothing.
        when ((activity as SelectFileActivity).type) {
            "0" -> IntentUtils.startActivity(context, TypeConversionActivity::class.java)
            "1" -> IntentUtils.startActivity(context, VideoSelectActivity::class.java)
            "2" -> IntentUtils.startActivity(
                context,
                CutAudioActivity::class.java
            )
            "3" -> IntentUtils.startActivity(
                context,
                SplicingAudioActivity::class.java
            )
            "4" -> IntentUtils.startActivity(
                context,
                VoiceEditActivity::class.java
            )
            "5" -> IntentUtils.startActivity(
                context,
                DeleteSandVoiceActivity::class.java
            )
            "6" -> IntentUtils.startActivity(
                context,
                VoiceFadeActivity::class.java
            )
            "7" -> IntentUtils.startActivity(
                context,
                OutBanZouActivity::class.java
            )
            "8" -> IntentUtils.startActivity(
                context,
                OutRenShengActivity::class.java
            )
        }
    }

    fun showMemDialog() {
        var dialog: Dialog? = null
        if (context != null) {
            // The dialog is only built when the fragment still has a context.
            dialog = Dialog(context!!, R.style.DialogTheme)
        }
        val view: View = View.inflate(context, R.layout.dialog_common, null)
        val tv_title: TextView = view.findViewById(R.id.tv_title)
        val tv_content: TextView = view.findViewById(R.id.tv_content)
        val tv_sure: TextView = view.findViewById(R.id.tv_sure)
        val tv_cancel: TextView = view.findViewById(R.id.tv_cancel)
        // The view with id tv_cancel carries the member-page text, so it opens MemberActivity
        // after closing the dialog.
        tv_cancel.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
            IntentUtils.startActivity(context, MemberActivity::class.java)
        })
        // The view with id tv_sure is labelled as the cancel action and only closes the dialog.
        tv_sure.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
        })
        tv_title.text = "提示"
        // Uses the vipInfo text when present and falls back to the fixed notice otherwise.
        val vipContent = MVVMApplication.instance.vipInfo?.text
            ?: "您不是VIP会员，请开通会员使用此功能！"
        tv_content.text = vipContent
        tv_sure.text = "取消"
        tv_cancel.text = "去看看"
        dialog!!.setContentView(view)
        // Touching outside does not close the dialog, so the user must use one of its two buttons.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        window!!.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        // The dialog spans the full screen width and is only as tall as its content, centred by
        // the gravity set above.
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    /**
     * Nothing is observed or loaded here, because initView reads the audio list directly.
     */
    override fun initObserver() {}
    override fun loadData() {}
}
