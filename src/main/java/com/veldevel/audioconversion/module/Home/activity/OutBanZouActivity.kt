/*
 * Plays a chosen audio file and sends it to a remote separation service that extracts the
 * accompaniment. initListener picks the file, prepares the player, and wires the play, seek bar
 * and make buttons. A one-second handler tick keeps the time label and seek bar in step with
 * playback, and the tick stops once hadDestroy is true. The make button asks the view model for a
 * token and shows a dialog. When the token arrives, getBgMusic uploads the file as base64 JSON,
 * writes the returned audio as a .wav, and opens MainActivity.
 */
package com.veldevel.audioconversion.module.Home.activity

import android.animation.ObjectAnimator
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.SeekBar
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.BaseHandler
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivityOutBanzouBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Home.bean.ApiTokenBean
import com.veldevel.audioconversion.module.Home.viewModel.HomeViewModel
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.utils.FileNameUtil
import java.io.File
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * @描述 提取伴奏
 */

class OutBanZouActivity : BaseActivity<HomeViewModel, ActivityOutBanzouBinding>(), OnOptionPickedListener {
    /**
     * One player instance for the whole screen: initMediaPlayer resets and prepares it, and
     * onDestroy releases it.
     */
    private var mPlayer: MediaPlayer = MediaPlayer()
    /**
     * Built by initMediaPlayer, which the play button relies on through runnable!!, so
     * initMediaPlayer must run before any click.
     */
    private var runnable: Runnable? = null
    private var handler: BaseHandler? = null
    /**
     * Stop flag for the tick chain, not only for destruction: pause and onDestroy set it, and
     * starting playback clears it.
     */
    private var hadDestroy = false

    /**
     * Turns the disc image while audio plays; it is paused on pause or completion and cancelled in
     * onDestroy.
     */
    private var rotationAnimator: ObjectAnimator? = null

    /**
     * The file that is played and uploaded; if it is still null when initListener runs, it is
     * taken from the application instance.
     */
    var mFile: FileBean? = null

    /**
     * Keeps the last token received, while getBgMusic gets the token value as its own argument.
     */
    var apiToken: ApiTokenBean? = null

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(isDarkFont())
            .navigationBarColor(android.R.color.white)
            .init()
        // Goes from 0 to 360 degrees every 3000 ms, endlessly, so at constant speed it turns 120
        // degrees per second.
        rotationAnimator = ObjectAnimator.ofFloat(mBinding.ivRation, "rotation", 0f, 360f).apply {
            duration = 3000  // 时长3秒
            repeatCount = ObjectAnimator.INFINITE  // 无限重复
            interpolator = LinearInterpolator()    // 线性加速器（匀速）
        }
        handler = BaseHandler(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_out_banzou
    }

    override fun onOptionPicked(position: Int, item: Any?) {
    }

    override fun initData() {
    }

    /**
     * reset and prepare run synchronously, so the duration can be read right away to fill the
     * total-time label, the seek bar maximum and the tick runnable.
     */
    private fun initMediaPlayer() {
        // 重置播放器状态

        mPlayer.apply {
            // Returns the player to idle, which setDataSource needs whether or not a file was
            // loaded before.
            reset()
            setDataSource(mFile!!.path)
            setOnErrorListener { _, what, extra ->
                Log.e("MediaPlayer error", "MediaPlayer error: $what, $extra")
                true // 返回true表示错误已处理，不会调用onCompletion
            }
            LogUtils.e("播放文件文件" + mFile?.path)
            // Blocking prepare; setDataSource must already have run, or the player is in the wrong
            // state.
            prepare()
            setOnSeekCompleteListener {

            }
            // At the end of the track, the button is unselected, the disc stops, and the player
            // rewinds so the next press plays from the start.
            setOnCompletionListener {
                mBinding.btnAudio.isSelected = false
                rotationAnimator?.pause()
                mPlayer.seekTo(0)
            }
            // Milliseconds are divided as Int before rounding, so fractions are dropped: 185999 ms
            // gives 185 s, which shows as "03:05".
            val duration: Long = Math.round((mPlayer?.duration?.div(1000)?.toDouble() ?: 0.0))
            val totalTime = String.format("%02d:%02d", duration / 60, duration % 60)
            mBinding.tvTotalTime.text = totalTime
            // The seek bar works in milliseconds so that currentPosition can be written to it
            // directly; a duration of 0 or 1 ms falls back to a maximum of 1.
            if ((mPlayer?.duration ?: 0) > 1) {
                mBinding.mSeekbar.max = mPlayer?.duration ?: 0
            } else {
                mBinding.mSeekbar.max = 1
            }
            // Each tick posts the next one before updating the views, and the chain ends at the
            // first tick that finds hadDestroy set.
            runnable = Runnable {
                if (!hadDestroy) {
                    handler?.postDelayed(runnable!!, 1000)
                    val currentTime: Long = Math.round((mPlayer?.currentPosition?.div(1000)?.toDouble() ?: 0.0))
                    val totalTime = String.format("%02d:%02d", currentTime / 60, currentTime % 60)
                    mBinding.tvPlayTime.text = totalTime
                    mBinding.mSeekbar.progress = mPlayer.currentPosition
                }
            }
        }
    }

