/*
 * Plays one audio file with a seek bar, elapsed and total time labels and a spinning disc, and
 * sends the same file to a remote separation service, saving the returned audio as a .wav file.
 * initListener picks the file, prepares the player and wires the controls. Tapping make asks the
 * view model for a token and shows a progress dialog. When initObserver receives the token,
 * getVoice posts the Base64-encoded file, writes the decoded reply to disk and opens MainActivity.
 * A self-reposting Runnable on the handler refreshes progress once a second while hadDestroy is
 * false.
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
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.SeekBar
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.BaseHandler
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.databinding.ActivityOutBanzouBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.Home.viewModel.HomeViewModel
import com.veldevel.audioconversion.module.Main.activity.MainActivity
import com.veldevel.audioconversion.utils.FileNameUtil
import java.io.File
import java.io.IOException
import java.util.LinkedHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class OutRenShengActivity : BaseActivity<HomeViewModel, ActivityOutBanzouBinding>(), OnOptionPickedListener  {
    private var dialog: Dialog? = null
    var mFile: FileBean? = null
    private var mView: ShapeableImageView? = null
    /**
     * Created when the activity is built; initMediaPlayer makes a new one only if this is null.
     */
    private var mPlayer: MediaPlayer? = MediaPlayer()
    private var runnable:Runnable? = null
    private var handler: BaseHandler?= null
    /**
     * Gates the progress tick: true after pause or destroy, false after play. When it is true, the
     * next tick neither reposts itself nor updates anything.
     */
    private var hadDestroy = false
    private var proBar:ProgressBar? = null
    /**
     * Built in initView. Play and pause call start and pause on it, completion pauses it, and it
     * is cancelled only in onDestroy.
     */
    private var rotationAnimator: ObjectAnimator? = null

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(isDarkFont())
            .navigationBarColor(android.R.color.white)
            .init()

        // 创建旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(mBinding.ivRation, "rotation", 0f, 360f).apply {
            duration = 3000 // 旋转一圈的时间（毫秒）
            repeatCount = ObjectAnimator.INFINITE // 无限重复
            interpolator = LinearInterpolator() // 线性插值器，保证均匀旋转
        }
        handler = BaseHandler(this)
    }

    override fun initData() {
    }

    private fun initMediaPlayer() {
        if (mPlayer==null){
            mPlayer = MediaPlayer()
        }
        // prepare runs synchronously, so the duration read below is already known. mFile must be
        // non-null by this point.
        mPlayer!!.setDataSource(mFile!!.path)
        LogUtils.e("播放文件文件"+mFile)
        mPlayer!!.prepare()
        mPlayer!!.setOnSeekCompleteListener {

        }
        // On completion the button is deselected, the disc stops and the player rewinds to 0, so
        // the next tap plays from the start. hadDestroy stays false, so the tick keeps running.
        mPlayer!!.setOnCompletionListener {
            mBinding.btnAudio.isSelected = false
            rotationAnimator?.pause()
            mPlayer!!.seekTo(0)
        }

        //播放总时长
        val totalTime = Math.round(mPlayer!!.duration.div(1000).toDouble())
        // The division is in whole milliseconds. For example, 185432 ms gives 185 s, which is
        // shown as minute 3, sec 5, or "03:05".
        val minute = totalTime / 60
        val sec = totalTime % 60
        mBinding.tvTotalTime.text = String.format("%02d:%02d", minute, sec)

        // The seek bar works in milliseconds. A duration of 1 or less, such as -1 when it is
        // unknown, falls back to a max of 1.
        if (mPlayer!!.duration > 1f) {
            mBinding.mSeekbar.max = mPlayer!!.duration
        } else {
            mBinding.mSeekbar.max = 1
        }

        // Each tick first schedules the next one, then copies the current position to the label
        // and the seek bar. The chain ends at the first tick that sees hadDestroy set to true.
        runnable = Runnable {
            if (!hadDestroy) {
                if (handler != null) handler!!.postDelayed(runnable!!, 1000)
                //每秒获取一次当前播放进度
                val currentTime = Math.round(mPlayer!!.currentPosition.div(1000).toDouble())
                val minute = currentTime / 60
                val sec = currentTime % 60
                mBinding.tvPlayTime.text = String.format("%02d:%02d", minute, sec)
                mBinding.mSeekbar.progress = mPlayer!!.currentPosition
            }
        }
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener { finish() }

        // A file set before this point is kept; otherwise the application's fileInfo is used. It
        // must be set before initMediaPlayer runs.
        if (mFile==null){
            mFile = MVVMApplication.instance.fileInfo
        }
        initMediaPlayer()
        mBinding.btnAudio.setOnClickListener {
            // The selected state flips first, so a selected button means the user has asked for
            // playback.
            mBinding.btnAudio.isSelected = !mBinding.btnAudio.isSelected
            if (mBinding.btnAudio.isSelected) {
                if (!mPlayer!!.isPlaying) {
                    mPlayer!!.start()
                    rotationAnimator?.start()
                    hadDestroy = false
                    // A tick still pending from before is dropped, so one chain runs.
                    if (handler != null) handler!!.removeCallbacks(runnable!!)
                    if (handler != null) handler!!.postDelayed(runnable!!, 1000)
                }
            } else {
                if (mPlayer!!.isPlaying) {
                    mPlayer!!.pause()
                    rotationAnimator?.pause()
                    // Setting the flag ends the tick chain at its next run. Pressing play again
                    // clears the flag and posts a fresh tick.
                    hadDestroy = true
                }
            }
        }
        mBinding.mSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This runs for both user drags and tick updates, so the label always follows the
                // bar. For example, progress 65900 gives 65 s, shown as "01:05".
                val currentTime = Math.round(mBinding.mSeekbar.progress.div(1000).toDouble())
                val minute = currentTime / 60
                val sec = currentTime % 60
                mBinding.tvPlayTime.text = String.format("%02d:%02d", minute, sec)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The player seeks only when the drag ends; while dragging, only the label moves.
                mPlayer!!.seekTo(mBinding.mSeekbar.progress)
            }
        })
        // The dialog opens at once, and the separation callbacks in getVoice dismiss it later.
        mBinding.btnMake.setOnClickListener {
            mViewModel.apiToken()
            makingDialog()
        }
    }

    private fun makingDialog() {
        dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_making, null)
        proBar = view.findViewById<ProgressBar>(R.id.make_progress)
        dialog?.setContentView(view)
        // Touching outside closes only the dialog; the request continues and its callbacks may
        // still open MainActivity.
        dialog?.setCanceledOnTouchOutside(true)
        val window: Window? = dialog?.getWindow()
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()
    }

    /**
     * Setting hadDestroy stops a pending tick from reposting itself. The player is stopped before
     * it is released, and a "refresh" MessageEvent goes out on the default bus.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        mPlayer!!.stop()
        hadDestroy = true
        rotationAnimator?.cancel()
        mPlayer!!.release()
        EventBus.getDefault().post(object : MessageEvent("refresh") {})
    }

    override fun onOptionPicked(position: Int, item: Any?) {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_out_banzou
    }

    override fun initObserver() {
        mViewModel.apiTokenLiveData.observeState(this, {
            onSuccess {
                // Separation starts only after a token arrives; mFile must still be set here. The
                // file is read and encoded off the main thread.
                GlobalScope.launch { getVoice(mFile!!.path ,it.token) }
            }

            // A token failure only shows the message and starts no request.
            onFailed { errorCode, errorMsg ->
                ToastUtils.show(errorMsg)
            }

            onComplete {
                dismissProgress()
            }
        })
    }
    /**
     * Runs inside the coroutine started by initObserver. The whole file is read into memory and
     * Base64-encoded before the request is built.
     */
    fun getVoice(filePath:String,token:String){
        val client = OkHttpClient()

        // Convert file to Base64
        val file = File(filePath)
        val base64Audio = Base64.encodeToString(file.readBytes(), Base64.DEFAULT)

        // Prepare JSON payload
        val payload = JSONObject(LinkedHashMap<String, String>().apply { put("model", "bs_4track_vocal") })
        val requestBody = JSONObject().apply {
            put("token", token)
            put("appkey", "YOUR_APP_KEY")
            put("namespace", "MusicSourceSeparate")
            put("data", base64Audio)
            put("payload", payload.toString())
        }

        // Send POST request
        val requestBodyJson = requestBody.toString().toRequestBody("application/json".toMediaTypeOrNull())
        Log.d("分离",payload.toString())

        val request = Request.Builder()
            .url("https://sami.bytedance.com/api/v1/invoke")
            .post(requestBodyJson)
            .addHeader("Content-Type", "application/json")
            .build()

        // enqueue returns at once, and both callbacks run on an OkHttp worker thread rather than
        // the main thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // An answer without data, or an output that can't be written, ends like a
                    // failed request instead of escaping this network thread.
                    try {
                        val responseMessage = response.body?.string()
                        println("请求成功，响应数据: $responseMessage")

                        // Parse Base64 from response data
                        val jsonResponse = JSONObject(responseMessage!!)
                        val dataUrl = jsonResponse.getString("data")
                        // Everything up to and including the first comma is dropped, so
                        // "data:audio/wav;base64,AAAA" becomes "AAAA". With no comma, indexOf
                        // returns -1 and the whole string is kept.
                        val actualBase64 = dataUrl.substring(dataUrl.indexOf(",") + 1)

                        // Convert Base64 to wav and save

                        val audioData = Base64.decode(actualBase64, Base64.DEFAULT)
                        // The output takes the input's base name, so /music/song.mp3 becomes
                        // song.wav. It passes through getUniqueFilePath before the bytes are
                        // written.
                        val outputPath = "/storage/emulated/0/audioconversion/${File(mFile?.path).nameWithoutExtension}.wav"
                        val uniqueOutputPath = FileNameUtil.getUniqueFilePath(outputPath)
                        val outputFile = File(uniqueOutputPath)
                        outputFile.writeBytes(audioData)
                        dialog?.dismiss()
                        val bundle = Bundle().apply {
                            putString("type","showWork")
                        }
                        // A successful write dismisses the dialog and opens MainActivity with type
                        // "showWork".
                        IntentUtils.startActivity(this@OutRenShengActivity, MainActivity::class.java,bundle)
                    } catch (e: Exception) {
                        // A missing body, a reply without "data", bad Base64 or a failed write
                        // ends up in onFailure: the dialog is dismissed and a network error toast
                        // is shown.
                        onFailure(call, IOException(e))
                    }
                } else {
                    // A non-2xx status closes the response and dismisses the dialog without a
                    // toast.
                    println("请求失败，状态码: ${response.code}")
                    response.close()
                    dialog?.dismiss()
                }
            }
            // Network errors and failures rethrown from onResponse both end here.
            override fun onFailure(call: Call, e: IOException) {
                println("请求失败: ${e.message}")
                dialog?.dismiss()
                ToastUtils.show("网络异常，请重试")
            }
        })
    }

}
