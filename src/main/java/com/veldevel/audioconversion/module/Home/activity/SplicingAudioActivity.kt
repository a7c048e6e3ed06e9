/*
 * Plays audio files chosen on another screen, lets the user preview them, then trims each one with
 * FFmpeg and joins the pieces into a single MP3. The file list is the shared
 * `MVVMApplication.instance.selectFiles`, which the adapter, the player, the cut loop and the join
 * command all read. On open, `initView` binds that list and the disc animator, and `initListener`
 * loads the first file into `MediaPlayer` and wires play/pause, the seek bar and the row icons.
 * The make button opens a progress dialog and runs `cutAudio`, which starts one cut per file. The
 * callback counts finished cuts in `cCount` and, when every file is cut, runs the join built by
 * `concatAudio`, whose completion opens `MainActivity`.
 */
package com.veldevel.audioconversion.module.Home.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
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
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.BaseHandler
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.DateUtil
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.coder.ffmpeg.utils.CommandParams
import com.coder.ffmpeg.utils.FFmpegUtils
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivitySplicingAudioBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Home.adapter.SplicingAudioAdapter
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SplicingAudioActivity : BaseActivity<EmptyViewModel, ActivitySplicingAudioBinding>() {
    /**
     * Number of cut commands finished in the current make run; `cutAudio` resets it to 0 and the
     * "cj" callback compares it with the list size.
     */
    var cCount = 0
    private var mAdapter: SplicingAudioAdapter? = null
    private var mView: ShapeableImageView? = null
    private var dialog: Dialog? = null
    private var proBar: ProgressBar? = null
    /**
     * After `initView` this holds the same list object as `selectFiles`, not a copy, so removals
     * made through `selectFiles` show up in the adapter.
     */
    private var dataList = ArrayList<FileBean>()
    private var mPlayer = MediaPlayer()
    private var runnable: Runnable? = null
    private var handler: BaseHandler? = null
    /**
     * Despite the name, this is also set on pause and cleared on play; while true, a pending tick
     * neither updates the UI nor reposts itself.
     */
    private var hadDestroy = false
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * File currently loaded in the player; its name also forms every cut's output name, and
     * `onProgress` reads its media info.
     */
    private var mFile: FileBean? = null
    private var disposable: CompositeDisposable? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_splicing_audio
    }

    public override fun initData() {
    }

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(isDarkFont())
            .navigationBarColor(android.R.color.white)
            .init()
        // One full turn every 3 s, repeating forever at constant speed; play starts it, and pause
        // or the end of playback pauses it.
        rotationAnimator =
            ObjectAnimator.ofFloat(mBinding.ivRation, "rotation", 0f, 360f)
        rotationAnimator?.duration = 3000
        rotationAnimator?.repeatCount = ValueAnimator.INFINITE
        rotationAnimator?.interpolator = LinearInterpolator()
        handler = BaseHandler(this)
        // The `!!` throws if no selection was stored before this screen opened.
        dataList = MVVMApplication.instance.selectFiles!!
        mAdapter = SplicingAudioAdapter(this, dataList)
        mBinding.waveListRv.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds a centred full-width dialog. `tv_cancel` dismisses it and opens the app's settings
     * page, while `tv_sure` only dismisses it.
     */
    fun audioPermissionWarmDialog() {
        Dialog(this, R.style.DialogTheme).apply {
            val dialogRootView = View.inflate(this@SplicingAudioActivity, R.layout.dialog_common, null)
            val tvTitle = dialogRootView.findViewById<TextView>(R.id.tv_title)
            val tvContent = dialogRootView.findViewById<TextView>(R.id.tv_content)
            val tvSure = dialogRootView.findViewById<TextView>(R.id.tv_sure)
            val tvCancel = dialogRootView.findViewById<TextView>(R.id.tv_cancel)
            tvCancel.setOnClickListener { v: View? ->
                dismiss()
                IntentUtils.goToAppSetting(this@SplicingAudioActivity, true)
            }
            tvSure.setOnClickListener { v: View? -> dismiss() }
            tvTitle.text = "权限申请提示"
            tvContent.text = "需要开启录音权限，读取音频数据，才能正常使用哦"
            tvSure.text = "取消"
            tvCancel.text = "去开启"
            setContentView(dialogRootView)
            setCanceledOnTouchOutside(true)
            window!!.run { this.setGravity(Gravity.CENTER) }
            window!!.setWindowAnimations(R.style.main_menu_animStyle)
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            show()
        }
    }


    private fun initMediaPlayer() {
        // mPlayer is declared non-null, so the else branch always runs. reset() returns the player
        // to the idle state, which setDataSource needs when switching files; the spin and the
        // update loop of the file played before stop with it.
        if (mPlayer == null) mPlayer = MediaPlayer() else {
            mPlayer.reset()
            mBinding.btnAudio.setSelected(false)
            rotationAnimator?.pause()
            runnable?.let { handler?.removeCallbacks(it) }
        }
        // `prepare()` is synchronous, so the duration read below is already known.
        mPlayer.setDataSource(mFile!!.path)
        LogUtils.e("播放文件文件" + mFile?.path)
        mPlayer.prepare()
        mPlayer.setOnSeekCompleteListener { mediaPlayer -> }
        // Seeking back to 0 and deselecting the button means the next tap replays from the start.
        mPlayer!!.setOnCompletionListener { mediaPlayer ->
            mBinding.btnAudio.isSelected = false
            rotationAnimator?.pause()
            mPlayer.seekTo(0)
        }
        // Integer division truncates before rounding, so 125900 ms becomes 125 s and shows as
        // "02:05".
        val duration: Int = Math.round((mPlayer.duration / 1000).toDouble()).toInt()
        val timeTotal: String = String.format("%02d:%02d", duration / 60, duration % 60)
        mBinding.tvTotalTime.setText(timeTotal)
        // The seek bar works in milliseconds; a zero or negative duration (unknown length) falls
        // back to a max of 1.
        if (mPlayer.duration > 1.0f) {
            mBinding.mSeekbar.max = mPlayer.duration
        } else {
            mBinding.mSeekbar.max = 1
        }
        // Only created here; the play button posts it first, and then each run reposts itself one
        // second later until `hadDestroy` is set.
        runnable = Runnable {
            if (!hadDestroy) {
                if (handler != null)
                    handler?.postDelayed(this.runnable!!, 1000)
                val second: Int = Math.round((mPlayer.currentPosition / 1000).toDouble()).toInt()
                val time: String = String.format("%02d:%02d", second / 60, second % 60)
                mBinding.tvPlayTime.setText(time)
                mBinding.mSeekbar.progress = mPlayer.currentPosition
            }
        }
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        // The first selected file is loaded as soon as the screen opens; `get(0)` throws on an
        // empty list.
        mFile = MVVMApplication.instance.selectFiles?.get(0)
        initMediaPlayer()
        mBinding.btnAudio.setOnClickListener {
            // The selected state is flipped first, and the branch then acts on the new state:
            // selected means it should be playing.
            mBinding.btnAudio.isSelected = !mBinding.btnAudio.isSelected
            if (mBinding.btnAudio.isSelected) {
                if (!mPlayer.isPlaying) {
                    mPlayer.start()
                    rotationAnimator?.start()
                    hadDestroy = false
                    // A tick still pending from before is dropped, so one loop runs.
                    handler?.removeCallbacks(runnable!!)
                    if (handler != null) handler?.postDelayed(runnable!!, 1000)
                }
            } else {
                if (mPlayer.isPlaying) {
                    mPlayer.pause()
                    rotationAnimator?.pause()
                    // Ends the tick loop at its next run, so the time label and seek bar freeze
                    // while paused.
                    hadDestroy = true
                }
            }
        }
        mBinding.mSeekbar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Fires for user drags and for the tick's own progress updates alike, formatting
                // milliseconds as mm:ss the same way as the tick.
                val second: Int = Math.round((mBinding.mSeekbar.progress / 1000).toDouble()).toInt()
                val time: String = String.format("%02d:%02d", second / 60, second % 60)
                mBinding.tvPlayTime.setText(time)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks only when the finger lifts, not on every drag step.
                mPlayer.seekTo(mBinding.mSeekbar.progress)
            }
        })
        mAdapter?.addChildClickViewIds(R.id.iv_play_icon)
        mAdapter?.addChildClickViewIds(R.id.iv_play_del)
        // Either icon makes the row's file the current `mFile`. Only the play icon reloads the
        // player with it; the delete icon removes it from the shared list the adapter shows.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val fileBean = dataList[position]
            mFile = fileBean
            when (view.id) {
                R.id.iv_play_icon -> {
                    initMediaPlayer()
                }

                R.id.iv_play_del -> {
                    MVVMApplication.instance.selectFiles?.remove(fileBean)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
        // The dialog is created first so `proBar` exists before any progress report arrives.
        mBinding.btnMake.setOnClickListener {
            makingDialog()
            cutAudio()
        }
    }

    override fun initObserver() {}
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a cut or join still running after the screen closes, its dialog
        // closed first. Setting hadDestroy stops the progress loop before the player is released.
        dialog?.dismiss()
        FFmpegCommand.cancel()
        mPlayer.stop()
        hadDestroy = true
        rotationAnimator?.cancel()
        mPlayer.release() // 释放播放器
        // Posts a "refresh" `MessageEvent` to EventBus subscribers as the screen closes.
        EventBus.getDefault().post(object : MessageEvent("refresh") {})
    }

    /**
     * Dismissing, including by touching outside, cancels the running FFmpeg command, which then
     * reports through `onCancel`.
     */
    private fun makingDialog() {
        dialog = Dialog(this, R.style.DialogTheme).apply {
            val exportDialogRootView = View.inflate(this@SplicingAudioActivity, R.layout.dialog_making, null)
            proBar = exportDialogRootView.findViewById(R.id.make_progress)
            setContentView(exportDialogRootView)
            setCanceledOnTouchOutside(true)
            setOnDismissListener {
                FFmpegCommand.cancel()
            }
            val exportDialogWindow: Window = window!!
            exportDialogWindow.setGravity(Gravity.CENTER)
            exportDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            show()
        }
    }

    /**
     * The cuts are started in list order inside one coroutine, each with its own "cj" callback.
     * Resetting `cCount` makes a second press count from zero.
     */
    private fun cutAudio() {
        cCount = 0
        GlobalScope.launch {
            for (i in 0 until MVVMApplication.instance.selectFiles!!.size) {
                val bean = MVVMApplication.instance.selectFiles!![i]
                // Output goes to the external cache as current millis plus `mFile`'s base name,
                // e.g. millis 12345 and `/x/song.wav` give `<cache>/12345song.mp3`; the path is
                // stored on the bean for `concatAudio`.
                bean.targetPath = "${externalCacheDir?.absolutePath}/${DateUtil.getCurrentMillis()}${
                    File(
                            mFile!!.path).nameWithoutExtension
                }.mp3"
                // Start and length in whole seconds, rounded as the row's labels are, so an offset of
                // 2500 is passed as 3.
                FFmpegCommand.runCmd(
                    FFmpegUtils.cutAudio(bean.path, (bean.c_start / 1000f).roundToInt(), ((bean.c_end - bean.c_start) / 1000f).roundToInt(), bean.targetPath),
                    callback("cj", bean.targetPath))
            }
        }
    }

    /**
     * `stage` is "cj" for a cut and "pj" for the join; `targetPath` is only handed on to the
     * join's callback.
     */
    fun callback(stage: String, targetPath: String): CommonCallBack {
         return object : CommonCallBack() {
            override fun onStart() {
                Log.d("FFmpegCmd", "onStart")
                runOnUiThread {
                    }
            }

            override fun onComplete() {
                Log.d("FFmpegCmd", "onComplete")
                if (stage == "cj") {
                    // With three files, the third completion makes `cCount` 3, which equals the
                    // size 3, and the join starts.
                    cCount++
                    // once every file has been cut, join the pieces
                    if (cCount == MVVMApplication.instance.selectFiles!!.size) {
                        runOnUiThread { }
                        // The joined file goes to a fixed folder on shared storage, named by the
                        // current millis.
                        val tPath: String = "/storage/emulated/0/audioconversion/${DateUtil.getCurrentMillis()}.mp3"
                        GlobalScope.launch {
                            FFmpegCommand.runCmd(concatAudio(tPath),
                                callback("pj", targetPath))
                        }
                    }
                } else if (stage == "pj") {
                    // After the join, the dialog closes, a toast is shown and `MainActivity` is
                    // opened with type "showWork".
                    runOnUiThread {
                        dialog?.dismiss()
                        ToastUtils.show("拼接完成")
                        var bundle = Bundle()
                        bundle.putString("type", "showWork")
                        IntentUtils.startActivity(this@SplicingAudioActivity, MainActivity::class.java, bundle)
                    }
                }
            }

            /**
             * Reached for both stages, for example after the dialog is dismissed or the screen is
             * destroyed mid-run.
             */
            override fun onCancel() {
                runOnUiThread {
                    ToastUtils.show("用户取消")
                    dialog?.dismiss()
                }
                Log.d("FFmpegCmd", "Cancel")
            }

            /**
             * The reported percentage goes to the dialog's bar; during the join stage, each report
             * also shows a toast.
             */
            override fun onProgress(progress: Int, pts: Long) {
                val ms = FFmpegCommand.getMediaInfo(
                    mFile?.path, 0)
                val duration: Long = pts / (ms!!.toInt())
                Log.d("FFmpegCmd", "" + progress)
                runOnUiThread {
                    if (stage == "pj") ToastUtils.show("开始拼接")
                }
                proBar?.setProgress(progress)
            }

            /**
             * Any FFmpeg failure shows its message and closes the progress dialog.
             */
            override fun onError(errorCode: Int, errorMsg: String) {
                Log.d("FFmpegCmd", "" + errorMsg)
                runOnUiThread {
                    ToastUtils.show(errorMsg)
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Reads each bean's `targetPath` set by `cutAudio`, so it must run only after every cut has
     * finished. With two files it yields `-i a -i b -filter_complex [0:a][1:a]concat=n=2:v=0:a=1
     * -acodec libmp3lame target`: one audio output stream, no video, inputs joined in list order.
     */
    fun concatAudio(targetFile: String): Array<String> {
        val command = CommandParams()
        // ffmpeg -i sound1.wav -i sound2.oga -filter_complex "[0:a:0][1:a:0]concat=n=2:v=0:a=1" result.wav
        val concatAudioFilter = StringBuilder()
        for (i in 0 until MVVMApplication.instance.selectFiles!!.size) {
            val fileBean = MVVMApplication.instance.selectFiles!![i]
            command.append("-i").append(fileBean.targetPath)
            concatAudioFilter.append("[$i:a]")
        }
        concatAudioFilter.append("concat=n=${MVVMApplication.instance.selectFiles!!.size}:v=0:a=1")
        command.append("-filter_complex").append(concatAudioFilter.toString()).append("-acodec")
            .append("libmp3lame").append(targetFile)
        return command.get()
    }

}
