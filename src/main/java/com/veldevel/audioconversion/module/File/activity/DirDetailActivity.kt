/*
 * Shows one folder under /storage/emulated/0/audioconversion, named by the "name" bundle string,
 * as a list that mixes disk entries with their stored LitePal FileBean rows. getDataList scans the
 * disk into newDataList and then calls addLocalDB, which posts a merge with the stored rows into
 * allDataList. changeData then filters allDataList by statusFilter into dataList, the list the
 * adapter draws. An edit mode supports multi-select delete and move, and dialogs rename or delete
 * single entries. Stored rows with status 1 and a task_id are checked through
 * FileViewModel.checkTask; a "0" result rescans after ten seconds, which checks them again, and a
 * "1" result saves the returned transcript.
 */
package com.veldevel.audioconversion.module.File.activity

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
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
import com.veldevel.audioconversion.databinding.ActivityDirDetailBinding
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
import org.litepal.LitePal
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class DirDetailActivity : BaseActivity<FileViewModel, ActivityDirDetailBinding>() {

    /**
     * Created in initView around dataList; any call before that is skipped by the safe calls.
     */
    private var mAdapter: FileListAdapter? = null

    /**
     * Folder path relative to the base directory, appended after "//" to build the scanned path;
     * the same form is passed to SearchActivity and to nested DirDetailActivity screens.
     */
    private var name:String? =null
    /**
     * Copied onto every bean's isEdit when lists are rebuilt, so a rescan during edit mode keeps
     * rows in edit form; while true, item clicks do not navigate.
     */
    private var isEdit = false
    /**
     * Set by any row child click and read later by the rename, folder-delete and single-delete
     * paths.
     */
    private var selectFile:FileBean?=null

    /**
     * Beans from the latest disk scan only; addLocalDB maps over it, so entries missing from disk
     * never reach the screen even if a stored row remains.
     */
    private var newDataList = arrayListOf<FileBean>()

    /**
     * The adapter holds this instance, so it is only cleared and refilled, never reassigned.
     */
    private var dataList = arrayListOf<FileBean>()
    /**
     * Merged, sorted and unfiltered rows that changeData filters from; empty between a scan and
     * the posted merge.
     */
    private var allDataList = arrayListOf<FileBean>()
    /**
     * 4 means no filter; 0, 1, 2 and 3 are set by the status buttons and compared with
     * FileBean.status.
     */
    private var statusFilter = 4

    override fun getLayoutResId(): Int {
        return R.layout.activity_dir_detail
    }

    override fun initData() {

    }

    override fun initView() {
        // Without a bundle, name stays null and the title and scan path use its string form.
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            name = it.getString("name")
            mBinding.fileName.setText(name.toString())
        }

        // The scan runs before mAdapter exists, so its notify is skipped; the adapter created
        // below wraps the dataList that was already filled.
        if (XXPermissions.isGranted(this,"android.permission.MANAGE_EXTERNAL_STORAGE")){
            getDataList()
        }


        mAdapter = FileListAdapter(dataList)
        mBinding.fileListRv.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.common_empty)
    }

    override fun onResume() {
        super.onResume()
        // Rescans on every resume so renames, moves or task results from other screens appear.
        if (XXPermissions.isGranted(this,"android.permission.MANAGE_EXTERNAL_STORAGE")){
            getDataList()
        }
    }

    /**
     * Example: with statusFilter 2, a folder and a file with status 1 are both dropped and a file
     * with status 2 stays; folders only show under filter 4.
     */
    private fun changeData() {
        // status 4 shows everything, otherwise only files with the chosen status
        val filterList = allDataList.filter { statusFilter==4 || (it.status== statusFilter && it.isDir == false) }
        // Refilling in place keeps the adapter's list reference valid.
        dataList.clear()
        dataList.addAll(filterList)
        LogUtils.e(dataList.toString())
        mAdapter?.notifyDataSetChanged()
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }

        // Passes the current relative folder name so the search screen knows where it was opened
        // from.
        mBinding.btnSearch.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("name", name)
            IntentUtils.startActivity(this, SearchActivity::class.java, bundle)
        }

        // Enters edit mode. The delete and move controls start disabled until the checkbox or
        // select-all handlers count at least one selected row.
        mBinding.btnEdit.setOnClickListener {
            isEdit = true
            mBinding.btnEdit.visibility = View.GONE
            mBinding.btnSearch.visibility = View.GONE
            mBinding.btnBack.visibility = View.GONE

            mBinding.btnAllSelect.visibility = View.VISIBLE
            mBinding.btnClose.visibility = View.VISIBLE

            mBinding.editBottomView.visibility = View.VISIBLE

            mBinding.editDelIcon.isEnabled = false
            mBinding.editDelText.isEnabled = false
            mBinding.editMoveIcon.isEnabled = false
            mBinding.editDelText.isEnabled = false
            mBinding.editMoveView.isEnabled = false
            mBinding.editDelView.isEnabled = false
            showEditData()
        }

        // Leaves edit mode. The title goes back to the folder name because selection counts
        // replaced it while editing.
        mBinding.btnClose.setOnClickListener {
            isEdit = false
            mBinding.btnEdit.visibility = View.VISIBLE
            mBinding.btnSearch.visibility = View.VISIBLE
            mBinding.btnBack.visibility = View.VISIBLE

            mBinding.btnAllSelect.visibility = View.GONE
            mBinding.btnClose.visibility = View.GONE

            mBinding.editBottomView.visibility = View.GONE
            mBinding.fileName.setText(name.toString())

            hiddenEditData()
        }

        // Selects every row in dataList, folders included, so the count shown is simply
        // dataList.size; an empty list keeps the actions disabled.
        mBinding.btnAllSelect.setOnClickListener {
            dataList.forEach {
                it.isSelected = true
            }

            mAdapter?.notifyDataSetChanged()
            mBinding.fileName.setText("已选择${dataList.size}个文件")
            if (dataList.isNotEmpty()){
                mBinding.editDelIcon.isEnabled = true
                mBinding.editDelText.isEnabled = true
                mBinding.editMoveIcon.isEnabled = true
                mBinding.editDelText.isEnabled = true
                mBinding.editMoveView.isEnabled = true
                mBinding.editDelView.isEnabled = true
            }else{
                mBinding.editDelIcon.isEnabled = false
                mBinding.editDelText.isEnabled = false
                mBinding.editMoveIcon.isEnabled = false
                mBinding.editDelText.isEnabled = false
                mBinding.editMoveView.isEnabled = false
                mBinding.editDelView.isEnabled = false
            }
        }

        // Only selected files are passed; selected folders are skipped. nameArray and pathArray
        // are parallel, with index i of each naming the same file.
        mBinding.editMoveView.setOnClickListener {
            val nameList = arrayListOf<String>()
            val pathList = arrayListOf<String>()
            dataList.forEach {
                if (it.isSelected&&!it.isDir){
                    nameList.add(it.name)
                    pathList.add(it.path)
                }
            }
            val bundle = Bundle()
            bundle.putString("type","1")
            bundle.putStringArrayList("nameArray",nameList)
            bundle.putStringArrayList("pathArray",pathList)
            com.selvenor.baselibrary.utils.LogUtils.e("传值 name=${nameList} path =${pathList}")
            IntentUtils.startActivity(this, MoveActivity::class.java,bundle)
            // Leaves edit mode and clears selection right after starting MoveActivity; onResume
            // rescans when this screen returns.
            mBinding.btnClose.performClick()
        }

        // Type 0 makes the dialog delete every selected row rather than selectFile.
        mBinding.editDelView.setOnClickListener {
            delCommonWarmDialog(0)
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (isEdit){ return@setOnItemClickListener}
            val bean = dataList[position]
            val bundle = Bundle()
            // Passes the path relative to the base folder, e.g.
            // "/storage/emulated/0/audioconversion/a/b" becomes "a/b", which is the form this
            // activity appends to the base path, so folders open recursively.
            bundle.putString("name", File(bean.path).relativeTo(File("/storage/emulated/0/audioconversion")).path)
            // The clicked bean is also stored on the application instance for the opened screen.
            MVVMApplication.instance.fileInfo = bean

            if (bean.isDir) {
                IntentUtils.startActivity(this, DirDetailActivity::class.java, bundle)
            } else {
                // Files with status 2 do not open AudioDetailActivity.
                if (bean.status!=2){
                    IntentUtils.startActivity(this, AudioDetailActivity::class.java, bundle)
                }
            }
        }

        // Only these two child views raise the child-click listener below.
        mAdapter?.addChildClickViewIds(R.id.iv_file_more_icon)
        mAdapter?.addChildClickViewIds(R.id.btn_file_check)

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = dataList[position]
            // Recorded for every child click, including checkbox taps, so later dialogs act on the
            // last row touched.
            selectFile = bean
            when (view.id) {
                R.id.iv_file_more_icon -> {
                    // The more menu only opens for folders; on a file row the tap just updates
                    // selectFile.
                    if (bean.isDir){
                        showDirMoreDialog()
                    }
                }
                R.id.btn_file_check -> {
                    // Copies the checkbox state into the bean, then recounts over all of dataList.
                    // Example: three rows with two checked give "已选择2个文件" and enabled actions;
                    // unchecking both gives 0 and disables them.
                    bean.isSelected = (view as CheckBox).isChecked

                    var selectIndex = 0
                    dataList.forEach {
                        if (it.isSelected)selectIndex++
                    }
                    mBinding.fileName.setText("已选择${selectIndex}个文件")
                    if (selectIndex>0){
                        mBinding.editDelIcon.isEnabled = true
                        mBinding.editDelText.isEnabled = true
                        mBinding.editMoveIcon.isEnabled = true
                        mBinding.editDelText.isEnabled = true
                        mBinding.editMoveView.isEnabled = true
                        mBinding.editDelView.isEnabled = true
                    }else{
                        mBinding.editDelIcon.isEnabled = false
                        mBinding.editDelText.isEnabled = false
                        mBinding.editMoveIcon.isEnabled = false
                        mBinding.editDelText.isEnabled = false
                        mBinding.editMoveView.isEnabled = false
                        mBinding.editDelView.isEnabled = false
                    }
                }
            }
        }
        // Each status button sets its filter value and re-filters allDataList without rescanning
        // the disk.
        mBinding.homeBtnAll.setOnClickListener {
            statusFilter = 4
            changeData()
        }
        mBinding.homeBtnOver.setOnClickListener {
            statusFilter = 2
            changeData()
        }
        mBinding.homeBtnIng.setOnClickListener {
            statusFilter = 1
            changeData()
        }
        mBinding.homeBtnNot.setOnClickListener {
            statusFilter = 0
            changeData()
        }
        mBinding.homeBtnFail.setOnClickListener {
            statusFilter = 3
            changeData()
        }

    }

    override fun initObserver() {

        // Copies the returned endpoint, bucket, keys, token and expiration into the OSSUtils
        // fields.
        mViewModel.ossUploadLiveData.observeState(this){
            onSuccess {
                OSSUtils.endpoint = it.ossEndpoint
                OSSUtils.bucketName = it.ossBucketName
                OSSUtils.accessKeyId = it.ossAccessKeyId
                OSSUtils.accessKeySecret = it.ossAccessKeySecret
                OSSUtils.securityToken = it.ossSecurityToken
                OSSUtils.expiration = it.ossExpiration
            }

            onFailed {error,msg->
                ToastUtils.show(msg)
            }
            // Runs after success or failure, so any progress shown for the request is closed
            // either way.
            onComplete {
                dismissProgress()
            }
        }

        // Results of the checkTask calls made from addLocalDB for rows with status 1.
        mViewModel.checkTaskLiveData.observeState(this){
            onSuccess {
                val status = it.status
                if (status != null) {
                    when(status){
                        "1"->{
                            // Status "1": the text is written to the task's file record, parsed
                            // into paragraph and speaker rows, and the folder is rescanned.
                            DataUtils().changeTaskFileText(it.text,it.task_id)
                            saveText(it.text,it.task_id)
                            getDataList()
                        }
                        "0"->{
                            // task still running, reload later
                            Handler().postDelayed({
                                // Rescans after 10 seconds; addLocalDB then calls checkTask again
                                // for any row still at status 1 with a task_id.
                                getDataList()
                            }, 1000L*10L)
                        }
                        "-1"->{
                            // Status "-1" stores status 3 on the task's file; this branch starts
                            // no rescan.
                            DataUtils().changeTaskFileStatus(3,it.task_id)
                        }
                    }
                }
            }

            onFailed {error,msg->
                ToastUtils.show(msg)
            }
            onComplete {
                dismissProgress()
            }
        }

    }

    /**
     * On a full grant, passes the base folder to DocumentTool.checkFilePath and rescans 500 ms
     * later if the folder exists; a denial opens PermissionWarmDialog.
     */
    fun getPermission(){
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        DocumentTool.checkFilePath(File("/storage/emulated/0/audioconversion"),true)
                        if (DocumentTool.isFolderExists("/storage/emulated/0/audioconversion")) {
                            Handler().postDelayed({
                                getDataList()
                            }, 500L)
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    PermissionWarmDialog()
                }
            })
    }

    private fun getDataList(){
        // listFiles returns null when the path is not a readable directory, and the empty array
        // then leaves the list empty.
        val listFiles = File("/storage/emulated/0/audioconversion//"+name).listFiles() ?: arrayOf()

        dataList.clear()
        newDataList.clear()
        // All three lists are cleared, so until the posted merge runs, a status filter finds
        // nothing.
        allDataList.clear()
        for (listFile in listFiles){
            val fileBean = FileBean()
            fileBean.name = listFile.name
            fileBean.isDir = listFile.isDirectory
            // create_time is the display text, while lastModified keeps the raw milliseconds as a
            // string for sorting.
            fileBean.create_time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(listFile.lastModified()))
            fileBean.lastModified = listFile.lastModified().toString()
            if (listFile.isDirectory){
                fileBean.file_count = FileUtils.listFilesInDir(listFile.path,false).size
            }else{
                // Duration is read only for names that RecordUtil treats as recordings; other
                // files keep the bean's default.
                if (RecordUtil.matchFileNameIsRecord(listFile.name)){
                    fileBean.duration = DocumentTool.getMediaDuration(listFile.path).toInt()
                }
            }
            fileBean.path = listFile.path
            fileBean.isEdit = isEdit
            dataList.add(fileBean)
            newDataList.add(fileBean)
        }

        // Sorts by lastModified as strings in descending order. Timestamps of equal digit count
        // compare the same as numbers, e.g. "1700000000000" comes before "1699999999999".
        if (dataList.size>1)
            dataList.sortByDescending {
            it.lastModified
             }

        // sortByDescending is stable, so this second pass puts folders (true) before files and
        // keeps the newest-first order inside each group.
        if (dataList.size>1)
            dataList.sortByDescending {
            it.isDir
             }
        // Shows the disk-only beans at once; the posted merge in addLocalDB replaces them.
        mAdapter?.notifyDataSetChanged()
        addLocalDB()
    }

    private fun addLocalDB(){
        // Loads every stored FileBean row, then keeps those whose parent directory is this folder.
        val localData = LitePal.findAll(FileBean::class.java)
        val sonDataList = arrayListOf<FileBean>()
        localData.forEach {
            com.selvenor.baselibrary.utils.LogUtils.e("int:  父路径  "+FileUtils.getFileByPath(it.path).parentFile.path+" ==子路径：/storage/emulated/0/audioconversion//"+name)
            // java.io.File drops the doubled separator, so "audioconversion//a" becomes
            // "audioconversion/a" and matches parentFile.path.
            if (FileUtils.getFileByPath(it.path).parentFile.path == File("/storage/emulated/0/audioconversion//"+name).path){
                sonDataList.add(it)
            }
        }
        // Handler() uses the looper of the thread calling it, and the post runs after the current
        // main-thread work, e.g. after initView has created mAdapter.
        Handler().post {

            // Each disk entry is shown as its stored row, or as itself once saved.
            val rows = newDataList.map {
                // Matches by exact path, and when several stored rows share a path only the first
                // is used.
                val data = sonDataList.filter { localItem ->
                    localItem.path == it.path
                }
                if (data.isEmpty()){
                    // A new disk entry is saved as a new row and shown as is.
                    it.save()
                    it
                }else{
                    val localItem = data[0]
                    if (it.isDir){
                        // Stored status and task_id are kept, while file_count or duration come
                        // from the fresh scan.
                        localItem.file_count = it.file_count
                    }else{
                        localItem.duration = it.duration
                    }
                    if (localItem.task_id!=null&&localItem.status==1){
                        // Rows with status 1 and a task_id are checked on each merge; the results
                        // arrive in initObserver.
                        mViewModel.checkTask(localItem.task_id)
                    }
                    localItem.save()
                    localItem.isEdit = isEdit
                    localItem
                }
            }

            // Rebuilds the full sorted list with the same two-pass order as getDataList, stores it
            // in allDataList, then changeData narrows dataList to the current filter.
            dataList.clear()
            allDataList.clear()
            dataList.addAll(rows)

            if (dataList.size>1)
                dataList.sortByDescending {
                it.lastModified
                 }

            if (dataList.size>1)
                dataList.sortByDescending {
                it.isDir
                 }

            allDataList.addAll(dataList)
            changeData()
        }
    }

    /**
     * Same permission request as getPermission, but a grant only passes the base folder to
     * DocumentTool.checkFilePath and does not rescan.
     */
    fun showFilePermisson(){
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        DocumentTool.checkFilePath(File("/storage/emulated/0/audioconversion"),true)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    PermissionWarmDialog()
                }
            })
    }

    fun inputDialog(){
        val dialog = Dialog(this, R.style.DialogTheme)
        val contentView = View.inflate(this, R.layout.dialog_input, null)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val et_text = contentView.findViewById<ShapeEditText>(R.id.tv_content)
        val tv_sure = contentView.findViewById<TextView>(R.id.tv_sure)
        val tv_cancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            if (dialog!=null){
                dialog.dismiss()
            }
        }
        tv_sure.setOnClickListener {
            // Empty input shows a toast and keeps the dialog open.
            if (et_text.text.toString().length==0){
                ToastUtils.show("请输入文件夹名称")
                return@setOnClickListener
            }
            // Only the typed name is passed to DocumentTool.addFolder, then the current folder is
            // rescanned.
            DocumentTool.addFolder(et_text.text.toString())

            getDataList()
            if (dialog!=null){
                dialog.dismiss()
            }
        }
        tv_title.setText("新建文件夹")
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
    /**
     * The buttons are used the other way round from their ids: tv_cancel, labelled "去开启",
     * dismisses and requests the permission again, while tv_sure, labelled "取消", only dismisses.
     */
    fun PermissionWarmDialog(){
        val dialog = Dialog(this, R.style.DialogTheme)
        val contentView = View.inflate(this, R.layout.dialog_common, null)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val tv_content = contentView.findViewById<TextView>(R.id.tv_content)
        val tv_sure = contentView.findViewById<TextView>(R.id.tv_sure)
        val tv_cancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            if (dialog!=null){
                dialog.dismiss()
            }
            XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            DocumentTool.checkFilePath(File("/storage/emulated/0/audioconversion"),true)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)

                    }
                })
        }
        tv_sure.setOnClickListener {
            if (dialog!=null){
                dialog.dismiss()
            }
        }
        tv_title.setText("权限申请提示")
        tv_content.setText("因您未授予获取手机存储权限，影响产品正常使用，您可在手机系统设置中修改权限状态。")
        tv_sure.setText("取消")
        tv_cancel.setText("去开启")
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Does nothing when selectFile is null; rename opens editInputDialog and delete opens
     * delDirWarmDialog, both acting on selectFile.
     */
    fun showDirMoreDialog(){
        selectFile?.let { DirMoreDialog(object :DirMoreDialog.CallBack{
            override fun callBackRename() {
                    editInputDialog()
            }

            override fun callBackDel() {
                delDirWarmDialog()
            }

        },it).show(this@DirDetailActivity.supportFragmentManager, "")
        }
    }

    /**
     * tv_cancel, labelled "去看看", opens MemberActivity; the message comes from vipInfo.text or
     * falls back to the fixed text.
     */
    fun showMemDialog(){
        val dialog = Dialog(this, R.style.DialogTheme)
        val contentView = View.inflate(this, R.layout.dialog_common, null)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val tv_content = contentView.findViewById<TextView>(R.id.tv_content)
        val tv_sure = contentView.findViewById<TextView>(R.id.tv_sure)
        val tv_cancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            if (dialog!=null){
                dialog.dismiss()
            }
            IntentUtils.startActivity(this, MemberActivity::class.java)
        }
        tv_sure.setOnClickListener {
            if (dialog!=null){
                dialog.dismiss()
            }
        }
        tv_title.setText("提示")
        val vipInfo = MVVMApplication.instance.vipInfo
        // The default text applies only when vipInfo or its text is null.
        val text = vipInfo?.text ?: "您不是VIP会员，请开通会员使用此功能！"
        tv_content.setText(text)
        tv_sure.setText("取消")
        tv_cancel.setText("去看看")
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Renames selectFile. A folder takes the typed name directly, while a file gets its extension
     * added per the rule below.
     */
    fun editInputDialog(){
        val dialog = Dialog(this, R.style.DialogTheme)
        val contentView = View.inflate(this, R.layout.dialog_input, null)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val et_text = contentView.findViewById<ShapeEditText>(R.id.tv_content)
        val tv_sure = contentView.findViewById<TextView>(R.id.tv_sure)
        val tv_cancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            if (dialog!=null){
                dialog.dismiss()
            }
        }
        tv_sure.setOnClickListener {
            if (et_text.text.toString().length==0){
                ToastUtils.show("请输入文件夹名称")
                return@setOnClickListener
            }
            val newName = et_text.text.toString()
            // Throws if selectFile is null; it is set by the row child click that opens the more
            // menu.
            if (selectFile?.isDir!!){
                if (FileUtils.rename(selectFile?.path, newName)){
                    ToastUtils.show("重命名成功")
                    // Stored records are updated only after a successful disk rename, keyed by the
                    // old path.
                    DataUtils().rename(selectFile!!.path,newName)
                }else{
                    ToastUtils.show("重命名失败")
                }
            }else {
                // Part counts come from splitting on every dot, so "a.b.mp3" has 3 parts and
                // "song" has 1.
                val oldParts = selectFile?.name?.split(".")
                val newParts = newName.split(".")
                val suffix = "." + selectFile!!.name.substringAfterLast(".", "mp3")
                // A name typed as is is kept when both old and new names have more than two
                // dot-separated parts, or when it already ends with the old extension. Otherwise
                // the old extension (".mp3" when there is none) is appended. For example, "a.b.mp3"
                // to "x.y.wav" stays "x.y.wav", "a.b.mp3" to "song" becomes "song.mp3", "rec.mp3"
                // to "x.mp3" stays "x.mp3", "rec.wav" to "x" becomes "x.wav", and "rec.mp3" to
                // "x.wav" becomes "x.wav.mp3".
                val fileName = if (oldParts!!.size>2&&newParts.size>2){
                    newName
                }else if (oldParts.size>2&&newParts.size==1){
                    "$newName$suffix"
                }else if (newName.endsWith(suffix)){
                    newName
                }else{
                    "$newName$suffix"
                }
                if (FileUtils.rename(selectFile?.path, fileName)){
                    ToastUtils.show("重命名成功")
                    DataUtils().rename(selectFile!!.path,fileName)
                }else{
                    ToastUtils.show("重命名失败")
                }
            }

            // Rescans and closes even after a failed rename, so the list always reflects the disk.
            getDataList()
            if (dialog!=null){
                dialog.dismiss()
            }
        }
        tv_title.setText("重命名")
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * tv_cancel is the red "删除" button here and deletes selectFile's path; the list is rescanned
     * only when deletion succeeds.
     */
    fun delDirWarmDialog(){
        val dialog = Dialog(this, R.style.DialogTheme)
        val contentView = View.inflate(this, R.layout.dialog_common, null)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val tv_content = contentView.findViewById<TextView>(R.id.tv_content)
        val tv_sure = contentView.findViewById<TextView>(R.id.tv_sure)
        val tv_cancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            if (dialog!=null){
                dialog.dismiss()
            }
            if (FileUtils.delFile(selectFile?.path)){
                ToastUtils.show("删除成功")
                getDataList()
            }else{
                ToastUtils.show("删除失败")
            }
        }
        tv_sure.setOnClickListener {
            if (dialog!=null){
                dialog.dismiss()
            }
        }
        tv_title.setText("提示")
        tv_content.setText("删除文件夹会删除文件夹内部的文件，是否删除？")
        tv_sure.setText("取消")
        tv_cancel.setText("删除")
        tv_cancel.setTextColor(Color.parseColor("#FF5045"))
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * With type 0, deletes every selected row in dataList, folders included, showing one toast per
     * item, then rescans and leaves edit mode; any other type deletes selectFile alone.
     */
    fun delCommonWarmDialog(type:Int){
        val dialog = Dialog(this, R.style.DialogTheme)
        val contentView = View.inflate(this, R.layout.dialog_common, null)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val tv_content = contentView.findViewById<TextView>(R.id.tv_content)
        val tv_sure = contentView.findViewById<TextView>(R.id.tv_sure)
        val tv_cancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            if (dialog!=null){
                dialog.dismiss()
            }

            if (type==0){
                // The selection is gathered before any file is deleted, and dataList is not
                // refilled until getDataList runs after the loop.
                val selectData = arrayListOf<FileBean>()
                dataList.forEach {
                    if (it.isSelected){
                        selectData.add(it)
                    }
                }

                selectData.forEach {
                    if (FileUtils.delFile(it.path)){
                        ToastUtils.show("删除成功")
                    }else{
                        ToastUtils.show("删除失败")
                    }
                }
                getDataList()
                // Leaving edit mode after the rescan clears the edit and selection flags on the
                // fresh beans.
                mBinding.btnClose.performClick()
            }else {
                if (FileUtils.delFile(selectFile?.path)) {
                    ToastUtils.show("删除成功")
                    getDataList()
                } else {
                    ToastUtils.show("删除失败")
                }
            }
        }
        tv_sure.setOnClickListener {
            if (dialog!=null){
                dialog.dismiss()
            }
        }
        tv_title.setText("提示")
        if (type==0) {
            tv_content.setText("是否删除选中的文件？")
        }else{
            tv_content.setText("是否删除此的文件？")
        }
        tv_sure.setText("取消")
        tv_cancel.setText("删除")
        tv_cancel.setTextColor(Color.parseColor("#FF5045"))
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Marks every row as in edit form and redraws; selection flags are left as they are.
     */
    private fun showEditData(){
        dataList.forEach {
            it.isEdit = true
        }
        LogUtils.e(dataList.toString())
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Also clears every selection, so the next edit session starts with nothing checked.
     */
    private fun hiddenEditData(){
        dataList.forEach {
            it.isEdit = false
        }
        LogUtils.e(dataList.toString())
        dataList.forEach {
            it.isSelected = false
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Parses a transcript posted to the main thread. Each line is "[start,end,person] text"; a
     * paragraph row is saved per parsed line, along with a speaker row, and a TextBean with the
     * task_id is saved after the loop.
     */
    fun saveText(toText: String,taskId:String) {
            Handler().post {
                val fileText = TextBean()
                fileText.task_id = taskId

                val list  = toText.split("\n")
                val personList = arrayListOf<TextParagraphBean>()
                if (list.isNotEmpty()) {
                    for (it in list){
                        val textParagraphBean = TextParagraphBean()
                        textParagraphBean.task_id = taskId
                        val textPersonBean = TextPersonBean()
                        textPersonBean.task_id = taskId
                        // each line looks like "[start,end,person] text"
                        val splitList = it.split("] ")
                        // Lines without "] ", or with fewer than three comma fields, are skipped
                        // and save nothing.
                        if (splitList.size>1){
                            val subStringLeft = splitList[0]
                            val subStringRight = splitList[1]
                            textParagraphBean.content = subStringRight.replace("\\s".toRegex(), "")
                            val info = subStringLeft.substring(1, subStringLeft.length).split(",")
                            if (info.isNotEmpty() && info.size > 2) {
                                val startTime = info[0]
                                val endTime = info[1]
                                val person = info[2]
                                // person must be an integer string; a non-numeric value makes
                                // toInt throw.
                                val personName = "说话人" + (person.toInt() + 1)
                                textParagraphBean.startTime = startTime
                                textParagraphBean.endTime = endTime
                                textParagraphBean.person_num = person
                                textPersonBean.person_num = person
                                textPersonBean.person_name = personName
                                textPersonBean.save()
                                textParagraphBean.save()
                                personList.add(textParagraphBean)
                            }
                        }
                    }
                    fileText.save()
                }
            }
    }
}
