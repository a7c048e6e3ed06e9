/*
 * Plays one audio file and runs FFmpeg's anlmdn denoise filter on it, writing the result to a new
 * file. initListener takes the file from the application when none is set, prepares the
 * MediaPlayer, and wires up the play button, the position bar and the strength bar. A Runnable on
 * BaseHandler reposts itself each second to move the bar and the time label while playback runs.
 * The make button shows a progress dialog, then launches the FFmpeg run in a GlobalScope coroutine
 * kept in job, and its callback reports back on the UI thread. Dismissing the dialog, whether by
 * the user or by the callback, cancels FFmpeg and the coroutine, and onDestroy tears down the
 * player, the animator and FFmpeg.
 */
package com.veldevel.audioconversion.module.Home.activity

import android.animation.ObjectAnimator
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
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
import com.veldevel.audioconversion.databinding.ActivityDeleteSandVoiceBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.utils.FileNameUtil

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class DeleteSandVoiceActivity : BaseActivity<EmptyViewModel, ActivityDeleteSandVoiceBinding>(),
    OnOptionPickedListener {
    /**
     * Created once here and prepared in initMediaPlayer; onDestroy releases it, after which it
     * must not be used again.
     */
    private var mPlayer = MediaPlayer()
    private var handler: BaseHandler? = null
    private var runnable: Runnable? = null
    /**
     * Also serves as the pause flag: while it is true the tick Runnable stops reposting itself, so
     * the position display freezes. Pausing and onDestroy set it; starting playback clears it.
     */
    private var hadDestroy = false
    private var rotationAnimator: ObjectAnimator? = null
    private var mFile: FileBean? = null
    private var dialog: Dialog? = null
    private var mView: ShapeableImageView? = null
    private var proBar: ProgressBar? = null
    /**
     * Coroutine running the current FFmpeg command; transformAudio sets it and the dialog's
     * dismiss listener cancels it.
     */
    var job: Job? = null
    override fun getLayoutResId(): Int {
        //设置布局资源
        return R.layout.activity_delete_sand_voice
    }

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(isDarkFont())
            .navigationBarColor(android.R.color.white)
            .init()
        // Spins ivRation a full turn per cycle while audio plays; the play button starts and
        // pauses it, track completion pauses it, and onDestroy cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(mBinding!!.ivRation, "rotation", 0f, 360f)
        rotationAnimator!!.duration = 3000 // 动画时长（毫秒）
        rotationAnimator!!.repeatCount = ObjectAnimator.INFINITE // 设置为无限循环
        rotationAnimator!!.interpolator = LinearInterpolator() // 设置插值器，这里使用线性插值器

        handler = BaseHandler(this)
    }

    //通过指定路径地址  调用播放器播放文件
    @Throws(Exception::class)
    private fun initMediaPlayer() {
        if (mPlayer == null) {
            mPlayer = MediaPlayer()
        }
        // Preparation is synchronous, so this blocks until the player can read the file, and an
        // unreadable path throws out through initListener. mFile must already be set, which
        // initListener does before calling here.
        mPlayer!!.setDataSource(mFile!!.path)
        LogUtils.e("播放文件文件$mFile")
        mPlayer!!.prepare()
        mPlayer!!.setOnSeekCompleteListener { mp -> }
        // At the end of the track the button and spinner go back to the paused look and the player
        // rewinds, so the next press replays from the start.
        mPlayer!!.setOnCompletionListener { mBinding!!.btnAudio.setSelected(false)
            rotationAnimator?.pause() // 暂停動畫
            mPlayer!!.seekTo(0) }
        //初始化歌曲总时长
        val total = Math.round((mPlayer!!.duration / 1000).toDouble())
        mBinding!!.tvTotalTime.text = String.format("%02d:%02d", total / 60, total % 60)
        // The position bar counts milliseconds, so its max is the duration in ms; a duration of 1
        // ms or less keeps the max at 1.
        if (mPlayer!!.duration.toFloat() > 1f) {
            mBinding!!.mSeekbar.setMax(mPlayer!!.duration) //绑定音乐总时长
        } else {
            mBinding!!.mSeekbar.setMax(1) //绑定音乐总时长
        }
        // Reposts itself before updating, so one chain ticks once a second until hadDestroy is
        // set. The progress it writes also fires the position bar's listener, which rewrites the
        // time label.
        runnable = Runnable {
            if (!hadDestroy) {
                handler?.postDelayed(runnable!!, 1000)
                //实现方法也就移动的每秒钟时间转换
                val time = Math.round((mPlayer!!.currentPosition / 1000).toDouble())
                mBinding!!.tvPlayTime.text = String.format("%02d:%02d", time / 60, time % 60)
                //进度绑定
                mBinding!!.mSeekbar.progress = mPlayer!!.currentPosition
            }
        }
    }

    override fun initListener() {
        mBinding!!.btnBack.setOnClickListener {
            finish()
        }
        // Falls back to the file held by the application; it has to be resolved here because
        // initMediaPlayer, just below, reads its path.
        if (mFile == null) {
            mFile = MVVMApplication.instance
                .fileInfo
        }
        //初始化媒体控制器
        initMediaPlayer()
        //开始播放
        mBinding!!.btnAudio.setOnClickListener { v ->
            v.isSelected = !v.isSelected
            // The isPlaying checks keep a repeated press from restarting the player or pausing it
            // twice.
            if (v.isSelected) {
                if (!mPlayer!!.isPlaying) {
                    mPlayer!!.start()
                    rotationAnimator?.start()
                    hadDestroy = false
                    // A tick still pending from before is dropped, so one chain runs.
                    handler?.removeCallbacks(runnable!!)
                    handler?.postDelayed(runnable!!, 1000)
                }
            } else {
                if (mPlayer!!.isPlaying) {
                    mPlayer!!.pause()
                    rotationAnimator?.pause() // 暂停動畫
                    hadDestroy = true
                }
            }
        }
        // onProgressChanged fires for both the tick's updates and user drags, keeping the label in
        // step. The player itself is moved only once the finger lifts, so a drag doesn't seek at
        // every step.
        mBinding!!.mSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                mBinding!!.tvPlayTime.text = String.format(
                    "%02d:%02d",
                    Math.round((mBinding!!.mSeekbar.progress / 1000).toDouble()) / 60,
                    Math.round((mBinding!!.mSeekbar.progress / 1000).toDouble()) % 60
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mPlayer!!.seekTo(mBinding!!.mSeekbar.progress)
            }
        })
        //噪音设置
        mBinding!!.voiceSeekbar.setMax(50)

