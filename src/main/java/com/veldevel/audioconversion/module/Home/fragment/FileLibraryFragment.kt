/*
 * Lists audio files for the host SelectFileActivity to pick from, then opens the screen that
 * handles the chosen file. initView fills both lists from MusicUtils and, when storage-management
 * permission is granted, getDataList merges in the files from the audioconversion folder.
 * allDataList keeps the full set while dataList is what the adapter shows, so a "search" event
 * filters the first into the second. Checkbox clicks record the pick, and the next button checks
 * VIP status before gotoActivity routes by the host's type. The EventBus registration made in
 * initView is undone in onDestroyView.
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
import com.selvenor.baselibrary.permissions.XXPermissions
import com.selvenor.baselibrary.utils.IntentUtils
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.FragmentFileLibraryBinding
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
import com.veldevel.audioconversion.utils.MusicUtils
import com.veldevel.audioconversion.utils.RecordUtil
import com.youth.banner.util.LogUtils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileLibraryFragment : BaseFragment<MemberModel, FragmentFileLibraryBinding>() {

    private var mAdapter: FileSelectAdapter? = null
    /**
     * Backing list of the adapter; it changes whenever a search runs.
     */
    private val dataList: ArrayList<FileBean> =
        ArrayList()
    /**
     * Unfiltered copy that searches and single-select resets work from, so filtering never loses
     * items.
     */
    private val allDataList: ArrayList<FileBean> =
        ArrayList()
    private var mFile: FileBean? = null
    /**
     * Last file whose checkbox was clicked; gotoActivity hands it on through
     * MVVMApplication.fileInfo.
     */
    private var selectFile: FileBean? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_file_library
    }

    override fun initView() {
        // Must precede any posted search event, or onMessageEvent never runs.
        EventBus.getDefault().register(this)
        mAdapter = FileSelectAdapter(dataList)
        mBinding.fileListRv.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.common_empty)
        // Both lists start from the same MusicUtils result, so a search before getDataList still
        // filters the full set.
        var list = MusicUtils.getMusicData(context)
        dataList.clear()
        allDataList.clear()
        dataList.addAll(list)
        allDataList.addAll(list)
        mAdapter?.notifyDataSetChanged()
        // Without this permission only the MusicUtils list is shown; with it, the folder is
        // checked first and then its files are merged in.
        if (XXPermissions.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            val audioParent = File("/storage/emulated/0/audioconversion/")
            DocumentTool.checkFilePath(audioParent, true)
            getDataList()
        }

    }

    override fun initListener() {

        mAdapter?.setOnItemClickListener { adapter, view, position ->

        }
        mAdapter?.addChildClickViewIds(R.id.btn_file_check)
        // Only the checkbox is registered as a child view, so every child click here is a check
        // toggle on row position of the visible dataList.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var fileBean = dataList[position]
            selectFile = fileBean
            if (view.id == R.id.btn_file_check) {
                //选中
                val type = (activity as SelectFileActivity).type
                // Type "3" allows several files. Each checked file joins the application-wide
                // selectFiles and each unchecked one leaves it.
                if (type == "3") {
                    fileBean.isSelected = (view as CheckBox).isChecked
                    if (fileBean.isSelected) {
                        MVVMApplication.instance.selectFiles?.add(fileBean)
                    } else {

                        MVVMApplication.instance.selectFiles?.remove(fileBean)
                    }
                    // Needs at least two files, e.g. one checked file keeps the button disabled
                    // and a second enables it.
                    mBinding.btnSelectNext.isEnabled = MVVMApplication.instance.selectFiles.size > 1
                } else {

                    // Other types are single-select: every item, including ones hidden by a
                    // search, is cleared before the clicked one takes the checkbox state.
                    for (it in allDataList) {
                        it?.isSelected = false
                    }
                    fileBean.isSelected = (view as CheckBox).isChecked

                    mBinding.btnSelectNext.isEnabled = fileBean.isSelected
                    mAdapter?.notifyDataSetChanged()
                }


            }
        }
        mBinding.btnSelectNext.setOnClickListener {
            var userInfo = MVVMApplication.instance.userInfo
            // A null expiry date is treated as no membership and shows the upgrade dialog instead
            // of moving on.
            if (userInfo?.vipExpiryDate == null) {

                showMemDialog()
            } else {
                gotoActivity()
            }

        }

    }

    private fun gotoActivity() {
        val bundle = Bundle()
        bundle.putString("name", selectFile?.name)
        // The next screen reads the file from the application object rather than from intent
        // extras.
        MVVMApplication.instance.fileInfo = selectFile
        val type = (activity as SelectFileActivity).type
        // Type strings "0" to "8" each map to one screen; any other value opens nothing.
        when (type) {
            "0" -> {
                IntentUtils.startActivity(context, TypeConversionActivity::class.java)
            }
            "1" -> {
                IntentUtils.startActivity(context, VideoSelectActivity::class.java)

            }
            "2" -> {
                IntentUtils.startActivity(context, CutAudioActivity::class.java)
            }
            "3" -> {
                IntentUtils.startActivity(context, SplicingAudioActivity::class.java)

            }
            "4" -> {
                IntentUtils.startActivity(context, VoiceEditActivity::class.java)

            }
            "5" -> {
                IntentUtils.startActivity(context, DeleteSandVoiceActivity::class.java)
            }
            "6" -> {
                IntentUtils.startActivity(context, VoiceFadeActivity::class.java)
            }
            "7" -> {
                IntentUtils.startActivity(context, OutBanZouActivity::class.java)

            }
            "8" -> {
                IntentUtils.startActivity(context, OutRenShengActivity::class.java)

            }
        }
    }

    /**
     * 读取本地文件
     *
     */
    private fun getDataList() {
        // Walks the top level of the folder only; subfolders are listed as single entries carrying
        // a file count.
        val audioParent = File("/storage/emulated/0/audioconversion/")
        val listFiles = audioParent.listFiles()
        for (child in listFiles) {
            // a works file that MediaStore also holds is listed once
            if (dataList.any { it.path == child.path }) continue
            val f = FileBean()
            f.name = child.name
            f.isDir = child.isDirectory
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            f.create_time = sdf.format(Date(child.lastModified()))
            // Stored as the millisecond count in string form; the sort below orders by this
            // string.
            f.lastModified = child.lastModified().toString()

            if (child.isDirectory) {
                // Counts the entries of the subfolder without descending further, as the false
                // argument requests.
                val files: List<File> =
                    FileUtils.listFilesInDir("/storage/emulated/0/audioconversion/" + "/" + child.name, false)
                f.file_count = files.size
            } else if (RecordUtil.matchFileNameIsRecord(child.name)) {
                if (child.length() < 1) {
                    continue
                }
                val mediaDuration = DocumentTool.getMediaDuration(child.path)
                f.duration = mediaDuration.toInt()
            }
            f.path = child.path
            f.isEdit = true
            f.size = child.length()

            // Zero-length files are dropped here too, so empty non-recording files are never
            // shown.
            if (child.length() < 1) {
                continue
            }
            dataList.add(f)

        }
        //按修改时间排序
        if (dataList.size > 1) {
            // Orders by modification time, newest first.
            dataList.sortByDescending { it.lastModified }
        }
        //文件夹在最前面
        if (dataList.size > 1) {
            // This sort is stable, so folders move ahead of files while each group keeps the
            // newest-first order from the sort above.
            dataList.sortByDescending { it.isDir }
        }
        // Resyncs the unfiltered copy so later searches include the merged folder files.
        allDataList.clear()
        allDataList.addAll(dataList)

        mAdapter?.notifyDataSetChanged()
    }


    /**
     * The view named tv_cancel carries the link to MemberActivity, while tv_sure only closes the
     * dialog; their labels are set to match below.
     */
    fun showMemDialog() {
        var dialog = context?.let { Dialog(it, R.style.DialogTheme) }
        var view = View.inflate(context, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dialog?.dismiss()
            IntentUtils.startActivity(context, MemberActivity::class.java)
        }
        tvSure.setOnClickListener {
            dialog?.dismiss()
        }
        tvTitle.text = "提示"
        val vipInfo = MVVMApplication.instance.vipInfo
        val text = vipInfo?.text
        tvContent.text = text ?: "您不是VIP会员，请开通会员使用此功能！"
        tvSure.text = "取消"
        tvCancel.text = "去看看"
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(false)
        // Dialog construction needs a context, so this assumes the fragment is still attached when
        // the button is clicked.
        var window = dialog?.window!!
        window.setGravity(Gravity.CENTER) //可以设置显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle) //添加动画

        // Full screen width with height fitted to the content, centered by the gravity set above.
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT


        window.setLayout(width, height)

        dialog!!.show()


    }

    override fun loadData() {
    }

    override fun initObserver() {

    }

    /**
     * Runs on the main thread because it mutates the adapter's list and refreshes the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent.message == "search") {
            // Matches on a case-sensitive substring of the file name, always against the full
            // list, so a new search replaces the previous filter rather than narrowing it.
            val result = allDataList.filter { it.name.contains(messageEvent.content) }
            dataList.clear()
            dataList.addAll(result)
            LogUtils.e(dataList.toString())
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView so a destroyed view no longer receives search
        // events.
        EventBus.getDefault().unregister(this)
    }
}
