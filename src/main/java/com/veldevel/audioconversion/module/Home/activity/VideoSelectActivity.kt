/*
 * Lists the device's videos, filters them by a search box, and extracts a video's audio track to
 * an AAC file with FFmpeg. initView fills the lists and adapter. Tapping an item's icon checks the
 * user's VIP info, then either shows the member dialog, reports that the output already exists, or
 * calls extractAudio. extractAudio records the chosen file in mFile, shows a progress dialog and
 * runs the FFmpeg command in a coroutine. The callback object closes that dialog and opens
 * MainActivity on success, or deletes the partial output on error or cancel.
 */
package com.veldevel.audioconversion.module.Home.activity

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.coder.ffmpeg.utils.FFmpegUtils
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivityVideoSelectBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.File.adapter.VideoInputAdapter
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.module.My.activity.MemberActivity
import com.veldevel.audioconversion.utils.FileUtils
import com.veldevel.audioconversion.utils.MusicUtils
import com.youth.banner.util.LogUtils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class VideoSelectActivity :
    BaseActivity<EmptyViewModel, ActivityVideoSelectBinding>() {
    /**
     * dataList is what the adapter shows and is only cleared and refilled, never reassigned.
     * allDataList keeps every video loaded in initView, so each search starts from the full set.
     */
    private val dataList = ArrayList<FileBean>()
    private val allDataList = ArrayList<FileBean>()
    private var mAdapter: VideoInputAdapter? = null
    private var dialog: Dialog? = null
    private var proBar: ProgressBar? = null
    /**
     * Set by each icon tap before extractAudio runs, then read by extractAudio and by onProgress
     * while the command runs.
     */
    private var mFile: FileBean? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_video_select
    }


    /**
     * Loads the video list once, on the calling thread, into both lists. Later changes come only
     * from the search filter.
     */
    override fun initView() {
        mAdapter = VideoInputAdapter(dataList)
        mBinding.fileListRv.adapter = mAdapter
        // Shown whenever dataList is empty, such as when there are no videos or no name matches
        // the search.
        mAdapter?.setEmptyView(R.layout.common_white_empty)
        val data = MusicUtils.getVideoData(this)
        dataList.addAll(data)
        allDataList.addAll(data)
        mAdapter?.notifyDataSetChanged()
    }

    override fun initData() {
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mBinding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The filter reads the box text, not s, and matches case-sensitively anywhere in
                // the name. An empty box matches everything. For example, "cl" keeps "clip1" but
                // not "Clip2". Deleting characters widens the result again, because the filter
                // always runs over allDataList.
                val filter =
                    allDataList.filter { it.name.contains(mBinding.searchView.text.toString()) }
                dataList.clear()
                dataList.addAll(filter)
                LogUtils.e(dataList.toString())
                mAdapter?.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Only this child id is registered, so the when below needs just one branch.
        mAdapter?.addChildClickViewIds(R.id.iv_file_input_icon)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = dataList[position]
            mFile = bean
            when (view.id) {
                R.id.iv_file_input_icon -> {
                    val userInfo = MVVMApplication.instance.userInfo
                    // A missing user or a null expiry date opens the member dialog. Any non-null
                    // date lets extraction go ahead.
                    if (userInfo==null||userInfo?.vipExpiryDate ==null){
                        showMemDialog()
                    }else{
                        // The output is named after the video plus .aac in a fixed folder. An
                        // existing file with that name counts as already converted, and FFmpeg is
                        // skipped.
                        val dstPath = "/storage/emulated/0/audioconversion//${bean.name}.aac"
                        if (FileUtils.isFileExists(dstPath)){
                            ToastUtils.show("已经转换")
                        }else{
                            ToastUtils.show("提取中请稍后")
                            extractAudio()
                        }
                    }
                }
            }
        }
    }

    private fun extractAudio() {
        // This is the same naming rule as the existence check in the click listener. The same
        // video name always maps to the same output file.
        val dstPath = "/storage/emulated/0/audioconversion/${mFile?.name}.aac"
        // The making dialog shows the progress and holds off other taps until the run ends. FFmpeg
        // runs off the main thread. The callbacks below use runOnUiThread for anything that
        // touches views.
        makingDialog()
        // The coroutine is not tied to the activity's lifecycle. onDestroy stops the command
        // through FFmpegCommand.cancel instead.
        GlobalScope.launch {
            FFmpegCommand.runCmd(
                FFmpegUtils.extractAudio(
                    mFile?.path,
                    dstPath
                ), callback("抽取音频完成",dstPath)
            )
        }
    }

    override fun initObserver() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the making dialog and stops any extraction still running, which then triggers
        // onCancel.
        dialog?.dismiss()
        FFmpegCommand.cancel()
        // Posts a refresh event on every exit, whether or not anything was converted.
        EventBus.getDefault().post(object : MessageEvent("refresh") {})
    }

    /**
     * A new callback is built for each run. msg is shown only on success. dstPath is deleted when
     * the run fails or is cancelled, so a partial output does not count as converted.
     */
    private fun callback(msg:String,dstPath:String) = object : CommonCallBack() {
        override fun onProgress(progress: Int, pts: Long) {
            val l = pts / FFmpegCommand.getMediaInfo(mFile?.path, 0)!!
            Log.d("FFmpegCmd", "$progress")
            // Writes the raw progress value to the bar that makingDialog created for this run.
            proBar?.progress=progress
        }

        override fun onComplete() {
            Log.d("FFmpegCmd", "onComplete")
            runOnUiThread {
                dialog?.dismiss()
                ToastUtils.show(msg)
                // On success, opens MainActivity with type showWork.
                IntentUtils.startActivity(this@VideoSelectActivity, MainActivity::class.java, Bundle().apply {
                    putString("type","showWork")
                })
            }
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            Log.d("FFmpegCmd", "$errorMsg")
            // Deletes the partial output before any UI work, so a later tap does not see it as
            // already converted.
            FileUtils.delFile(dstPath)
            runOnUiThread {
                ToastUtils.show(errorMsg)
                dialog?.dismiss()
            }
        }

        override fun onStart() {
            Log.d("FFmpegCmd", "onStart")
            runOnUiThread {
            }
        }

        override fun onCancel() {
            FileUtils.delFile(dstPath)
            runOnUiThread {
                ToastUtils.show("用户取消")
                dialog?.dismiss()
            }
            Log.d("FFmpegCmd", "Cancel")
        }
    }

    /**
     * Each call replaces dialog and proBar, so later dismiss calls and progress updates reach only
     * the latest dialog.
     */
    private fun makingDialog() {
        dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_making, null)
        proBar =view.findViewById(R.id.make_progress)
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window!!.setGravity(Gravity.CENTER)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()
    }
    /**
     * Uses a local dialog, separate from the dialog field, so onDestroy does not dismiss it.
     */
    fun showMemDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        // tvCancel is labelled below as the button that opens MemberActivity. tvSure only closes
        // the dialog.
        tvCancel.setOnClickListener {
            dialog.dismiss()
            IntentUtils.startActivity(this, MemberActivity::class.java)
        }
        tvSure.setOnClickListener {
            dialog.dismiss()
        }
        tvTitle.text = "提示"
        val content =
            MVVMApplication.instance.vipInfo?.text ?: "您不是VIP会员，请开通会员使用此功能！"
        tvContent.text = content
        tvSure.text = "取消"
        tvCancel.text = "去看看"
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)  //设置窗口弹出动画
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }
}