    /**
     * The dialog is kept in a field so that the network callbacks and onDestroy can dismiss it; a
     * touch outside also closes it.
     */
    private fun makingDialog() {
        dialog = Dialog(this, R.style.DialogTheme)
        val view: View = View.inflate(this, R.layout.dialog_making, null)
        proBar = view.findViewById<ProgressBar>(R.id.make_progress)

        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(true)
        val dialogWindow = dialog?.window!!
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        dialog?.show()
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener { finish() }
        // A file set before this point is kept, and only a null falls back to the application's
        // file info.
        if (null == mFile) {
            mFile = MVVMApplication.instance.fileInfo
        }
        // The player is prepared before the listeners are attached, so runnable exists by the time
        // the play button can be pressed.
        initMediaPlayer()
        mBinding.btnAudio.setOnClickListener {
            // The selected state is flipped first, and the new state decides whether to start or
            // pause.
            mBinding.btnAudio.setSelected(!mBinding.btnAudio.isSelected)
            if (mBinding.btnAudio.isSelected) {
                if (!mPlayer.isPlaying) {
                    mPlayer.start()
                    rotationAnimator?.start()
                    // Clears the stop flag before posting, or the first tick would end the chain
                    // at once. A tick still pending from before is dropped, so one chain runs.
                    hadDestroy = false
                    handler?.removeCallbacks(runnable!!)
                    handler?.postDelayed(runnable!!, 1000)
                }
            } else {
                // Pausing sets the flag, so the next pending tick ends the chain and leaves the
                // last time shown.
                if (mPlayer.isPlaying) {
                    mPlayer.pause()
                    rotationAnimator?.pause()
                    hadDestroy = true
                }
            }
        }
        mBinding.mSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs both for user drags and for the tick's own progress writes, so the label
            // follows either one; 65432 ms gives 65 s, shown as "01:05".
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // 当进度变化时调用，progress是当前值（范围：min到max）
                val currentTime: Long = Math.round((mBinding.mSeekbar.progress.div(1000)).toDouble())
                // 此时可格式化当前秒数为"00:00"格式，并更新UI（如TextView）显示
                val totalTime = String.format("%02d:%02d", currentTime / 60, currentTime % 60)
                mBinding.tvPlayTime.setText(totalTime)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The player seeks only when the finger is lifted, so dragging does not cause repeated
            // seeks.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 当用户停止拖动Seekbar(手指抬起)时调用
                // 此时可以执行跳转播放位置的操作（如mediaPlayer.seekTo(progress)）
                mPlayer.seekTo(mBinding.mSeekbar.progress)
            }
        })
        // Only the token is requested here; the upload starts from initObserver once the token
        // succeeds.
        mBinding.btnMake.setOnClickListener {
            mViewModel.apiToken()
            makingDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the making dialog, stops playback and ends the tick chain before the player is
        // released.
        dialog?.dismiss()
        mPlayer.stop()
        hadDestroy = true
        rotationAnimator?.cancel()
        mPlayer.release()
        // Posts an anonymous MessageEvent carrying "refresh" to subscribers once the screen is
        // gone.
        EventBus.getDefault().post(object : MessageEvent("refresh") {})
    }

    override fun initObserver() {

        mViewModel.apiTokenLiveData.observeState(this) {
            onSuccess {
                apiToken = it
                // The path is read on the main thread before the coroutine starts, so the
                // coroutine gets a plain String.
                val filePath = mFile!!.path
                // The token from the view model authorizes the separation request. The file is
                // read and encoded off the main thread.
                GlobalScope.launch { getBgMusic(filePath, it.token) }
            }

            onFailed { _, msg ->
                ToastUtils.show(msg)
            }
            // This closes the base class progress; the making dialog stays open until the upload
            // callback dismisses it.
            onComplete {
                dismissProgress()
            }
        }
    }

    private var dialog: Dialog? = null
    private var proBar: ProgressBar? = null

    /**
     * Runs on a coroutine thread and loads the whole file into memory before base64-encoding it.
     * The JSON body carries the token, key, namespace, audio and payload. The call is enqueued, so
     * the result comes back on an OkHttp callback thread.
     */
    fun getBgMusic(filePath: String, token: String) {
        val client = OkHttpClient()
        val audioBytes = File(filePath).readBytes()
        val base64Audio = Base64.encodeToString(audioBytes, Base64.DEFAULT)

        // The model name is the only payload entry, and linkedMapOf keeps insertion order.
        val payloadMap = linkedMapOf<String, String>()
        payloadMap["model"] = "bs_4track_acc"
        val payloadJson = JSONObject(payloadMap)


        // 主请求体
        val bodyMap = JSONObject().apply {
            put("token", token)
            put("appkey", "YOUR_APP_KEY")
            put("namespace", "MusicSourceSeparate")
            put("data", base64Audio)
            // The payload is sent as a JSON string nested inside the body, not as an object.
            put("payload", payloadJson.toString())
        }

        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            bodyMap.toString()
        )
        Log.d("分离", payloadJson.toString())
        val request = Request.Builder()
            .url("https://sami.bytedance.com/api/v1/invoke")
            .post(requestBody)
            .addHeader("Content-Type", "application/json")
            .build()

        // enqueue returns at once, and one of the two callbacks below runs later on a background
        // thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                println("请求失败: ${e.message}")
                // On a network failure the dialog is closed and a retry toast is shown; no file is
                // written.
                dialog?.dismiss()
                ToastUtils.show("网络异常，请重试")
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // An answer without data, or an output that can't be written, ends like a
                    // failed request instead of escaping this worker thread.
                    try {
                        val body = response.body?.string()
                        val base64 = JSONObject(body).getString("data")
                        // Keeps the text after the first comma; with no comma, indexOf gives -1,
                        // so substring starts at 0 and the whole string is kept.
                        val base = base64.substring(base64.indexOf(",") + 1)
                        val bytes = Base64.decode(base, Base64.DEFAULT)
                        // The output takes the source's base name, so song.mp3 becomes song.wav in
                        // a fixed folder, and the path is passed through
                        // FileNameUtil.getUniqueFilePath before writing.
                        val outputWavFilePath =
                            "/storage/emulated/0/audioconversion/" + File(mFile!!.path).nameWithoutExtension + ".wav"
                        val outWavePath = FileNameUtil.getUniqueFilePath(outputWavFilePath)
                        val file = File(outWavePath)
                        file.writeBytes(bytes)
                        dialog?.dismiss()
                        val bundle = Bundle()
                        // Tells MainActivity which view to open, using the "showWork" value.
                        bundle.putString("type", "showWork")
                        IntentUtils.startActivity(this@OutBanZouActivity, MainActivity::class.java, bundle)
                    } catch (e: Exception) {
                        // Any parse, decode or write error is wrapped and sent to onFailure, so
                        // the dialog closes and the toast appears.
                        onFailure(call, IOException(e))
                    }
                } else {
                    // A non-success status closes the response and the dialog, and no toast is
                    // shown.
                    println("请求失败，状态码: ${response.code}")
                    response.close()
                    dialog?.dismiss()
                }
            }
        })
    }
}
