/*
 * Lists the entries of one folder under the app's storage root, merges each entry with its stored
 * database row, and narrows the list to names containing the search text as the user types. Each
 * onResume calls getDataList, which scans the disk into dataList and newDataList and shows them.
 * It then calls addLocalDB, whose posted block swaps each entry for its stored row, refills
 * allDataList with the full sorted list and reapplies the search text to dataList. allDataList is
 * the unfiltered source for every search, while dataList is the list given to the adapter and is
 * always refilled in place. Row taps open detail screens, folder menus lead to rename and delete
 * dialogs that reload the list, and task-check results from the view model store transcript text
 * or schedule another poll.
 */
package com.veldevel.audioconversion.module.File.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.permissions.OnPermissionCallback
import com.selvenor.baselibrary.permissions.XXPermissions
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.selvenor.baselibrary.widget.shapeView.view.ShapeEditText
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivitySearchBinding
import com.veldevel.audioconversion.module.File.adapter.FileListAdapter
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.File.bean.OSSUtils
import com.veldevel.audioconversion.module.File.bean.TextBean
import com.veldevel.audioconversion.module.File.bean.TextParagraphBean
import com.veldevel.audioconversion.module.File.bean.TextPersonBean
import com.veldevel.audioconversion.module.File.viewModel.FileViewModel
import com.veldevel.audioconversion.module.My.activity.MemberActivity
import com.veldevel.audioconversion.utils.DataUtils
import com.veldevel.audioconversion.utils.DocumentTool
import com.veldevel.audioconversion.utils.FileUtils
import com.veldevel.audioconversion.utils.RecordUtil
import com.veldevel.audioconversion.view.DirMoreDialog
import com.youth.banner.util.LogUtils

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import org.litepal.LitePal

/**
 * mViewModel and mBinding come from BaseActivity and are typed by these two parameters.
 */
class SearchActivity : BaseActivity<FileViewModel,ActivitySearchBinding>(){
    /**
     * Copied into every FileBean built by getDataList; while true, row taps are ignored.
     */
    private var isEdit = false
    /**
     * The row whose child view was last tapped; the rename and delete dialogs act on this entry.
     */
    private var selectFile : FileBean? = null
    /**
     * Entries from the latest disk scan in directory order, unsorted; addLocalDB matches each of
     * them against the database.
     */
    private var newDataList = ArrayList<FileBean>()
    /**
     * The list handed to the adapter in initView; every update clears and refills this same
     * instance and then notifies the adapter.
     */
    private var dataList = ArrayList<FileBean>()
    /**
     * Subfolder path relative to the storage root; null means the root itself.
     */
    private var name: String? = null
    /**
     * Full merged and sorted list, so that the search can widen again when characters are deleted.
     */
    private var allDataList = ArrayList<FileBean>()
    /**
     * Only read by changeData.
     */
    private var statusFilter = 4
    override fun getLayoutResId(): Int {
        return R.layout.activity_search
    }

