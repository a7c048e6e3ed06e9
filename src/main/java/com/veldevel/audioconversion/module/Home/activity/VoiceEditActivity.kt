/*
 * Plays one audio file with a spinning cover image, a time label and a seek bar, and writes a copy
 * with the volume changed through FFmpeg. initListener takes the file from the application when
 * none is set and prepares the player. It then wires play and pause, seeking, the volume slider
 * and the make button. While playing, a runnable reposts itself every second to refresh the label
 * and seek bar, and hadDestroy is the flag that stops it. Make opens a progress dialog and runs
 * FFmpeg in a coroutine; the callback closes the dialog, and onDestroy cancels FFmpeg, releases
 * the player and posts a refresh event.
 */
package com.veldevel.audioconversion.module.Home.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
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
import com.coder.ffmpeg.utils.FFmpegUtils
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivityVoiceEditBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.utils.FileNameUtil
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class VoiceEditActivity : BaseActivity<EmptyViewModel, ActivityVoiceEditBinding>(),
    OnOptionPickedListener {

    /**
     * File to play and convert; its path is read with !!, so it must be set before initMediaPlayer
     * or transformAudio runs.
     */
    private var mFile: FileBean? = null
    /**
     * Created with the activity and released in onDestroy, after which it must not be used.
     */
    private var mPlayer: MediaPlayer = MediaPlayer()
    /**
     * Progress bar inside the making dialog, set by makingDialog and updated from FFmpeg's
     * onProgress.
     */
    private var proBar: ProgressBar? = null
    /**
     * Stop flag for the refresh loop: play sets it false, pause and onDestroy set it true, and a
     * tick that sees true does not repost.
     */
    private var hadDestroy = false
    private var handler: BaseHandler? = null
    private var mView: ShapeableImageView? = null
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * Stays null until initMediaPlayer builds it, and the play button uses it with !!.
     */
    private var runnable: Runnable? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_voice_edit
    }

    override fun initView() {
        ImmersionBar.with(this).fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(isDarkFont())
            .navigationBarColor(android.R.color.white)
            .init()

        // One full turn every 3000 ms at constant speed, repeating until paused or cancelled.
        rotationAnimator = ObjectAnimator.ofFloat(mBinding.ivRation, "rotation", 0f, 360f)
        rotationAnimator?.duration = 3000
        rotationAnimator?.repeatCount = ValueAnimator.INFINITE
        rotationAnimator?.interpolator = LinearInterpolator()

        handler = BaseHandler(this)

    }

    private fun initMediaPlayer() {

        if (mPlayer == null) {
            mPlayer = MediaPlayer();
        }

        // prepare is synchronous, so the duration read below is already available.
        mPlayer!!.setDataSource(mFile!!.path);

        LogUtils.e("播放文件文件" + mFile)
        mPlayer!!.prepare()
        mPlayer!!.setOnSeekCompleteListener {
        }

        // At the end of the track the button is deselected, spinning pauses and the position
        // returns to 0, so the next press plays from the start.
        mPlayer!!.setOnCompletionListener {
            mBinding.btnAudio.isSelected = false
            rotationAnimator?.pause()
            mPlayer!!.seekTo(0)
        }

        // Milliseconds are cut to whole seconds by integer division, then split into minutes and
        // seconds; 125400 ms gives 125 s and "02:05".
        val duration: String = java.lang.String.format(
            "%02d:%02d",
            Math.round((mPlayer!!.getDuration().toLong() / 1000).toDouble()) / 60,
            Math.round((mPlayer!!.getDuration().toLong() / 1000).toDouble()) % 60
        )

        mBinding.tvTotalTime.text = duration
        // Seek bar units are milliseconds, so progress is a player position; a duration of 1 or
        // less falls back to a maximum of 1.
        if (mPlayer!!.getDuration() > 1) {
            mBinding.mSeekbar.max = mPlayer!!.getDuration();
        } else {
            mBinding.mSeekbar.max = 1
        }

        runnable = object : Runnable {
            override fun run() {
                if (!hadDestroy) {
                    // The next tick is posted before the UI update, so the loop keeps going until
                    // a tick finds hadDestroy true.
                    handler?.postDelayed(runnable!!, 1000)
                    val plDuration: String = java.lang.String.format(
                        "%02d:%02d", Math.round((mPlayer!!.getCurrentPosition().toLong() / 1000).toDouble()) / 60,
                        Math.round((mPlayer!!.getCurrentPosition().toLong() / 1000).toDouble()) % 60)
                    mBinding.tvPlayTime.text = plDuration
                    mBinding.mSeekbar.progress = mPlayer!!.getCurrentPosition();
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        if (mFile == null) {
            mFile = MVVMApplication.instance.fileInfo

        }

        initMediaPlayer();

        mBinding.btnAudio.setOnClickListener {
            // The button's selected state means playing, and each press flips it before acting.
            mBinding.btnAudio.isSelected = !mBinding.btnAudio.isSelected
            if (mBinding.btnAudio.isSelected) {
                if (mPlayer?.isPlaying == false) {
                    mPlayer?.start();
                    rotationAnimator?.start()
                    hadDestroy = false
                    // A tick still pending from before is dropped, so one loop runs.
                    handler?.removeCallbacks(runnable!!)
                    handler?.postDelayed(runnable!!, 1000)
                }
            } else {
                if (mPlayer?.isPlaying == true) {
                    mPlayer?.pause();
                    rotationAnimator?.pause()
                    hadDestroy = true
                }
            }
        }

        mBinding.mSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for the runnable's programmatic updates as well as user drags, so the label
            // follows both; progress 61500 gives 61 s and "01:01".
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val plDuration: String = java.lang.String.format(
                    "%02d:%02d", Math.round((mBinding.mSeekbar.getProgress() / 1000).toDouble()) / 60,
                    Math.round((mBinding.mSeekbar.getProgress() / 1000).toDouble()) % 60)
                mBinding.tvPlayTime.text = plDuration

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The player seeks only when the drag ends, not on each move.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mPlayer?.seekTo(mBinding.mSeekbar.progress)
            }
        })


        // Volume is 0–200 percent with 100 meaning unchanged; transformAudio divides it by 100, so
        // 150 becomes a factor of 1.5.
        mBinding.voiceSeekbar.max = 200
        mBinding.voiceSeekbar.progress = 100;
        mBinding.voiceSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mBinding.tvVoice.text = progress.toString() + "%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        mBinding.btnMake.setOnClickListener {
            // The dialog is built first so proBar and dialog exist before FFmpeg callbacks use
            // them.
            makingDialog()
            transformAudio()

        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the making dialog and stops any FFmpeg job still running when the screen closes.
        if (::dialog.isInitialized) dialog.dismiss()
        FFmpegCommand.cancel()
        mPlayer.stop()
        hadDestroy = true
        rotationAnimator?.cancel()
        mPlayer.release()
        // Posted on every close of this screen, whether or not a file was made.
        EventBus.getDefault().post(object : MessageEvent("refresh") {})

    }

    /**
     * Assigned anew on each make press; the callbacks and onDestroy dismiss whichever dialog was
     * built last.
     */
    private lateinit var dialog: Dialog
    private fun makingDialog() {
        dialog = Dialog(this, R.style.DialogTheme)
        val view: View = View.inflate(this, R.layout.dialog_making, null)
        proBar = view.findViewById(R.id.make_progress)
        dialog.setContentView(view)
        // Tapping outside closes the dialog only; the FFmpeg job is not cancelled by that.
        dialog.setCanceledOnTouchOutside(true) //设置点击Dialog外部任意区域关闭Dialog

        //窗口的宽度充满全屏
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.show()
    }

    private fun transformAudio() {
        // Output keeps the source file's name in a fixed folder; the path actually used is
        // whatever FileNameUtil.getUniqueFilePath returns for it.
        var file = "/storage/emulated/0/audioconversion/" + File(mFile!!.path!!).name

        Log.d("FFmpegCmd", file)
        file = FileNameUtil.getUniqueFilePath(file)

        // GlobalScope is not bound to this activity, so the job can outlive the screen; onDestroy
        // calls FFmpegCommand.cancel for that case.
        GlobalScope.launch {
            FFmpegCommand.runCmd(
                FFmpegUtils.changeVolume(
                    mFile!!.path, mBinding.voiceSeekbar.progress.toFloat()/100,file
                )
                ,
                callback("音量调节完成",file)
            )
        }

    }

    /**
     * Builds the callback for one job; message is shown on success and file is the output path
     * handed in.
     */
    private fun callback(message:String,file:String): CommonCallBack {
        return object : CommonCallBack() {
            override fun onStart() {
                Log.d("FFmpegCmd", "onStart")
                runOnUiThread {
                }
            }

            override fun onComplete() {
                Log.d("FFmpegCmd", "onComplete")
                // UI work is wrapped in runOnUiThread because the callback may be called off the
                // main thread.
                runOnUiThread {

                    dialog.dismiss()
                    ToastUtils.show(message)
                    val bundle = Bundle()

                    bundle.putString("type", "showWork")

                    // MainActivity receives type "showWork" in its bundle.
                    IntentUtils.startActivity(this@VoiceEditActivity, MainActivity::class.java, bundle)
                }

            }

            /**
             * On cancel a toast is shown and the dialog closed.
             */
            override fun onCancel() {
                runOnUiThread {
                    ToastUtils.show("用户取消")
                    dialog.dismiss()
                }
                Log.d("FFmpegCmd", "Cancel")
            }

            /**
             * The bar is set straight to FFmpeg's progress value; the media duration is also read
             * here for each progress call.
             */
            override fun onProgress(progress: Int, pts: Long) {
                val duration = FFmpegCommand.getMediaInfo(mFile?.path, 0)
                val percent = pts / duration!!
                Log.d("FFmpegCmd", "$progress")
                proBar?.progress = progress
            }

            override fun onError(errorCode: Int, errorMsg: String?) {

                Log.d("FFmpegCmd", "$errorMsg")

                // The error text from FFmpeg is shown as a toast and the dialog closed.
                runOnUiThread {
                    ToastUtils.show(errorMsg)
                    dialog.dismiss()
                }
            }

        }
    }

    /**
     * Required by OnOptionPickedListener; a picked option does nothing here.
     */
    override fun onOptionPicked(position: Int, item: Any?) {

    }
}
