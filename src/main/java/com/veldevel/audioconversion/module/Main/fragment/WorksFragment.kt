/*
 * Lists the entries of Constants.PATH as FileBean rows and merges in the task data that LitePal
 * already stores under the same path. getDataList rebuilds allDataList on every onResume, on each
 * "refresh" event and after each dialog action. showList then copies into dataList the entries
 * whose name contains the search text. dataList is the list the adapter holds, so adapter
 * positions index dataList. setEdit flags every entry and clears selection, and showSelected
 * counts the selected rows of dataList to title the bar and enable move and delete. initObserver
 * hands the four view-model results to handler objects.
 */
package com.veldevel.audioconversion.module.Main.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.base.BaseFragment
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.SPUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.selvenor.baselibrary.widget.shapeView.view.ShapeEditText
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.FragmentWorksBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.File.activity.AudioDetailActivity
import com.veldevel.audioconversion.module.File.activity.DirDetailActivity
import com.veldevel.audioconversion.module.File.activity.MoveActivity
import com.veldevel.audioconversion.module.File.adapter.FileListAdapter
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.File.viewModel.FileViewModel
import com.veldevel.audioconversion.module.login.bean.TokenBean
import com.veldevel.audioconversion.utils.DataUtils
import com.veldevel.audioconversion.utils.DocumentTool
import com.veldevel.audioconversion.utils.FileUtils
import com.veldevel.audioconversion.utils.RecordUtil
import com.veldevel.audioconversion.view.DirMoreDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 作品: the entries of the app folder, folders first and newest first, with a search field, a new
 * folder button, a folder's rename/delete sheet and an edit mode that moves or deletes the selected
 * entries.
 */
class WorksFragment : BaseFragment<FileViewModel, FragmentWorksBinding>() {

    var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    /**
     * Built over dataList itself, so changing dataList and calling notifyDataSetChanged is all a
     * redraw needs.
     */
    private var mAdapter: FileListAdapter? = null
    /**
     * Copied into each FileBean.isEdit during a rebuild, so entries keep edit mode across
     * getDataList.
     */
    private var isEdit = false
    /**
     * Only ever cleared and refilled, never reassigned, because the adapter keeps this exact list.
     */
    private val dataList = arrayListOf<FileBean>()
    // Every entry of the folder; dataList is what the search text leaves of it.
    private val allDataList = arrayListOf<FileBean>()

    override fun getLayoutResId(): Int = R.layout.fragment_works