    override fun initView() {
        // With no "bundle" extra, name stays null and the root folder is listed.
        intent.getBundleExtra("bundle")?.apply {
            name = getString("name")
        }
        // On grant this also schedules the first load, so the list can fill before onResume's own
        // load finishes.
        getPermission()
        mAdapter = FileListAdapter(dataList)
        mAdapter?.apply {
            mBinding.fileListRv.adapter = this
            setEmptyView(R.layout.common_empty)
        }

    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns, so renames or status changes made on detail
        // screens appear.
        getDataList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun changeData(){
        // statusFilter 4 disables the filter. Any other value keeps only non-folder entries with that
        // status.
        val filterList = allDataList.filter { (it.status == statusFilter && it.isDir == false) || statusFilter == 4 }
        dataList.clear()
        dataList.addAll(filterList)


        // Dumps the filtered list to the log on every refilter.
        LogUtils.e(dataList.toString())
        mAdapter?.notifyDataSetChanged()
    }
    override fun initListener() {
        mBinding.apply {
            btnBack.setOnClickListener {
                finish()
            }
            searchView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Filters allDataList, not dataList, so each keystroke starts from the full
                    // list. The match is case-sensitive: "Rec" does not match "rec.mp3". Empty
                    // text matches every entry.
                    val filterList = allDataList.filter { it.name.contains(mBinding.searchView.text.toString(),false)}
                    dataList.clear()
                    dataList.addAll(filterList)


                    LogUtils.e(dataList.toString())
                    mAdapter?.notifyDataSetChanged()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
        // The position indexes dataList, the currently filtered list.
        mAdapter?.setOnItemClickListener { _, _, postion ->
            if (isEdit) {
                return@setOnItemClickListener
            }
            val item = dataList[postion]
            val bundle = Bundle()
            // Passes the path relative to the root under the same "name" key that initView reads.
            // For example, ".../audioconversion/work/a.mp3" becomes "work/a.mp3".
            bundle.putString("name", File(item.path).relativeTo(File("/storage/emulated/0/audioconversion")).path)
            // The tapped bean is also left in the application-wide fileInfo before the next screen
            // starts.
            MVVMApplication.instance.fileInfo = item
            if (item.isDir) {
                IntentUtils.startActivity(this,DirDetailActivity::class.java,bundle)
            } else {
                // Files with status 2 do nothing when tapped.
                if (item.status == 2) {
                    return@setOnItemClickListener
                } else {
                    IntentUtils.startActivity(this,AudioDetailActivity::class.java,bundle)
                }
            }
        }
        mAdapter?.addChildClickViewIds(R.id.iv_file_more_icon)
        mAdapter?.addChildClickViewIds(R.id.btn_file_check)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            selectFile = dataList[position]
            when (view.id) {
                R.id.iv_file_more_icon -> {
                    val selectFileData = dataList[position]
                    // Only folders open the menu; the icon on a file row has no action here.
                    if (selectFileData.isDir) {
                        // 文件夹点击
                        showDirMoreDialog()
                    }
                }
                R.id.btn_file_check -> {
                    // file点击
                    val selectFileData = dataList[position]
                    // The checkbox state is stored on the bean, and delCommonWarmDialog(0) later
                    // reads it to collect the files to delete.
                    selectFileData.isSelected = (view as CheckBox).isChecked
                    for (fileBean in dataList) {
                        fileBean.isSelected
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // On success, copies the storage-service settings from the response into the global
        // OSSUtils fields.
        mViewModel.ossUploadLiveData.observeState(this){
            onSuccess {
                //更新本地信息
                OSSUtils.endpoint = it.ossEndpoint
                OSSUtils.bucketName = it.ossBucketName
                OSSUtils.accessKeyId = it.ossAccessKeyId
                OSSUtils.accessKeySecret = it.ossAccessKeySecret
                OSSUtils.securityToken = it.ossSecurityToken
                OSSUtils.expiration = it.ossExpiration
            }
            onFailed { errorCode, errorMsg ->
                ToastUtils.show(errorMsg)
            }
            onComplete {
                this@SearchActivity.dismissProgress()
            }
        }
        // Results of checkTask calls made by addLocalDB, keyed by the string status "1", "0" or
        // "-1".
        mViewModel.checkTaskLiveData.observeState(this){
            onSuccess {
                when(it.status){
                    "1" -> {
                        // The finished text is written to the task's file record and parsed into
                        // paragraph rows. The reload then re-runs addLocalDB, which checks again
                        // only the rows whose stored status is still 1.
                        DataUtils().changeTaskFileText(it.text, it.task_id)
                        saveText(it.text, it.task_id)
                        getDataList()
                    }
                    "0" -> {
                        // The task is still running, so the list reloads after 10 s. That reload
                        // re-queries every stored row with a task id and status 1, which forms a
                        // polling loop on the main looper.
                        Handler().postDelayed({
                            getDataList()
                        }, 10000)
                    }
                    "-1" -> {
                        // Marks the task's file with status 3; the list shows this on its next
                        // load.
                        DataUtils().changeTaskFileStatus(3, it.task_id)
                    }
                }
            }
            onFailed { errorCode, errorMsg ->
                ToastUtils.show(errorMsg)
            }
            onComplete {
                this@SearchActivity.dismissProgress()
            }
        }

    }

    /**
     * Requests all-files access. On grant it prepares the root folder and, if that folder exists,
     * loads the list after a 500 ms delay.
     */
    fun getPermission() {
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object :
                OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    if (allGranted) {
                        val pathSts = "/storage/emulated/0/audioconversion"
                        DocumentTool.checkFilePath(File(pathSts), true)
                        if (DocumentTool.isFolderExists(pathSts)) {
                            Handler().postDelayed({
                                getDataList()
                            }, 500)
                        }
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    super.onDenied(permissions, doNotAskAgain)
                    // On denial, shows the dialog that explains the missing permission.
                    PermissionWarmDialog()
                }
            })
    }
    /**
     * Assigned in initView; every use is null-safe, so calls made before then only skip the
     * adapter refresh.
     */
    private var mAdapter: FileListAdapter? = null
    // 获取列表数据
    fun getDataList(){
        // For example, name "work" gives ".../audioconversion/work", and a null name gives the
        // root with a trailing slash.
        val path = "/storage/emulated/0/audioconversion/" + (name ?: "")
        val directory = File(path)
        val files = directory.listFiles()
        // All three lists are cleared before the null check, so an unreadable folder leaves an
        // empty list, which the adapter is told of.
        dataList.clear()
        newDataList.clear()
        allDataList.clear()
        // 目录不存在或无法读取时没有可列出的文件
        if (files == null) {
            mAdapter?.notifyDataSetChanged()
            return
        }
        for (file in files) {
            val fileBean = FileBean()
            fileBean.name = file.name
            fileBean.isDir = file.isDirectory
            // Minute-precision display text in the device's default locale and time zone.
            fileBean.create_time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(file.lastModified()))
            // Stored as a decimal string of milliseconds. The sorts below compare these strings,
            // which matches numeric order only while the values have the same number of digits.
            fileBean.lastModified = file.lastModified().toString()
            if(file.isDirectory){
                // Folders get the size of FileUtils.listFilesInDir for their path; files not
                // matched by RecordUtil get no duration.
                fileBean.file_count = FileUtils.listFilesInDir("$path/${file.name}",false).size
            }else if(RecordUtil.matchFileNameIsRecord(file.name)){
                //音频类型
                // The media duration is truncated to Int.
                fileBean.duration = DocumentTool.getMediaDuration(file.path).toInt()
            }
            fileBean.path = file.path
            // Keeps new rows in the current edit mode.
            fileBean.isEdit = isEdit
            dataList.add(fileBean)
            newDataList.add(fileBean)
        }
        // 按文件和文件夹分开排序
        if(dataList.size > 1){
            // sortByDescending is stable, so the second sort puts folders (isDir true) first and
            // keeps newest-first order inside each group. For example, file(9), dir(5), file(7)
            // becomes dir(5), file(9), file(7).
            dataList.sortByDescending {
                it.lastModified
            }
        }
        if(dataList.size > 1){
            dataList.sortByDescending {
                it.isDir
            }
        }
        mAdapter?.notifyDataSetChanged()
        // The list first shows raw disk entries; addLocalDB replaces them with stored rows
        // afterwards.
        addLocalDB()
    }
    private fun addLocalDB(){
        // All stored rows are loaded synchronously before posting. Rows whose path is no longer on
        // disk are left in the database and not shown.
        val homeList = LitePal.findAll(FileBean::class.java)
        Handler().post {
            //本地缓存中没有的，写入数据库
            // Each disk entry is shown as its stored row, or as itself once saved.
            val rows = newDataList.map {
                val listInfo = homeList.filter { fileBean ->
                    it.path == fileBean.path
                }
                // When several stored rows share a path, only the first is updated and shown.
                if (listInfo.isEmpty()){
                    it.save()
                    it
                }else{
                    //更新文件夹总数
                    if(it.isDir){
                        listInfo[0].file_count = it.file_count
                    }else{
                        listInfo[0].duration = it.duration
                    }
                    // Stored rows still in status 1 with a task id are sent to checkTask, and the
                    // answer arrives at checkTaskLiveData.
                    if(listInfo[0].task_id != null && listInfo[0].status == 1){
                        mViewModel.checkTask(listInfo[0].task_id)
                    }
                    listInfo[0].save()
                    listInfo[0]
                }
            }
            dataList.clear()
            allDataList.clear()
            dataList.addAll(rows)
            if(dataList.size > 1){
                dataList.sortByDescending {
                    it.lastModified
                }
            }
            if(dataList.size > 1){
                dataList.sortByDescending {
                    it.isDir
                }
            }
            // allDataList takes the full sorted list before dataList is narrowed, so a reload
            // keeps the current search text applied.
            allDataList.addAll(dataList)
            dataList.retainAll { it.name.contains(mBinding.searchView.text.toString()) }
            mAdapter?.notifyDataSetChanged()
        }


    }

    /**
     * The same request as getPermission, but a grant only prepares the root folder and does not
     * load the list.
     */
    fun showFilePermisson(){
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object :
                OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    if (allGranted) {
                        DocumentTool.checkFilePath(File("/storage/emulated/0/audioconversion"), true)
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    super.onDenied(permissions, doNotAskAgain)
                    PermissionWarmDialog()
                }
            })
    }
    fun inputDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_input, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent: ShapeEditText =view.findViewById(R.id.tv_content)
        val tvCancel :TextView = view.findViewById(R.id.tv_cancel)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        tvCancel.setOnClickListener{
            if (dialog != null) dialog.dismiss()
        }
        tvSure.setOnClickListener{
            // 添加文件夹名称
            if(tvContent.text.toString().length == 0){
                ToastUtils.show("请输入文件夹名称")
                return@setOnClickListener
            }
            DocumentTool.addFolder(tvContent.text.toString())
            getDataList()
            if (dialog != null) dialog.dismiss()
        }
        tvTitle.text = "新建文件夹"
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
    /**
     * In this dialog and the other confirm dialogs, tv_cancel carries the action label and tv_sure
     * carries the dismiss label, so the ids are the reverse of what the buttons do.
     */
    fun PermissionWarmDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel :TextView = view.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener{
            if (dialog != null) dialog.dismiss()
            // Asks for the permission again. A grant only prepares the root folder and does not
            // reload.
            XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(object :
                    OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        if (allGranted) {
                            DocumentTool.checkFilePath(File("/storage/emulated/0/audioconversion"), true)
                        }
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)

                    }
                })
        }
        tvSure.setOnClickListener{
            if (dialog != null) dialog.dismiss()
        }
        tvTitle.text = "权限申请提示"
        tvContent.text = "因您未授予获取手机存储权限，影响产品正常使用，您可在手机系统设置中修改权限状态。"
        tvSure.text = "取消"
        tvCancel.text = "去开启"
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
    fun showDirMoreDialog(){
        // Does nothing when no row has been selected. Inside run, `this` is the selected FileBean,
        // so the bean, not the activity, is what the dialog receives.
        selectFile?.run {
            DirMoreDialog(object : DirMoreDialog.CallBack{
                override fun callBackRename() {
                    editInputDialog()
                }

                override fun callBackDel() {
                    delDirWarmDialog()
                }
            },this).show(supportFragmentManager, "")
        }

    }

    fun showMemDialog(){
        val dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel :TextView = view.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener{
            if (dialog != null) dialog.dismiss()
            IntentUtils.startActivity(this,MemberActivity::class.java)

        }
        tvSure.setOnClickListener{
            // 取消  关闭弹窗
            if (dialog != null) dialog.dismiss()
        }
        tvTitle.text = "提示"
        // Uses the text from the application's VIP info when it is present, and the built-in
        // message otherwise; the action button opens MemberActivity.
        val vipInfo = MVVMApplication.instance.vipInfo
        val text: String = vipInfo?.text ?: "您不是VIP会员，请开通会员使用此功能！"
        tvContent.text = text
        tvSure.text = "取消"
        tvCancel.text = "去看看"
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
    fun editInputDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_input, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent: ShapeEditText =view.findViewById(R.id.tv_content)
        val tvCancel :TextView = view.findViewById(R.id.tv_cancel)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        tvCancel.setOnClickListener{
            if (dialog != null) dialog.dismiss()
        }
        tvSure.setOnClickListener{
            // 添加文件夹名称
            if(tvContent.text.toString().length == 0){
                ToastUtils.show("请输入文件夹名称")
                return@setOnClickListener
            }
            // 重命名部分  如果是文件 加后缀   文件夹 就不用处理
            var content = tvContent.text.toString()
            // Throws if selectFile is null. Folders are renamed to the typed text exactly as
            // entered.
            if(selectFile?.isDir!!){
                if (FileUtils.rename(selectFile?.path, content)) {
                    ToastUtils.show("重命名成功")
                    // Stored records are updated only after the disk rename succeeds.
                    DataUtils().rename(selectFile!!.path,content)
                }else{
                    ToastUtils.show("重命名失败")
                }
            }else{
                // Names are split on ".". The old file's extension (".mp3" when it has none) is
                // appended unless both the old and the new name have more than two parts, or the
                // new name already ends with it. For example, "rec.wav" renamed to "memo" becomes
                // "memo.wav", and "rec.mp3" renamed to "memo.mp3" stays "memo.mp3".
                val oldParts = selectFile?.name?.split(".")
                val newParts = content.split(".")
                // substringAfterLast falls back to "mp3" when the old name has no dot, so "rec"
                // gives ".mp3".
                val suffix = "." + selectFile!!.name.substringAfterLast(".", "mp3")
                // For example, old "a.b.wav" renamed to "x.y.mp3" stays "x.y.mp3", and ".wav" is
                // not added.
                if(oldParts?.size!! > 2 && newParts.size > 2){
                    // 长度认为已经重命名
                    content = content
                } else if(oldParts?.size!! > 2 && newParts.size == 1){
                    // 如果用户没有重复录入一次后缀名
                    content += suffix
                }else if(!content.endsWith(suffix)){
                    // 如果没有后缀名就加后缀
                    content += suffix
                }
                if (FileUtils.rename(selectFile?.path, content)) {
                    ToastUtils.show("重命名成功")
                    DataUtils().rename(selectFile!!.path,content)
                }else{
                    ToastUtils.show("重命名失败")
                }
            }
            // Reloads whether or not the rename succeeded.
            getDataList()
            if (dialog != null) dialog.dismiss()
        }
        tvTitle.text = "重命名"
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
    fun delDirWarmDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener{
            if (dialog != null) dialog.dismiss()
            // Runs from the red action button and deletes the selected entry's path; the list
            // reloads only if deletion succeeds.
            if (FileUtils.delFile(selectFile?.path)) {
                ToastUtils.show("删除成功")
                getDataList()
            }else{
                ToastUtils.show("删除失败")
            }
        }
        tvSure.setOnClickListener{
            // 取消  关闭弹窗
            if (dialog != null) dialog.dismiss()
        }
        tvTitle.text = "提示"
        tvContent.text = "删除文件夹会删除文件夹内部的文件，是否删除？"
        tvSure.text = "取消"
        tvCancel.text = "删除"
        tvCancel.setTextColor(Color.parseColor("#FF5045"))
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
    /**
     * Type 0 deletes every checked row in the visible dataList; any other type deletes only
     * selectFile.
     */
    fun delCommonWarmDialog(type : Int) {
        val dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener{
            if (dialog != null) dialog.dismiss()
            if (type == 0){
                // Checked rows are collected before any deletion, and the list reloads once after
                // the loop. Each file shows its own success or failure toast.
                val selectedDataList = ArrayList<FileBean>()
                dataList.forEachIndexed { index, fileBean ->
                    if (fileBean.isSelected){
                        selectedDataList.add(fileBean)
                    }
                }
                selectedDataList.forEachIndexed { index, fileBean ->
                    if (FileUtils.delFile(fileBean?.path)){
                        ToastUtils.show("删除成功")
                    }else{
                        ToastUtils.show("删除失败")
                    }
                }
                getDataList()
            }else {
                if (FileUtils.delFile(selectFile?.path)) {
                    ToastUtils.show("删除成功")
                    getDataList()
                }else{
                    ToastUtils.show("删除失败")
                }
            }

        }
        tvSure.setOnClickListener{
            // 取消  关闭弹窗
            if (dialog != null) dialog.dismiss()
        }
        tvTitle.text = "提示"
        if (type == 0){
            tvContent.text = "是否删除选中的文件？"
        }else {
            tvContent.text = "是否删除此的文件？"
        }
        tvSure.text = "取消"
        tvCancel.text = "删除"
        tvCancel.setTextColor(Color.parseColor("#FF5045"))
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showEditData() {
        // Changes only the beans in dataList; entries hidden by the search keep their flag.
        dataList.forEach {
            it.isEdit = true
        }
        LogUtils.e(dataList.toString())
        mAdapter?.notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun hiddenEditData() {
        // Leaving edit mode also clears every visible checkbox selection.
        dataList.forEach {
            it.isEdit = false
        }
        LogUtils.e(dataList.toString())
        dataList.forEach {
            it.isSelected = false
        }
        mAdapter?.notifyDataSetChanged()
    }

    fun saveText(toText: String, taskId: String){
        // Runs later on the main looper, so the caller's reload starts before these rows are
        // saved.
        Handler().post {
            val textBean = TextBean()
            textBean.task_id = taskId
            val list: List<String> = toText.split("\n")
            val textParagraphBeanList = ArrayList<TextParagraphBean>()
            // 录音时间索引从时间起 终止时间和人物编号
            if (list.isNotEmpty()) {
                list.forEachIndexed { index, s ->
                    val textParagraphBean = TextParagraphBean()
                    textParagraphBean.task_id = taskId
                    val textPersonBean = TextPersonBean()
                    textPersonBean.task_id = taskId
                    // [] 中的是列表索引信息 前面是时间 后面是人物编号 通过人物编号设置说话人
                    val splitList = s.split("] ")
                    if (splitList.size > 1) {
                        val subStringLeft = splitList[0]
                        val subStringRight = splitList[1]
                        // 去掉字符串中的空白字符
                        textParagraphBean.content = subStringRight.replace("\\s".toRegex(), "")
                        val info =
                            subStringLeft.substring(1, subStringLeft.length).split(",")
                        // Lines without "] ", or with fewer than three bracketed fields, are
                        // skipped and nothing is saved for them.
                        if (info.isNotEmpty() && info.size > 2) {
                            val startTime =   info[0]
                            val endTime = info[1]
                            val person_num = info[2]

                            // A person field that is not an integer throws NumberFormatException
                            // here and stops the loop.
                            val person_name = "说话人" + (person_num.toInt() + 1)
                            textParagraphBean.startTime = startTime
                            textParagraphBean.endTime = endTime
                            textParagraphBean.person_num = person_num
                            textPersonBean.person_num = person_num
                            textPersonBean.person_name = person_name
                            textPersonBean.save()
                            textParagraphBean.save()
                            textParagraphBeanList.add(textParagraphBean)
                        }
                    }
                }
                // The TextBean row, with only its task id set, is saved once after all lines have
                // been processed.
                textBean.save()
            }
        }
    }
}
