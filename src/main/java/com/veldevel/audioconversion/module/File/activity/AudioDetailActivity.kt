/*
 * Plays one audio file taken from the app-wide fileInfo, with a spinning cover image, a seek bar,
 * five-second skip buttons, speed choice, inline renaming, VIP-gated sharing and a dialog that
 * opens editing screens. initView resolves the file and builds the animator, then initListener
 * prepares the MediaPlayer and wires every control. The player, the handler and the progress
 * runnable are shared state across these handlers. While playing, the runnable reposts itself each
 * second; hadDestroy halts it both on pause and after onDestroy releases the player. An EventBus
 * "finish" message closes the screen.
 */
package com.veldevel.audioconversion.module.File.activity

import android.animation.ObjectAnimator
import android.app.Dialog
import android.media.MediaPlayer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.TextView

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.BaseHandler
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.app.MVVMApplication.Companion.instance
import com.veldevel.audioconversion.databinding.ActivityAudioDetailBinding
import com.veldevel.audioconversion.event.MessageEvent
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.File.bean.OSSUtils
import com.veldevel.audioconversion.module.File.viewModel.FileViewModel
import com.veldevel.audioconversion.module.Home.activity.CutAudioActivity
import com.veldevel.audioconversion.module.Home.activity.DeleteSandVoiceActivity
import com.veldevel.audioconversion.module.Home.activity.OutBanZouActivity
import com.veldevel.audioconversion.module.Home.activity.OutRenShengActivity
import com.veldevel.audioconversion.module.Home.activity.SplicingAudioActivity
import com.veldevel.audioconversion.module.Home.activity.TypeConversionActivity
import com.veldevel.audioconversion.module.Home.activity.VoiceEditActivity
import com.veldevel.audioconversion.module.Home.activity.VoiceFadeActivity
import com.veldevel.audioconversion.module.My.activity.MemberActivity
import com.veldevel.audioconversion.utils.DataUtils
import com.veldevel.audioconversion.utils.FileUtils
import com.veldevel.audioconversion.view.CutDialog
import com.veldevel.audioconversion.view.SpeedDialog

import gdut.bsx.share2.FileUtil
import gdut.bsx.share2.Share2

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 音频播放页面
 */
class AudioDetailActivity : BaseActivity<FileViewModel, ActivityAudioDetailBinding>() {
    /**
     * Created in initView and used to schedule the once-a-second progress updates.
     */
    private var handler: BaseHandler? = null
    /**
     * Built in initMediaPlayer and null before then, which is why onDestroy checks it before
     * removing callbacks.
     */
    private var runnable: Runnable? = null
    /**
     * Label in "1.0x" form: SpeedDialog receives it as the current choice, and the trailing "x" is
     * dropped before the rest is parsed as a float.
     */
    private var speed ="1.0x"
    private var mPlayer: MediaPlayer = MediaPlayer()
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * When true the progress runnable stops reposting itself; it is set on pause and in onDestroy
     * and cleared when playback starts.
     */
    private var hadDestroy = false
    /**
     * Filled from instance.fileInfo in both initView and initListener, so whichever of the two
     * runs first sets it.
     */
    private var mFile: FileBean? = null