    override fun initView() {
        mAdapter = FileListAdapter(dataList)
        mBinding.fileListRv.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.common_empty)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        mBinding.btnSearch.setOnClickListener {
            mBinding.searchView.visibility = View.VISIBLE
            mBinding.searchView.requestFocus()
            // The field is made visible and focused first. The keyboard step runs in
            // lifecycleScope, so it is cancelled if the fragment is destroyed before it finishes.
            lifecycleScope.launch { showSearchInputAfterDelay() }
        }
        mBinding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit refilters allDataList, so clearing the field brings every entry back.
            override fun afterTextChanged(s: Editable?) {
                showList()
            }
        })
        mBinding.btnAdd.setOnClickListener {
            // DocumentTool.addFolder receives the typed name, and inputDialog reloads the list
            // afterwards.
            inputDialog("新建文件夹") { DocumentTool.addFolder(it) }
        }
        mBinding.btnEdit.setOnClickListener { setEdit(true) }
        mBinding.btnClose.setOnClickListener { setEdit(false) }
        // Only the rows dataList currently shows are marked; entries hidden by the search text
        // stay unselected.
        mBinding.btnAllSelect.setOnClickListener {
            dataList.forEach { it.isSelected = true }
            mAdapter?.notifyDataSetChanged()
            showSelected()
        }
        mBinding.editMoveView.setOnClickListener {
            // Only files are moved; nameArray and pathArray stay index-aligned.
            val files = dataList.filter { it.isSelected && !it.isDir }
            val bundle = Bundle()
            // The type and both arrays travel to MoveActivity in the bundle. A folder contributes
            // to neither array.
            bundle.putString("type", "1")
            bundle.putStringArrayList("nameArray", ArrayList(files.map { it.name }))
            bundle.putStringArrayList("pathArray", ArrayList(files.map { it.path }))
            IntentUtils.startActivity(context, MoveActivity::class.java, bundle)
            // This clears the selection straight away. The list is reloaded by onResume when this
            // screen comes back.
            setEdit(false)
        }
        // Unlike move, this selection keeps folders, and they are deleted along with what they
        // contain.
        mBinding.editDelView.setOnClickListener { delDialog(dataList.filter { it.isSelected }) }
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (isEdit) return@setOnItemClickListener
            val bean = dataList[position]
            // The next screen reads the tapped entry from the application.
            MVVMApplication.instance.fileInfo = bean
            val bundle = Bundle()
            bundle.putString("name", bean.name)
            IntentUtils.startActivity(context, if (bean.isDir) DirDetailActivity::class.java else AudioDetailActivity::class.java, bundle)
        }
        // Clicks on both ids reach the listener below. Any click that is not the checkbox opens
        // the folder sheet.
        mAdapter?.addChildClickViewIds(R.id.iv_file_more_icon, R.id.btn_file_check)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            val bean = dataList[position]
            if (view.id == R.id.btn_file_check) {
                // The checkbox's own state is copied into the bean rather than toggled, so the
                // bean always matches what is on screen.
                bean.isSelected = (view as CheckBox).isChecked
                showSelected()
                return@setOnItemChildClickListener
            }
            // A folder's more sheet: rename or delete it.
            DirMoreDialog(object : DirMoreDialog.CallBack {
                override fun callBackRename() {
                    // The stored row is renamed only when the file rename succeeded, which keeps
                    // LitePal paths matched to disk for the next getDataList.
                    inputDialog("重命名") { if (FileUtils.rename(bean.path, it)) DataUtils().rename(bean.path, it) }
                }

                override fun callBackDel() {
                    delDialog(listOf(bean))
                }
            }, bean).show(childFragmentManager, "")
        }
    }

    override fun initObserver() {
        // Each result goes to a handler object, and every completion ends in
        // DismissProgressHandler for this fragment.
        mViewModel.checkTaskLiveData.observeState(this) {
            onSuccess(CheckTaskStatusHandler(this@WorksFragment))
            onFailed(ToastMessageHandler)
            onComplete(DismissProgressHandler(this@WorksFragment))
        }
        mViewModel.oneLoginLiveData.observeState(this) {
            onSuccess(LoginSuccessWithToastHandler(this@WorksFragment))
            onFailed(ToastMessageHandler)
            onComplete(DismissProgressHandler(this@WorksFragment))
        }
        mViewModel.loginLiveData.observeState(this) {
            onSuccess(LoginSuccessHandler(this@WorksFragment))
            onFailed(ToastMessageHandler)
            onComplete(DismissProgressHandler(this@WorksFragment))
        }
        mViewModel.userLiveData.observeState(this) {
            onSuccess(SaveUserInfoHandler)
            onFailed(EmptyMessageHandler)
            onComplete(DismissProgressHandler(this@WorksFragment))
        }
    }

    override fun loadData() {
    }

    /**
     * Also runs on the way back from the folder, detail and move screens.
     */
    override fun onResume() {
        super.onResume()
        // The list is rebuilt from disk each time, not from a cache, so moves, renames and deletes
        // done elsewhere show up.
        getDataList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Because this fragment posts "hidden" and "show" on the same bus, those messages also
        // arrive here and are ignored.
        if (messageEvent.message == "refresh") getDataList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Rebuilds the list from the app folder. An entry without a stored row gets one; an entry with
     * one takes its task status, and a running task is checked again.
     */
    fun getDataList() {
        // Read once per rebuild; each disk entry is then matched to a stored row by exact path.
        val localData = LitePal.findAll(FileBean::class.java)
        allDataList.clear()
        // listFiles returns null when the folder is missing or unreadable. In that case nothing is
        // added and the list ends up empty.
        File(Constants.PATH).listFiles()?.forEach { file ->
            val fileBean = FileBean()
            fileBean.name = file.name
            fileBean.isDir = file.isDirectory
            // create_time is display text precise to the minute, while lastModified keeps the raw
            // milliseconds as text.
            fileBean.create_time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(file.lastModified()))
            fileBean.lastModified = file.lastModified().toString()
            if (file.isDirectory) {
                // Folders get a child count. A file gets a duration only when RecordUtil accepts
                // its name; any other file keeps the bean's default.
                fileBean.file_count = FileUtils.listFilesInDir(file.path, false).size
            } else if (RecordUtil.matchFileNameIsRecord(file.name)) {
                fileBean.duration = DocumentTool.getMediaDuration(file.path).toInt()
            }
            fileBean.path = file.path
            // Each entry takes the current edit flag, so a rebuild during edit mode keeps the
            // checkboxes visible.
            fileBean.isEdit = isEdit
            val localItem = localData.firstOrNull { it.path == fileBean.path }
            if (localItem == null) {
                // The first time a path is seen it gets a stored row, so the next rebuild finds it
                // in localData.
                fileBean.save()
            } else {
                fileBean.status = localItem.status
                fileBean.task_id = localItem.task_id
                // This runs on every rebuild, so each resume or refresh asks again for every entry
                // still at status 1. The answer arrives on checkTaskLiveData.
                if (localItem.task_id != null && localItem.status == 1) mViewModel.checkTask(localItem.task_id)
            }
            allDataList.add(fileBean)
        }
        // Both sorts are stable: newest first, then folders ahead of files.
        allDataList.sortWith(LastModifiedDescComparator())
        allDataList.sortWith(IsDirDescComparator())
        showList()
    }

    private fun showList() {
        dataList.clear()
        // Matching is a case-sensitive contains on the name. For example, the search "rec" keeps
        // "rec_01.mp3" but not "Rec.mp3".
        dataList.addAll(allDataList.filter { it.name.contains(mBinding.searchView.text.toString()) })
        mAdapter?.notifyDataSetChanged()
    }

    fun saveText(text: String, taskId: String) {
        // Posting to the main looper runs the runnable on the UI thread, whichever thread calls
        // saveText.
        Handler(Looper.getMainLooper()).post(SaveTextRunnable(taskId, text))
    }

    /**
     * Stores the token (application and SPUtils "token"), then loads the user.
     */
    fun userInfo(tokenBean: TokenBean) {
        MVVMApplication.instance.token = tokenBean.token
        // When the fragment is detached this step is skipped, but the application field is still
        // set.
        context?.let { SPUtils(it).set("token", tokenBean.token) }
        // The answer arrives on userLiveData.
        mViewModel.user()
    }

    /**
     * Edit mode swaps the title bar buttons, shows the checkboxes and the move/delete bar, and asks
     * MainActivity to hide its tab bar ("hidden") or show it again ("show").
     */
    private fun setEdit(edit: Boolean) {
        isEdit = edit
        // This walks allDataList, not dataList, so entries hidden by the search lose their
        // selection as well.
        allDataList.forEach {
            it.isEdit = edit
            it.isSelected = false
        }
        listOf(mBinding.btnAdd, mBinding.btnSearch, mBinding.btnEdit).forEach { it.visibility = if (edit) View.GONE else View.VISIBLE }
        listOf(mBinding.btnAllSelect, mBinding.btnClose, mBinding.editBottomView).forEach { it.visibility = if (edit) View.VISIBLE else View.GONE }
        // The event is an anonymous MessageEvent subclass. EventBus's default event inheritance
        // still delivers it to MessageEvent subscribers.
        EventBus.getDefault().post(object : MessageEvent(if (edit) "hidden" else "show") {})
        mAdapter?.notifyDataSetChanged()
        showSelected()
    }

    private fun showSelected() {
        // The count covers dataList only, so the title, for example "已选择3个文件", matches the rows on
        // screen.
        val count = dataList.count { it.isSelected }
        mBinding.fileName.text = if (isEdit) "已选择${count}个文件" else "作品"
        // With nothing selected, both bar actions are disabled.
        mBinding.editMoveView.isEnabled = count > 0
        mBinding.editDelView.isEnabled = count > 0
    }

    /**
     * Asks for a name, hands it to onName and reloads the list.
     */
    private fun inputDialog(title: String, onName: (String) -> Unit) {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val contentView = View.inflate(context, R.layout.dialog_input, null)
        val etText = contentView.findViewById<ShapeEditText>(R.id.tv_content)
        contentView.findViewById<TextView>(R.id.tv_title).text = title
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        contentView.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // An empty name keeps the dialog open and shows a toast.
            if (etText.text.toString().isEmpty()) {
                ToastUtils.show("请输入名称")
                return@setOnClickListener
            }
            onName(etText.text.toString())
            // The list is reloaded before the dialog is dismissed, so the new folder or name is
            // already there when it closes.
            getDataList()
            dialog.dismiss()
        }
        showDialog(dialog, contentView)
    }

    /**
     * In this dialog tv_cancel is the confirming button (labelled "删除"), tv_sure only dismisses.
     */
    private fun delDialog(beans: List<FileBean>) {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val contentView = View.inflate(context, R.layout.dialog_common, null)
        val tvSure = contentView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        contentView.findViewById<TextView>(R.id.tv_title).text = "提示"
        contentView.findViewById<TextView>(R.id.tv_content).text = "是否删除选中的文件？文件夹内的文件会一同删除。"
        tvSure.text = "取消"
        tvCancel.text = "删除"
        tvSure.setOnClickListener { dialog.dismiss() }
        tvCancel.setOnClickListener {
            dialog.dismiss()
            beans.forEach {
                // A bean's stored row is removed only when deleting its file or folder succeeded.
                if (FileUtils.delFile(it.path)) DataUtils().delFile(it.path)
            }
            ToastUtils.show("删除成功")
            // setEdit(false) brings the tab bar back and clears selection before the list is
            // rebuilt.
            setEdit(false)
            getDataList()
        }
        showDialog(dialog, contentView)
    }

    private fun showDialog(dialog: Dialog, contentView: View) {
        dialog.setContentView(contentView)
        // Touching outside does not close the dialog, so it closes only through its buttons or
        // back.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        // Full screen width, height of the content, centred by the gravity above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
