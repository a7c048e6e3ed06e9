/*
 * Loads the selected FileBean and prepares a MediaPlayer on its path so it can be played and
 * paused. Make shows a progress dialog and runs an FFmpeg transform on a background coroutine that
 * writes a uniquely named file. FFmpeg's callbacks come in off the main thread and go back through
 * runOnUiThread to close the dialog, show a toast and, on success, open MainActivity. Dismissing
 * the dialog or destroying the screen cancels FFmpeg, and destruction also releases the player and
 * posts a refresh event.
 */
package com.veldevel.audioconversion.module.Home.activity

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RadioButton
import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.coder.ffmpeg.utils.FFmpegUtils
import com.gyf.immersionbar.ImmersionBar
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.DateUtil
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivityTypeConversionBinding
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.utils.FileNameUtil
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Format conversion of the file in MVVMApplication.fileInfo: it can be played here, and Make writes
 * it in the format picked on the screen (same name, new extension) into the app folder.
 */
class TypeConversionActivity : BaseActivity<EmptyViewModel, ActivityTypeConversionBinding>() {
    private var mFile: FileBean? = null
    /**
     * One player exists for the whole screen. It is prepared in initView and released in
     * onDestroy.
     */
    private val mPlayer = MediaPlayer()
    private var dialog: Dialog? = null
    private var proBar: ProgressBar? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_type_conversion
    }

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(isDarkFont())
            .navigationBarColor(android.R.color.white)
            .init()
        // fileInfo must be set before this screen starts. A null value throws at the next line.
        mFile = MVVMApplication.instance.fileInfo
        mBinding.tvFileName.text = File(mFile!!.path).name
        mPlayer.setDataSource(mFile!!.path)
        // prepare() blocks until the file is ready. duration is only valid after it, which is why
        // the total time is read afterwards.
        mPlayer.prepare()
        // The button is reset when playback ends, so the next tap counts as play. start() on a
        // completed player restarts from the beginning.
        mPlayer.setOnCompletionListener { mBinding.btnAudio.isSelected = false }
        // duration is in ms. For example, 125000 ms becomes 125 seconds before DateUtil formats
        // it.
        mBinding.tvTotalTime.text = DateUtil.getDuration(mPlayer.duration / 1000)
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener { finish() }
        mBinding.btnAudio.setOnClickListener {
            // The button's selected state doubles as the play state: selected means playing.
            mBinding.btnAudio.isSelected = !mBinding.btnAudio.isSelected
            if (mBinding.btnAudio.isSelected) mPlayer.start() else mPlayer.pause()
        }
        mBinding.btnMake.setOnClickListener {
            // The dialog is built before the transform starts, so proBar exists when the first
            // onProgress arrives.
            makingDialog()
            transformAudio()
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // FFmpeg runs on a GlobalScope coroutine that outlives the activity, so it is stopped here
        // explicitly.
        FFmpegCommand.cancel()
        mPlayer.release()
        // This lets EventBus subscribers refresh after the screen closes, whether or not a
        // conversion finished.
        EventBus.getDefault().post(TypeConversionRefreshEvent())
    }

    /** Dismissing the dialog (also a tap outside it) cancels the conversion. */
    private fun makingDialog() {
        dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_making, null)
        proBar = view.findViewById(R.id.make_progress)
        dialog!!.setContentView(view)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setOnDismissListener { FFmpegCommand.cancel() }
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.show()
    }

    private fun transformAudio() {
        // The checked button's label becomes the extension: a button labelled mp3 turns song.wav
        // into song.mp3. If no button is checked, the id is -1, findViewById returns null and this
        // line throws.
        val type = findViewById<RadioButton>(mBinding.typeGroup.checkedRadioButtonId)!!.text
        // If the name is taken, getUniqueFilePath returns a numbered variant, so an existing file
        // is never overwritten.
        val target = FileNameUtil.getUniqueFilePath(
            "/storage/emulated/0/audioconversion/" + File(mFile!!.path).nameWithoutExtension + "." + type
        )
        // GlobalScope moves the blocking runCmd off the main thread. It is not tied to this
        // activity's lifecycle.
        GlobalScope.launch {
            FFmpegCommand.runCmd(FFmpegUtils.transformAudio(mFile!!.path, target), object : CommonCallBack() {
                override fun onProgress(progress: Int, pts: Long) {
                    // The progress value is passed straight to the bar on each callback.
                    proBar?.progress = progress
                }

                override fun onComplete() {
                    // The callbacks run off the main thread, so dialog and toast work is posted to
                    // the UI thread.
                    runOnUiThread {
                        dialog?.dismiss()
                        ToastUtils.show("格式转换完成")
                        val bundle = Bundle()
                        bundle.putString("type", "showWork")
                        // The bundle carries type showWork to MainActivity.
                        IntentUtils.startActivity(this@TypeConversionActivity, MainActivity::class.java, bundle)
                    }
                }

                override fun onCancel() {
                    runOnUiThread {
                        ToastUtils.show("用户取消")
                        dialog?.dismiss()
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    runOnUiThread {
                        ToastUtils.show(errorMsg)
                        dialog?.dismiss()
                    }
                }
            })
        }
    }
}