    override fun getLayoutResId(): Int = R.layout.activity_audio_detail
    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(isDarkFont())
            .navigationBarColor(android.R.color.background_dark)
            .init()
        EventBus.getDefault().register(this)
        // Turns the cover image one full circle every 3000 ms, without end and at constant speed;
        // the play button and completion pause and resume it.
        rotationAnimator =
            ObjectAnimator.ofFloat(mBinding.imgAudio, "rotation", 0f, 360f)
        rotationAnimator?.setDuration(3000) //设置动画时间
        rotationAnimator?.setRepeatCount(ObjectAnimator.INFINITE) //设置动画重复次数
        rotationAnimator?.setInterpolator(LinearInterpolator()) //匀速
        handler = BaseHandler(this)
        if (mFile == null){
            mFile = instance.fileInfo
        }
        // Shows the name without its last extension, e.g. "song.v2.mp3" becomes "song.v2";
        // afterTextChanged adds the extension back.
        mBinding.recordName.text = FileUtils.getFileName(mFile?.path).substringBeforeLast(".")
    }

    /**
     * hadDestroy is raised so a tick already queued does nothing, queued ticks are removed, and
     * unregister pairs with the register in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPlayer.stop()
        hadDestroy = true
        mPlayer.release()
        if (runnable != null && handler != null) {
            handler!!.removeCallbacks(runnable!!)
        }
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Only the "finish" message has an effect; any other message is ignored.
        when (messageEvent.message) {
            "finish" -> {
                finish()
            }
        }
    }
    /**
     * 初始化MediaPlayer
     */
    private fun initMediaPlayer() {
        if (mPlayer == null) {
            mPlayer = MediaPlayer()
        }
        // prepare is synchronous, so duration is valid on the lines below; mFile!! throws if
        // neither mFile nor fileInfo was set.
        mPlayer.setDataSource(mFile!!.path)
        LogUtils.e("播放文件文件" + mFile)
        mPlayer.prepare()
        mPlayer.setOnSeekCompleteListener { }
        // At the end of playback the button is deselected, the animation paused and the player
        // rewound, so the next press plays from the start.
        mPlayer.setOnCompletionListener {
            mBinding.btnAudio.isSelected = false
            if (rotationAnimator != null) rotationAnimator!!.pause()
            mPlayer.seekTo(0)
        }
        // Milliseconds are integer-divided by 1000 before rounding, so fractions are truncated:
        // 125900 ms gives 125 s, shown as "02:05".
        var seconds = Math.round((mPlayer.duration / 1000).toDouble())
        mBinding.tvTotalTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        // The seek bar counts milliseconds so its progress can go straight to seekTo; a duration
        // of 1 ms or less, including -1 when unknown, gives a max of 1.
        if (mPlayer.duration > 1.0f)
            mBinding.mSeekbar.max = mPlayer.duration
        else mBinding.mSeekbar.max = 1
        // Each tick reschedules itself first, then writes the time label and progress; setting
        // progress also fires onProgressChanged, which rewrites the same label.
        runnable = Runnable {
            if (!hadDestroy) {
                if (handler != null) handler!!.postDelayed(runnable!!, 1000)
                seconds = Math.round((mPlayer.currentPosition / 1000).toDouble())
                mBinding.tvPlayTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                mBinding.mSeekbar.progress = mPlayer.currentPosition
            }
        }
    }

    override fun initListener() {
        if (mFile == null){
            mFile = instance.fileInfo
        }
        initMediaPlayer()
        // The selected state is toggled first and the new state decides the action; start also
        // clears hadDestroy and posts a fresh tick to restart the progress loop.
        mBinding.btnAudio.setOnClickListener {
            mBinding.btnAudio.isSelected = !mBinding.btnAudio.isSelected
            if (mBinding.btnAudio.isSelected) {
                if (!mPlayer.isPlaying) {
                    mPlayer.start()
                    if (rotationAnimator != null) rotationAnimator!!.start()
                    hadDestroy = false
                    if (handler != null) handler?.postDelayed(runnable!!, 1000)
                }
            } else {
                // Setting hadDestroy here makes the next tick skip rescheduling, so progress
                // updates stop while paused.
                if (mPlayer.isPlaying) {
                    mPlayer.pause()
                    if (rotationAnimator != null) rotationAnimator!!.pause()
                    hadDestroy = true
                }
            }
        }
        mBinding.mSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for both user drags and runnable updates; the audio only moves in
            // onStopTrackingTouch, so dragging changes the label but not the playback position.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val seconds =
                    Math.round((mBinding.mSeekbar.progress / 1000).toDouble())
                mBinding.tvPlayTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mPlayer.seekTo(mBinding.mSeekbar.progress)
            }
        })
        // Steps back 5 s, clamped at zero: 8000 ms goes to 3000, 3200 ms goes to 0.
        mBinding.audioBack.setOnClickListener {
            if (mPlayer.currentPosition >= 5000) mPlayer.seekTo(mPlayer.currentPosition - 5000) else mPlayer.seekTo(
                0
            )
        }
        // Sharing needs a non-empty vipExpiryDate; a null user or an empty date shows the member
        // dialog instead.
        mBinding.btnShare.setOnClickListener {
            val userInfo = instance.userInfo
            if (userInfo?.vipExpiryDate.isNullOrEmpty()){
                showMemDialog()
                return@setOnClickListener
            }
            Share2.Builder(this@AudioDetailActivity)
                .setContentType("audio/*")
                .setShareFileUri(
                    FileUtil.getFileUri(
                        this@AudioDetailActivity,
                        "audio/*",
                        File(mFile!!.path)
                    )
                )
                .setTextContent(File(mFile!!.path).name)
                .setTitle("分享")
                .build()
                .shareBySystem()
        }
        // Adds 5000 ms to the current position.
        mBinding.audioForward.setOnClickListener {
            mPlayer.seekTo(mPlayer.currentPosition + 5000)
        }
        mBinding.audioCut.setOnClickListener {
            showAudioCutDialog()
        }
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mBinding.audioSpeed.setOnClickListener {
            // The callback receives a label such as "1.5x"; removing its last character yields
            // 1.5f for setPlaySpeed.
            SpeedDialog(object : SpeedDialog.CallBackSpeed{
                override fun selectSpeed(selectSpeed: String) {
                    speed = selectSpeed
                    mBinding.audioSpeed.text = speed
                    setPlaySpeed(selectSpeed.substring(0, selectSpeed.length - 1).toFloat())
                }
            }, speed).show(supportFragmentManager,"")
        }
        mBinding.recordName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // Renames the file shown here, keeping its extension; the shown file, fileInfo and the
            // stored row then all carry the new name and path.
            override fun afterTextChanged(s: Editable?) {
                // The new name is the edited text plus the old extension, e.g. "demo" + "mp3"
                // gives "demo.mp3"; the stored row is renamed using the old path before mFile.path
                // is rebuilt in the same folder.
                val newName = mBinding.recordName.text.toString() + "." + File(mFile!!.path).extension
                if (FileUtils.rename(mFile!!.path, newName)) {
                    DataUtils().rename(mFile!!.path, newName)
                    mFile!!.name = newName
                    mFile!!.path = File(File(mFile!!.path).parent, newName).path
                    instance.fileInfo = mFile
                }
            }

        })
    }
    /**
     * Reads the current params, changes only speed and writes them back; any exception is logged
     * and false returned, and the caller ignores the result.
     */
    private fun setPlaySpeed(speed: Float): Boolean {
        try {
            val playbackParams = mPlayer.playbackParams
            playbackParams.speed = speed
            mPlayer.playbackParams = playbackParams
            return true
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return false
    }
    /**
     * On success the six OSS fields of the response are copied into OSSUtils; on failure the
     * message is shown; onComplete dismisses progress in both cases.
     */
    override fun initObserver() {
        mViewModel.ossUploadLiveData.observeState(this) {
            onSuccess {
                OSSUtils.endpoint = it.ossEndpoint
                OSSUtils.bucketName = it.ossBucketName
                OSSUtils.accessKeyId = it.ossAccessKeyId
                OSSUtils.accessKeySecret = it.ossAccessKeySecret
                OSSUtils.securityToken = it.ossSecurityToken
                OSSUtils.expiration = it.ossExpiration
            }
            onFailed { code, msg ->
                ToastUtils.show(msg)
            }
            onComplete {
                dismissProgress()
            }
        }
    }

    override fun initData() {

    }
    /**
     * The right-hand button, labelled "取消", only closes; the "去看看" button closes and opens
     * MemberActivity. The text comes from vipInfo or a fixed default, and touches outside do not
     * dismiss.
     */
    fun showMemDialog(){
        val dialog = Dialog(this, R.style.DialogTheme)
        val dialogView = View.inflate(this,R.layout.dialog_common,null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
        val tvSure = dialogView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dialog.dismiss()
            IntentUtils.startActivity(this,MemberActivity::class.java,)
        }
        tvSure.setOnClickListener {
            dialog.dismiss()
        }
        tvTitle.text = "提示"
        val vipInfo = instance.vipInfo
        val s = vipInfo?.text ?: "您不是VIP会员，请开通会员使用此功能！"
        tvContent.text = s
        tvSure.text = "取消"
        tvCancel.text = "去看看"
        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
    /**
     * Does nothing without a file; each callback opens one editing screen, and the splice callback
     * first makes instance.selectFiles hold only this file.
     */
    private fun showAudioCutDialog(){
        if (mFile != null){
            CutDialog(object : CutDialog.CallBack{
                override fun callBackZH() {
                    IntentUtils.startActivity(this@AudioDetailActivity,TypeConversionActivity::class.java)
                }

                override fun callBackCJ() {
                    IntentUtils.startActivity(this@AudioDetailActivity,CutAudioActivity::class.java)
                }
                override fun callBackPJ() {
                    val selectFiles = instance.selectFiles
                    selectFiles?.clear()
                    selectFiles?.add(mFile!!)
                    IntentUtils.startActivity(this@AudioDetailActivity,SplicingAudioActivity::class.java)
                }
                override fun callBackTJ() {
                    IntentUtils.startActivity(this@AudioDetailActivity,VoiceEditActivity::class.java)
                }

                override fun callBackJZ() {
                    IntentUtils.startActivity(this@AudioDetailActivity,DeleteSandVoiceActivity::class.java)
                }

                override fun callBackDC() {
                    IntentUtils.startActivity(this@AudioDetailActivity,VoiceFadeActivity::class.java)
                }

                override fun callBackBZ() {
                    IntentUtils.startActivity(this@AudioDetailActivity,OutBanZouActivity::class.java)
                }

                override fun callBackRS() {
                    IntentUtils.startActivity(this@AudioDetailActivity,OutRenShengActivity::class.java)
                }

            }, mFile!!).show(supportFragmentManager,"")
        }
    }
}
