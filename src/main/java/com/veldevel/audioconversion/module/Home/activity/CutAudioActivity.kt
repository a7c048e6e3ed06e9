/*
 * Lets the user pick a span of an audio file and writes that span to a new file with FFmpeg, while
 * showing its waveform and playing it back. The file comes from MVVMApplication.instance.fileInfo.
 * readFile decodes it into a SoundFile on an RxJava io thread and hands it to loading on the main
 * thread, which draws the waveform. initMediaPlayer prepares a MediaPlayer on the same path and
 * sizes both the playback SeekBar and the RangeSeekBar in milliseconds; a self-reposting Runnable
 * then updates the play-time label and SeekBar once a second while hadDestroy is false. Pressing
 * make opens a progress dialog and runs the cut in a coroutine, and dismissing that dialog cancels
 * FFmpeg, as onDestroy also does.
 */
package com.veldevel.audioconversion.module.Home.activity

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.BaseHandler
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.coder.ffmpeg.utils.FFmpegUtils
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivityCutAudioBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.utils.FileNameUtil
import com.veldevel.audioconversion.utils.wavelibrary.utils.SoundFile

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File

import kotlin.math.roundToInt
import kotlin.math.roundToLong

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class CutAudioActivity : BaseActivity<EmptyViewModel, ActivityCutAudioBinding>() {

    /**
     * Holds the waveform-decoding subscription from readFile so onDestroy can dispose it.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Progress bar inside the making dialog, set from FFmpeg's onProgress callback.
     */
    private var proBar: ProgressBar? = null
    /**
     * The making dialog; the FFmpeg callbacks dismiss it, and each dismissal cancels FFmpeg
     * through the listener set in makingDialog.
     */
    private var dialog: Dialog? = null
    private var rotationAnimator: ObjectAnimator? = null
    private var handler: BaseHandler? = null
    /**
     * Created with the activity; initMediaPlayer only makes a new one if this is null, then sets
     * its data source.
     */
    private var mPlayer: MediaPlayer? = MediaPlayer()
    private var mFile: FileBean? = null
    private var runnable: Runnable? = null
    /**
     * Gates the ticker: while true, a pending tick neither updates the labels nor reposts itself,
     * so setting it on pause or destroy ends the once-per-second loop.
     */
    private var hadDestroy = false
    var mDensity = 0.0f
    private var mSoundFile: SoundFile? = null
    private var mView: ShapeableImageView? = null
    /**
     * SoundFile's progress listener returns this value on every report during decoding; initView,
     * loading and the decode's onComplete all set it to true.
     */
    var mLoadingKeepGoing = false
    private var mPlayStartMsec = 0
    private var mPlayEndMsec = 0
     override fun getLayoutResId(): Int {
        return R.layout.activity_cut_audio
    }

    override fun initView() {
        disposable = CompositeDisposable()

        mBinding.wavesfv.line_off = 42
        // Lets the waveform SurfaceView draw above the window with a transparent pixel format, so
        // the layout under it stays visible.
        mBinding.wavesfv.setZOrderOnTop(true)
        mBinding.wavesfv.holder.setFormat(PixelFormat.TRANSLUCENT)
            mBinding.waveview.line_offset = 42

        mLoadingKeepGoing = true


        mBinding.rangeSeekBar.leftSeekBar.setThumbDrawableId(R.drawable.p_left)
        mBinding.rangeSeekBar.rightSeekBar.setThumbDrawableId(R.drawable.p_right)

        mBinding.rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Falls back to 100 when the view is null.
                val maxProgress = view?.maxProgress ?: 100f
                val rangeWidth = mBinding.rangeSeekBar.width.toFloat()

                // The covers shade what lies outside the selection. With maxProgress 60000, a bar
                // 800 px wide and the thumbs at 15000 and 48000, the left cover is 200 px and the
                // right cover 160 px.
                var layoutParams = mBinding.leftCover.layoutParams
                layoutParams.width = (leftValue / maxProgress * rangeWidth).toInt()
                mBinding.leftCover.layoutParams = layoutParams

                layoutParams = mBinding.rightCover.layoutParams
                layoutParams.width = ((maxProgress - rightValue) / maxProgress * rangeWidth).toInt()
                mBinding.rightCover.layoutParams = layoutParams


                // Thumb progress is in milliseconds, rounded to whole seconds for the labels, so
                // 12499 shows 00:12 and 12500 shows 00:13.
                val leftValueSeconds:Long=(mBinding.rangeSeekBar.leftSeekBar.progress / 1000f).roundToLong()
                val leftMinutes = leftValueSeconds / 60
                val leftSeconds = leftValueSeconds % 60
                val formattedPlayTime = String.format("%02d:%02d", leftMinutes, leftSeconds)
                mBinding.cutPlayTime.setText(formattedPlayTime)

                val rightValueSeconds:Int=(mBinding.rangeSeekBar.rightSeekBar.progress / 1000f).roundToInt()
                val rightMinutes = rightValueSeconds / 60
                val rightSeconds = rightValueSeconds % 60
                val formattedTotalTime = String.format("%02d:%02d", rightMinutes, rightSeconds)
                mBinding.cutTotalTime.setText(formattedTotalTime)

                // tvTotalTime, which initMediaPlayer fills with the whole duration, is overwritten
                // here with the selection length: thumbs at 20000 and 95600 ms give 75.6 s,
                // rounded to 76, shown as 01:16.
                val timeDiffSeconds:Int=  ((mBinding.rangeSeekBar.rightSeekBar.progress - mBinding.rangeSeekBar.leftSeekBar.progress) / 1000f).roundToInt()
                val diffMinutes = timeDiffSeconds / 60
                val diffSeconds = timeDiffSeconds % 60
                val formattedDiffTime = String.format("%02d:%02d", diffMinutes, diffSeconds)
                mBinding.tvTotalTime.setText(formattedDiffTime)





            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }
        })



        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(isDarkFont())
            .navigationBarColor(android.R.color.white)
            .init()

        // Spins the disc image while audio plays; play starts it, pause and playback completion
        // pause it, and onDestroy cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(mBinding.ivRation, "rotation", 0f, 360f)
        rotationAnimator?.setDuration(3000) // 动画时长 3000 毫秒

        rotationAnimator?.setRepeatCount(ObjectAnimator.INFINITE) // 无限次播放
        rotationAnimator?.setInterpolator(LinearInterpolator()) // 设置匀速插值器

        // Posts the playback ticker that the play button starts.
        handler = BaseHandler(this)
        // mFile is filled from the application in initView, initListener and initData alike,
        // whichever runs first; it must not be null by here, since the path is read with !!.
        if (mFile == null) {
            mFile = MVVMApplication.instance.fileInfo
        }
        val musicPath = mFile!!.path
        // Starts the waveform decode off the main thread.
        readFile(musicPath)


    }


    /**
     * Only tvCancel leads anywhere: it dismisses and then opens the app's settings page through
     * IntentUtils.goToAppSetting, while tvSure just dismisses. Their texts are set to match those
     * actions.
     */
    fun audioPermissionWarmDialog() {
        val dialog = Dialog(this,R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dialog.dismiss()
            IntentUtils.goToAppSetting(this, true)
        }
        tvSure.setOnClickListener { dialog.dismiss() }
        tvTitle.text = "权限申请提示"
        tvContent.text = "需要开启录音权限，读取音频数据，才能正常使用哦"
        tvSure.text = "取消"
        tvCancel.text = "去开启"
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }


    private fun  initMediaPlayer() {

        if (mPlayer == null) {
            mPlayer = MediaPlayer()
        }

        // setDataSource and prepare run synchronously on the calling thread, so the duration is
        // known right after.
        mPlayer?.setDataSource(mFile!!.path)
        LogUtils.e("播放文件文件" + mFile?.path)
        mPlayer?.prepare()

        mPlayer?.setOnSeekCompleteListener {


        }


        // At the end of playback the button is deselected and the player rewound to 0, so the next
        // press starts from the beginning. The ticker is not stopped here, since hadDestroy stays
        // false.
        mPlayer?.setOnCompletionListener {
            mBinding.btnAudio.isSelected = false
            rotationAnimator?.pause()
            mPlayer?.seekTo(0)
        }

        // Whole seconds by integer division, so 125900 ms shows 02:05.
        var time:Long = (mPlayer!!.getDuration() / 1000).toLong()
        var minutes:Long = time / 60
        var seconds:Long = time % 60
        val formattedTotalTime = String.format("%02d:%02d", minutes, seconds)

        mBinding.tvTotalTime.setText(formattedTotalTime)


        // The else branch also covers a duration of 0 or -1 (what getDuration returns when none is
        // known), leaving the SeekBar a max of 1 and the RangeSeekBar untouched.
        if (mPlayer!!.getDuration()>1f) {
            mBinding.mSeekbar.setMax(mPlayer!!.getDuration())
            // The third argument of setRange is the smallest gap the thumbs may keep, 4% of the
            // duration; for 60000 ms that is 2400 ms. Both thumbs then start at the two ends.
            mBinding.rangeSeekBar.setRange(0f, mPlayer!!.getDuration().toFloat(), 0.04f * mPlayer!!.getDuration())
            mBinding.rangeSeekBar.setProgress(0f, mPlayer!!.getDuration().toFloat())
        } else {
            mBinding.mSeekbar.setMax(1)
        }
        // Each run reposts itself before reading the player, so updates continue once a second
        // until hadDestroy is set.
        runnable = Runnable {
            if (!hadDestroy) {
                if (handler != null) {
                    handler!!.postDelayed(runnable!!, 1000)
                }
                val time1: Long = (mPlayer!!.getCurrentPosition() / 1000).toLong()
                val minutes:Long = time1 / 60
                val seconds:Long = time1 % 60
                val formattedTime = String.format("%02d:%02d", minutes, seconds)
                mBinding.tvPlayTime.setText(formattedTime)
                mBinding.mSeekbar.setProgress(mPlayer!!.getCurrentPosition())
            }
        }
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener { finish() }
        if (mFile == null) {
            mFile = MVVMApplication.instance.fileInfo
        }
        // Prepares the player here, before any click listener can use mPlayer.
        initMediaPlayer()

        mBinding.btnAudio.setOnClickListener(View.OnClickListener {
            // The selected state is flipped first and then read as the wanted state: selected
            // means play, unselected means pause.
            mBinding.btnAudio.setSelected(!mBinding.btnAudio.isSelected)
            if (mBinding.btnAudio.isSelected) {
                if (mPlayer!!.isPlaying()) {
                    return@OnClickListener
                } else {
                    mPlayer!!.start()
                    // 启动动画
                    rotationAnimator?.start()
                    hadDestroy = false
                    if (handler != null) {
                        // A tick still pending from before is dropped, so one ticker runs.
                        handler!!.removeCallbacks(runnable!!)
                        handler!!.postDelayed(runnable!!, 1000)
                    }
                    return@OnClickListener
                }
            } else {
                if (mPlayer!!.isPlaying()) {
                    mPlayer!!.pause()
                    rotationAnimator?.pause()
                    // Stops the ticker; a tick already queued sees the flag and returns without
                    // reposting.
                    hadDestroy = true
                    return@OnClickListener
                }
            }
        })
        mBinding.mSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Fires for both ticker updates and drags, so the label follows the thumb during a
                // drag, in whole seconds by integer division.
                val time:Long = (mBinding.mSeekbar.getProgress() / 1000).toLong()
                val minutes:Long = time / 60
                    val seconds:Long = time % 60
                      val formattedTime = String.format("%02d:%02d", minutes, seconds)
                mBinding.tvPlayTime.setText(formattedTime)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The player only seeks when the drag ends, not on every move.
                mPlayer!!.seekTo(mBinding.mSeekbar.getProgress())
            }
        })

        // The dialog is shown before cutAudio so its progress bar exists when the FFmpeg callbacks
        // arrive.
        mBinding.btnMake.setOnClickListener { v: View? ->
            makingDialog()

            cutAudio()
        }

    }

    override fun initObserver() {

    }


    /**
     * The making dialog is closed, FFmpeg is cancelled, the waveform decode is disposed and the
     * ticker stopped before the player is released, and then a "refresh" event is posted.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        FFmpegCommand.cancel()
        disposable?.dispose()
        mPlayer!!.stop()
        hadDestroy = true
        rotationAnimator?.cancel()
        mPlayer!!.release()
        EventBus.getDefault().post(object : MessageEvent("refresh") {})
    }

    override fun initData() {

        if (mFile == null) {
            mFile = MVVMApplication.instance.fileInfo
        }

    }



    private fun makingDialog() {
        // Each call makes a new dialog and progress bar, replacing the fields the FFmpeg callbacks
        // use.
        dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_making, null)
        proBar = view.findViewById(R.id.make_progress)
        dialog!!.setContentView(view)
        // Tapping outside dismisses the dialog, and the dismiss listener below then cancels the
        // running command.
        dialog!!.setCanceledOnTouchOutside(true)
        val window = dialog!!.window!!
        window.setGravity(Gravity.CENTER)
        dialog!!.setOnDismissListener { dialog: DialogInterface? ->
            FFmpegCommand.cancel()
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.show()
    }


    private fun cutAudio() {
        // The output goes to a fixed folder under the same file name as the source;
        // FileNameUtil.getUniqueFilePath turns that into the path actually written.
        val targetFile = "/storage/emulated/0/audioconversion/" + File(mFile?.path).name
        Log.d("FFmpegCmd", targetFile)
        var newFilePath: String = FileNameUtil.getUniqueFilePath(targetFile)
        // Stops any command still running before a new one starts.
        FFmpegCommand.cancel()

        // GlobalScope.launch runs on a background dispatcher, so the callbacks that touch views
        // wrap that work in runOnUiThread.
        GlobalScope.launch {

            // Start and length go to FFmpeg in whole seconds, rounded as the labels are. With
            // left 12700 ms and right 45300 ms, the start is 13 and the length is 33 (from 32.6),
            // as the labels show 00:13 and a length of 00:33.
            FFmpegCommand.runCmd(
                FFmpegUtils.cutAudio(
                    mFile!!.path,
                    (mBinding.rangeSeekBar.leftSeekBar.progress / 1000f).roundToInt(),
                    (mBinding.rangeSeekBar.rightSeekBar.progress/1000f - mBinding.rangeSeekBar.leftSeekBar.progress/1000f).roundToInt()
                    , newFilePath
                ),
                object : CommonCallBack() {
                    override fun onStart() {
                        Log.d("FFmpegCmd", "onStart")
                        runOnUiThread { }
                    }

                    override fun onComplete() {
                        Log.d("FFmpegCmd", "onComplete")
                        // On success the dialog closes and MainActivity opens with type showWork
                        // in its bundle.
                        runOnUiThread {

                            dialog?.dismiss()
                            ToastUtils.show("音频剪切完成")
                            val bundle = Bundle()
                            bundle.putString("type", "showWork")
                            IntentUtils.startActivity(
                                this@CutAudioActivity,
                                MainActivity::class.java,
                                bundle
                            )
                        }
                    }

                    override fun onCancel() {
                        runOnUiThread {
                            ToastUtils.show("用户取消")
                            dialog?.dismiss()
                        }
                        Log.d("FFmpegCmd", "Cancel")
                    }

                    override fun onProgress(progress: Int, pts: Long) {
                        val duration = FFmpegCommand.getMediaInfo(mFile?.path, 0)!!
                        val rate = pts / duration
                        Log.d("FFmpegCmd", "" + progress)
                        // The percentage FFmpeg reports goes straight to the dialog's progress
                        // bar.
                        proBar?.progress=progress

                    }

                    // Errors show FFmpeg's message as a toast and close the dialog.
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        Log.d("FFmpegCmd", "" + errorMsg)
                        runOnUiThread {
                            ToastUtils.show(errorMsg)
                            dialog?.dismiss()
                        }
                    }
                })
        }
    }

    fun readFile(mFilename: String) {
        // The decode runs in map on an io thread, and the result comes back on the main thread.
        // The subscription is kept in disposable so onDestroy can end it.
        Flowable.just(mFilename)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {

            }
            .observeOn(Schedulers.io())
            .map { t ->
                val listener: SoundFile.ProgressListener = object : SoundFile.ProgressListener {
                    // Hands SoundFile the current value of mLoadingKeepGoing at each progress
                    // report.
                    override fun reportProgress(fractionComplete: Double): Boolean {
                        return mLoadingKeepGoing
                    }
                }
                SoundFile.create(File(t).absolutePath, listener)
            }
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<SoundFile>() {
                override fun onNext(soundFile: SoundFile) {
                    loading(soundFile)
                    Log.i("OK", "大OK")
                }

                // A failed decode is only logged; loading never runs, so the waveform view gets no
                // sound file.
                override fun onError(e: Throwable) {
                    Log.i("NO", "大NO")
                }

                override fun onComplete() {
                    mLoadingKeepGoing = true
                    Log.i("OK", "onComplete")
                }
            }).let {
                disposable?.add(it)
            }
    }


    /**
     * The end time comes from the waveform's full pixel width in milliseconds, so it depends on
     * setSoundFile having run in showWaveform.
     */
    fun loading(mSoundFile: SoundFile) {
        this.mSoundFile = mSoundFile
        mLoadingKeepGoing = true
        // loading runs on the main thread, where runOnUiThread in showWaveform executes at once,
        // so setSoundFile has already run when totalMillisecs is read.
        showWaveform()
        mPlayEndMsec = mBinding.waveview.totalMillisecs()
        Log.i("设置seek","设置seek"+mPlayEndMsec)
        // The range labels start at 00:00 and at the full length, formatted from milliseconds by
        // formatTime.
        mBinding.cutPlayTime.setText(formatTime(0))
        mBinding.cutTotalTime.setText(formatTime(mPlayEndMsec.toLong()))
    }


    private fun showWaveform() {
        // Skipped unless mLoadingKeepGoing is true; loading sets it just before calling.
        if (mLoadingKeepGoing == true) {
            runOnUiThread {
                finishOpeningSoundFile()
                // Swaps the live SurfaceView for the static waveform view.
                mBinding.wavesfv.setVisibility(View.INVISIBLE)
                mBinding.waveview.setVisibility(View.VISIBLE)
            }
        }
    }

    //绘制背景波形
    private fun finishOpeningSoundFile() {
        mBinding.waveview.setSoundFile(mSoundFile)
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // Screen density goes to the waveform view so it can recompute its heights.
        mDensity = metrics.density
        mBinding.waveview.recomputeHeights(mDensity)
    }

    /**
     * Turns milliseconds into mm:ss. The remainder under a minute is left-padded to five digits,
     * and its first two digits give the seconds: 125500 becomes minute 2 and remainder 5500,
     * padded to 05500 and shown as 02:05, while 0 gives 00:00.
     */
    private fun formatTime(time: Long): String {
        // 分钟
        val minute:Long = time / 60000
        //  毫秒
        val second:Long = time % 60000
        var minuteStr = minute.toString() + ""
        // Minutes of 100 or more keep all their digits.
        if (minuteStr.length < 2) {
            minuteStr = "0$minute"
        }
        var secondStr = second.toString() + ""
        if (secondStr.length == 4) {
            secondStr = "0$second"
        } else if (secondStr.length == 3) {
            secondStr = "00$second"
        } else if (secondStr.length == 2) {
            secondStr = "000$second"
        } else if (secondStr.length == 1) {
            secondStr = "0000$second"
        }

        // 分钟毫秒
        return "$minuteStr:${secondStr.trim().substring(0, 2)}"
    }



}
