/*
 * Plays one audio file taken from the application object and builds an FFmpeg afade command that
 * writes a copy with a fade-in and a fade-out. initView sets up the disc rotation and the handler.
 * initListener then loads the file, prepares the MediaPlayer and wires play/pause, seeking and two
 * fade sliders that range from 0 to 5000 ms. The make button shows a progress dialog and runs the
 * command on a background coroutine. Its callback closes the dialog and opens MainActivity.
 * mPlayer and the hadDestroy flag are shared by the click handlers, the once-a-second tick
 * runnable and onDestroy, which cancels the command and releases the player.
 */
package com.veldevel.audioconversion.module.Home.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.SeekBar

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.BaseHandler
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.coder.ffmpeg.utils.CommandParams
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivityVoiceFadeBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.utils.FileNameUtil

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class VoiceFadeActivity : BaseActivity<EmptyViewModel,ActivityVoiceFadeBinding>(), OnOptionPickedListener {
    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_voice_fade
    }
    /**
     * The player is created at construction, so the null check in initMediaPlayer creates a new
     * one only if this was set to null.
     */
    private var mPlayer : MediaPlayer? = MediaPlayer()
    private var mFile: FileBean? = null
    private var rotationAnimator: ObjectAnimator? = null
    private var handler: BaseHandler? = null
    private var runnable: Runnable? = null
    private var dialog: Dialog? = null
    private var mView: ShapeableImageView? = null

    /**
     * Controls the tick runnable. It is set on pause and in onDestroy, and cleared on each start,
     * so the runnable stops rescheduling itself when it is true.
     */
    private var hadDestroy = false
    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(isDarkFont())
            .navigationBarColor(android.R.color.white)
            .init()

        // 初始化旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(mBinding.ivRation, "rotation", 0f, 360f)
        // One full turn every 3 s, repeated without end, at constant speed because of the linear
        // interpolator.
        rotationAnimator?.duration = 3000
        rotationAnimator?.repeatCount = ObjectAnimator.INFINITE
        rotationAnimator?.interpolator = LinearInterpolator()
        handler = BaseHandler(this)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initMediaPlayer() {
        //创建mediaPlayer对象
        if (mPlayer == null) {
            mPlayer = MediaPlayer()
        }
        // mFile must already be set, because of the non-null assertion; initListener fills it from
        // MVVMApplication before calling this method.
        mPlayer!!.setDataSource(mFile!!.path)
        LogUtils.e("播放文件文件${mFile}")
        mPlayer!!.prepare()
        mPlayer!!.setOnSeekCompleteListener { }
        mPlayer!!.setOnCompletionListener {
            mBinding.btnAudio.isSelected = false
            rotationAnimator?.pause()
            mPlayer!!.seekTo(0)
        }
        // The duration is in milliseconds and is divided as an Int, so the fraction is dropped
        // before round. For example, 61500 ms gives 61, shown as "01:01".
        val duration: Int = Math.round((mPlayer!!.duration / 1000).toDouble()).toInt()
        val time = String.format("%02d:%02d", duration / 60, duration % 60)
        mBinding.tvTotalTime.text = time
        // The seekbar works in milliseconds, matching currentPosition and seekTo, and its max is
        // kept at least 1.
        if (mPlayer!!.duration > 1) {
            mBinding.mSeekbar.max = mPlayer!!.duration
        } else {
            mBinding.mSeekbar.max = 1
        }
        // Each tick reposts itself one second ahead, then copies the play position to the time
        // label (whole seconds) and to the seekbar (milliseconds).
        runnable = Runnable {
            if (!hadDestroy) {
                handler?.postDelayed(runnable!!, 1000)
                val progress: Int = Math.round((mPlayer!!.currentPosition / 1000).toDouble()).toInt()
                val time: String? = String.format("%02d:%02d", progress / 60, progress % 60)
                mBinding.tvPlayTime.text = time
                mBinding.mSeekbar!!.progress = mPlayer!!.currentPosition
            }
        }
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        // mFile must be set before initMediaPlayer runs, so this step must stay ahead of it.
        if (mFile == null) {
            mFile = MVVMApplication.instance.fileInfo
        }
        //初始化mediaPlayer
        initMediaPlayer()
        //监听，播放，暂停逻辑
        mBinding.btnAudio.setOnClickListener {
            // The button's selected state holds the wanted play state: selected means play.
            mBinding.btnAudio.isSelected = !mBinding.btnAudio.isSelected
            if (mBinding.btnAudio.isSelected) {
                if (!mPlayer!!.isPlaying) {
                    mPlayer!!.start()
                    rotationAnimator?.start()
                    // Clearing the flag lets the tick loop run again after a pause, and a fresh
                    // tick is posted on each start in place of any still pending.
                    hadDestroy = false
                    handler?.removeCallbacks(runnable!!)
                    handler?.postDelayed(runnable!!, 1000)
                }
            } else {
                if (mPlayer!!.isPlaying) {
                    mPlayer!!.pause()
                    rotationAnimator?.pause()
                    hadDestroy = true
                }
            }
        }
        //进度条监听器
        mBinding.mSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Runs on drags and on each tick's progress update alike. For example, 125000 ms
                // becomes 125 s, shown as "02:05".
                val times: String? = String.format(
                    "%02d:%02d",
                    Math.round((mBinding.mSeekbar.progress / 1000).toDouble()).toInt() / 60,
                    Math.round((mBinding.mSeekbar.progress / 1000).toDouble()).toInt() % 60)
                mBinding.tvPlayTime.text = times
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The player seeks only when the thumb is released, not on every move during the
                // drag.
                mPlayer!!.seekTo(mBinding.mSeekbar.progress)
            }

        })
        // Fade-in length in milliseconds, from 0 to 5000. The label shows seconds with one
        // decimal, so 2500 becomes "2.5s".
        mBinding.voiceSeekbar.max = 5000
        mBinding.voiceSeekbar.progress = 0
        mBinding.voiceSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mBinding.tvVoice.text = "${String.format("%.1f", progress / 1000f)}s"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        // Fade-out length, with the same 0–5000 ms range and label format as the fade-in slider.
        mBinding.voiceOutSeekbar.max = 5000
        mBinding.voiceOutSeekbar.progress = 0
        mBinding.voiceOutSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mBinding.tvVoiceOut.text = "${String.format("%.1f", progress / 1000f)}s"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        // The dialog is built first so that proBar exists before the command reports progress.
        mBinding.btnMake.setOnClickListener {
            makingDialog()
            transformAudio()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The making dialog closes with the screen. This stops any conversion still running, which
        // would otherwise keep calling back into this activity.
        dialog?.dismiss()
        FFmpegCommand.cancel()
        // Stopping the player comes before release. Setting hadDestroy keeps any tick that is
        // already queued from posting another.
        mPlayer!!.stop()
        hadDestroy = true
        rotationAnimator?.cancel()
        mPlayer!!.release()
        // Posts a "refresh" MessageEvent to EventBus subscribers as the screen closes.
        EventBus.getDefault().post(object : MessageEvent("refresh") {})
    }

    /**
     * 制作中动画
     */
    private fun makingDialog() {
        // Each tap builds a new dialog and replaces both dialog and proBar.
        dialog = Dialog(this, R.style.DialogTheme)
        @SuppressLint("InflateParams") val inflate = View.inflate(this, R.layout.dialog_making, null)
        proBar = inflate.findViewById(R.id.make_progress)
        dialog?.setContentView(inflate)
        // A tap outside only dismisses the dialog; the conversion keeps running until it
        // completes, fails or is cancelled.
        dialog!!.setCanceledOnTouchOutside(true)
        val window = dialog!!.window!!
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.show()
    }

    /**
     * Assigned in makingDialog and updated from onProgress.
     */
    private var proBar: ProgressBar? = null

    private fun transformAudio() {
        // The output keeps the source file's name under a fixed folder;
        // FileNameUtil.getUniqueFilePath then replaces this path before use.
        var targetPath = "/storage/emulated/0/audioconversion/" + File(mFile!!.path).name
        Log.d("FFmpegCmd", targetPath)
        targetPath = FileNameUtil.getUniqueFilePath(targetPath)


        // The coroutine is not bound to the activity. Only FFmpegCommand.cancel in onDestroy stops
        // a command that is still running. The slider values and the player duration are read
        // inside the coroutine.
        GlobalScope.launch {
            // outStart is in seconds, fraction kept. For example, (60500 - 3000) / 1000f = 57.5, so
            // a 3 s fade-out ends at the clip end when both values are in milliseconds.
            FFmpegCommand.runCmd(audioFade(
                mFile?.path, targetPath,
                duration = mBinding.voiceSeekbar.getProgress() / 1000f,
                outStart = (mPlayer!!.duration - mBinding.voiceOutSeekbar.getProgress()) / 1000f,
                outDuration = mBinding.voiceOutSeekbar.getProgress() / 1000f
            ), callback("淡入淡出完成",targetPath))
        }
    }

    /**
     * The fade-in always starts at start, which defaults to 0. The fade-out starts at outStart and
     * lasts outDuration. Float values are written with Kotlin's toString, so 2.5f becomes "2.5"
     * and 0f becomes "0.0".
     */
    fun audioFade(
        srcFile: String?,
        targetFile: String,
        start: Int = 0,
        duration: Float = 5f,
        outStart: Float = 10f,
        outDuration: Float = 5f
    ): Array<String> {
        // This builds: -i src -filter_complex "afade=t=in:st=0:d=2.5,afade=t=out:st=57.5:d=3.0"
        // target. st (start time) and d are in seconds.
        return CommandParams()
            .append("-i")
            .append(srcFile)
            .append("-filter_complex")
            .append(
                "afade=t=in:st=" + start + ":d=" + duration +
                        ",afade=t=out:st=" + outStart + ":d=" + outDuration
            )
            .append(targetFile)
            .get();
    }
    /**
     * Callbacks may arrive off the main thread, so dialog and toast work is wrapped in
     * runOnUiThread; msg is the toast text shown on success.
     */
    private fun callback(msg: String,targetPath:String): CommonCallBack {
        return object : CommonCallBack() {
            override fun onStart() {
                Log.d("FFmpegCmd","onStart")
                runOnUiThread {

                }
            }

            /**
             * On success, the dialog closes and MainActivity opens with type set to "showWork" in
             * its bundle.
             */
            override fun onComplete() {
                Log.d("FFmpegCmd","onComplete")
                runOnUiThread {
                    dialog?.dismiss()
                    ToastUtils.show(msg)
                    val bundle = Bundle()
                    bundle.putString("type","showWork")
                    IntentUtils.startActivity(this@VoiceFadeActivity,MainActivity::class.java,bundle)
                }
            }

            /**
             * Runs after FFmpegCommand.cancel, including the cancel in onDestroy.
             */
            override fun onCancel() {
                runOnUiThread {
                    ToastUtils.show("用户取消")
                    dialog?.dismiss()
                }
                Log.d("FFmpegCmd","Cancel")
            }

            /**
             * Each report is logged and its progress value is copied to the dialog's bar.
             */
            override fun onProgress(progress: Int, pts: Long) {
                val v = pts / FFmpegCommand.getMediaInfo(mFile?.path, 0)!!
                Log.d("FFmpegCmd","$progress")
                proBar?.progress = progress
            }

            /**
             * The error text from FFmpeg is shown as a toast and the dialog closes.
             */
            override fun onError(errorCode: Int, errorMsg: String) {
                Log.d("FFmpegCmd","$errorMsg")
                runOnUiThread {
                    ToastUtils.show(errorMsg)
                    dialog?.dismiss()
                }
            }


        }
    }

    /**
     * Required by OnOptionPickedListener; the body is empty, so a pick changes no state.
     */
    override fun onOptionPicked(position: Int, item: Any?) {
    }
}