// 设置默认值为25（最大值的一半）
        mBinding!!.voiceSeekbar.setProgress(25)

// 设置进度变化监听器
        mBinding!!.voiceSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // 当进度变化时，将SeekBar的进度值在TextView上显示
                mBinding!!.tvVoice.text = "${progress.toString()}%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // 在用户开始触摸SeekBar时调用
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 在用户停止触摸SeekBar时调用
            }
        })




        mBinding!!.voiceSeekbar.setMax(50)

// 设置默认值为25（最大值的一半）
        mBinding!!.voiceSeekbar.setProgress(25)

// 设置进度变化监听器
        mBinding!!.voiceSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // 当进度变化时，将SeekBar的进度值在TextView上显示
                mBinding!!.tvVoice.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // 在用户开始触摸SeekBar时调用
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 在用户停止触摸SeekBar时调用
            }
        })
        // The dialog is built first, so its dismiss listener is in place before the job starts.
        mBinding!!.btnMake.setOnClickListener {
            makingDialog()
            transformAudio()
        }
    }

    override fun initObserver() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here also runs the dialog's dismiss listener, which cancels FFmpeg and the
        // job.
        dialog?.dismiss()
        FFmpegCommand.cancel()
        mPlayer?.stop()
        hadDestroy = true
        rotationAnimator?.cancel()
        mPlayer!!.release()
        // Tells EventBus subscribers to refresh once this screen is gone.
        EventBus.getDefault().post(object : MessageEvent("refresh") {})
    }

    private fun makingDialog() {
        dialog = Dialog(this, R.style.DialogTheme)
        val v = View.inflate(this, R.layout.dialog_making, null)
        proBar = v.findViewById<ProgressBar>(R.id.make_progress)
        dialog?.setContentView(v)
        // Any dismissal cancels the FFmpeg job and waits for it: back press, touch outside, or the
        // dismiss calls in onComplete, onCancel and onError. The running ffmpeg is stopped too, as
        // cancelling the coroutine alone can't end its blocking run.
        dialog?.setOnDismissListener {
            FFmpegCommand.cancel()
            GlobalScope.launch {
                // job is assigned by transformAudio, which the make button calls right after
                // building this dialog on the same thread, so job is set before any dismissal can
                // happen.
                cancelCoroutine(job!!)
            }
        }
        // A touch outside the dialog dismisses it too, which cancels the running job.
        dialog?.setCanceledOnTouchOutside(true)
        val window: Window = dialog?.getWindow()!! //设置dialog居中显示

// 设置dialog宽度为match_parent
        window.setGravity(Gravity.CENTER)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()
    }

    /**
     * Suspends until the coroutine has actually finished; cancel on its own only requests that it
     * stop.
     */
    suspend fun cancelCoroutine(job: Job) {
        job.cancel() // 取消协程
        job.join() // 等待协程结束
    }

    private fun transformAudio() {
        // The output keeps the input's file name inside a fixed folder on shared storage, so the
        // input's extension also decides the output format.
        var outPath = "/storage/emulated/0/audioconversion/" + File(mFile?.path).name

        Log.d("FFmpegCmd", outPath)
        outPath = FileNameUtil.getUniqueFilePath(outPath)
        // With the strength bar at its default of 25, the filter becomes anlmdn=s=5000. runCmd
        // runs on a Default-dispatcher thread and reports through callback.
        job = GlobalScope.launch {
            FFmpegCommand.runCmd(
                denoiseAudio(
                    mFile?.path,
                    outPath,
                    mBinding?.voiceSeekbar!!.progress
                ), callback("音频降噪完成", outPath)
            )
        }
    }

    /**
     * Builds "-i <input> -af anlmdn=s=<strength x 200> <output>": the bar's 0..50 spreads over the
     * filter's strength range up to 10000 (at least 1). FFmpeg chooses the output format from the
     * output file's extension.
     */
    fun denoiseAudio(inputAudioPath: String?, outputAudioPath: String?, strength: Int = 5): Array<String?> {
        return CommandParams()
            .append("-i").append(inputAudioPath) // 输入音频文件路径
            .append("-af").append("anlmdn=s=${(strength * 200).coerceAtLeast(1)}") // 非局部均值降噪滤波器
            .append(outputAudioPath) // 输出音频文件路径
            .get()
    }
    /**
     * msg is the toast shown on success. Every UI change below is wrapped in runOnUiThread, so it
     * runs on the main thread whichever thread FFmpeg reports from.
     */
    private fun callback(msg: String, outPath: String): CommonCallBack {
        return object : CommonCallBack() {
            override fun onStart() {
                Log.d("FFmpegCmd", "onStart")
                runOnUiThread(Runnable { })
            }

            override fun onComplete() {
                Log.d("FFmpegCmd", "onComplete")
                // On success this closes the dialog, shows msg and opens MainActivity with type
                // set to showWork.
                runOnUiThread(Runnable {
                    dialog?.dismiss()
                    ToastUtils.show(msg)
                    val bundle: Bundle = Bundle()
                    bundle.putString("type", "showWork")
                    IntentUtils.startActivity(
                        this@DeleteSandVoiceActivity,
                        MainActivity::class.java,
                        bundle
                    )
                })
            }

            /**
             * Reached when FFmpegCommand.cancel stops the run, for example from the dialog's
             * dismiss listener or from onDestroy.
             */
            override fun onCancel() {
                runOnUiThread(Runnable {
                    ToastUtils.show("用户取消")
                    dialog?.dismiss()
                })
                Log.d("FFmpegCmd", "Cancel")
            }

            override fun onProgress(progress: Int, pts: Long) {
                val mediaInfo = FFmpegCommand.getMediaInfo(mFile?.path, 0)
                val max = pts / mediaInfo!!
                Log.d("FFmpegCmd", "" + progress)
                // Writes FFmpeg's progress value straight into the dialog's bar.
                proBar?.progress = progress
            }

            /**
             * Shows FFmpeg's own error message, then closes the dialog, which in turn cancels the
             * job.
             */
            override fun onError(errorCode: Int, errorMsg: String) {
                Log.d("FFmpegCmd", "" + errorMsg)
                runOnUiThread(Runnable {
                    ToastUtils.show(errorMsg)
                    dialog?.dismiss()
                })
            }
        }
    }
    override fun initData() {
    }

    override fun onOptionPicked(position: Int, item: Any?) {

    }

}
