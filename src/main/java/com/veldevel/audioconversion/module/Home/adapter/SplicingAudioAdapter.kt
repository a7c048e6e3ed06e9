/*
 * Builds one audio-splicing row per FileBean: a range bar over the file's duration, grey covers
 * over the unselected parts, start and end time labels, and a waveform. On each bind, the cut
 * range is reset to the whole file and the range bar is wired to write the user's selection back
 * into c_start and c_end. The sound file is decoded on an IO thread and then drawn on the main
 * thread. Each decode is tied to its waveform view through the view's tag, so rebinding a recycled
 * row disposes the earlier decode first.
 */
package com.veldevel.audioconversion.module.Home.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.utils.wavelibrary.utils.SoundFile
import com.veldevel.audioconversion.utils.wavelibrary.view.WaveformView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import org.reactivestreams.Subscription
import java.io.File
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class SplicingAudioAdapter(context: Activity, items: MutableList<FileBean>) : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_splicing_audio, items) {
    val mContext: Activity = context
    /**
     * Shared by all rows: it holds the length in milliseconds of whichever waveform finished
     * loading last.
     */
    private var mPlayEndMsec: Int=0
    private var  mPlayStartMsec: Int=0
    /**
     * Replaced on each bind, so it only holds the decode subscription of the most recently bound
     * row. Each row's own one is kept on its waveform view and disposed when the row is rebound.
     */
    var disposable: CompositeDisposable?= null
    /**
     * Screen density, refreshed from the display metrics each time a waveform loads.
     */
    var mDensity: Float = 0.toFloat()


    override fun convert(holder: BaseViewHolder, item: FileBean) {
        // Every bind starts with the whole file selected, so a row that is rebound after scrolling
        // loses its earlier cut.
        item.c_start = 0
        item.c_end = item.duration


        val waveform_view: WaveformView? = holder.getViewOrNull(R.id.waveview)

        val cut_play_time: TextView? = holder.getViewOrNull(R.id.cut_play_time)

        val cut_total_time: TextView? = holder.getViewOrNull(R.id.cut_total_time)

        val rangeSeekBar: RangeSeekBar? = holder.getViewOrNull(R.id.rangeSeekBar)

        val left_cover: View? = holder.getViewOrNull(R.id.left_cover)
        val right_cover: View? = holder.getViewOrNull(R.id.right_cover)


        holder.setText(R.id.tv_file_name, File(item.path).name)


        (waveform_view?.tag as? CompositeDisposable)?.dispose()
        // The previous owner's decode was disposed just above, so a recycled view cannot receive a
        // waveform from the row it showed before.
        disposable = CompositeDisposable()
        waveform_view?.tag = disposable

        waveform_view?.setLine_offset(42)


        rangeSeekBar!!.getLeftSeekBar()!!.setThumbDrawableId(R.drawable.p_left)
        rangeSeekBar!!.getRightSeekBar()!!.setThumbDrawableId(R.drawable.p_right)
        // The third argument is the minimum gap between the thumbs, 4% of the duration; for
        // example, a 60000 ms file keeps the thumbs at least 2400 apart.
        rangeSeekBar!!.setRange(0f, item.duration.toFloat(), item.duration.toFloat() * 0.04f)
        rangeSeekBar!!.setProgress(0f, item.duration.toFloat())
        rangeSeekBar!!.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                val maxProgress = if (view != null) view!!.getMaxProgress() else 100f
                val rangeWidth = view!!.getWidth().toFloat()
                // Shade the parts outside the selected range
                val leftCoverWidth = leftValue / maxProgress * rangeWidth
                val layoutParams = left_cover?.getLayoutParams()
                // For example, with max 60000, left 15000 and a 800 px bar, the left cover is
                // 15000/60000*800 = 200 px wide.
                layoutParams?.width = leftCoverWidth.toInt()
                left_cover?.setLayoutParams(layoutParams)

                // For example, with right 45000 on the same bar, the right cover is
                // (60000-45000)/60000*800 = 200 px.
                val rightCoverWidth = (maxProgress - rightValue) / maxProgress * rangeWidth
                val rightLayoutParams = right_cover?.getLayoutParams()
                rightLayoutParams?.width = rightCoverWidth.toInt()
                right_cover?.setLayoutParams(rightLayoutParams)
                // The labels read each thumb's progress as milliseconds and round it to seconds;
                // for example, 75400 becomes 75 and shows as "01:15".
                val leftSeconds: Long = (rangeSeekBar!!.getLeftSeekBar()!!.getProgress() / 1000f).roundToLong()
                cut_play_time?.text = String.format("%02d:%02d", leftSeconds / 60, leftSeconds % 60)

                val rightSeconds = (rangeSeekBar!!.getRightSeekBar()!!.getProgress() / 1000f).roundToInt()
                cut_total_time?.text = String.format("%02d:%02d", rightSeconds / 60, rightSeconds % 60)

                // The selection is stored truncated to whole units, and it is the only place the
                // chosen cut is kept for this row.
                item.c_start = leftValue.toInt()
                item.c_end = rightValue.toInt()

            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {


            }
        })
        val path = item.path
        // This requires the layout to contain the waveform and both time labels, because the !!
        // calls throw otherwise.
        readFile(path, waveform_view!!,cut_play_time!!,cut_total_time!!)

    }

    fun readFile(mFilename: String, waveView: WaveformView,cutPlayTime: TextView,cutTotalTime: TextView) {
        // The path is mapped to a decoded SoundFile on an IO thread, and the result is then
        // delivered on the main thread, where loading draws it.
        val d: DisposableSubscriber<SoundFile> = Flowable.just(mFilename).subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Subscription> {

                }).observeOn(Schedulers.io()).map { t ->
                    return@map SoundFile.create(File(t).absolutePath, object : SoundFile.ProgressListener {
                        // This returns true on every progress report, and nothing else is done
                        // with the progress.
                        override fun reportProgress(fractionComplete: Double): Boolean {
                            return true
                        }
                    })
                }.unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                        object : DisposableSubscriber<SoundFile>() {

                            override fun onNext(soundFile: SoundFile) {
                                loading(soundFile,waveView,cutPlayTime,cutTotalTime)
                                Log.i("OK", "大OK")
                            }

                            // A decode failure is only logged; the row keeps its range bar but
                            // gets no waveform.
                            override fun onError(e: Throwable) {
                                Log.i("OK", "大NO")

                            }

                            override fun onComplete() {
                                Log.i("OK", "onComplete")
                            }
                        })
        // This adds the subscription to the composite that convert has just stored on this row's
        // waveform tag, which lets the next bind cancel it.
        disposable?.add(d)

    }

    fun loading(mSoundFile: SoundFile,waveView: WaveformView,cutPlayTime: TextView,cutTotalTime: TextView) {
        // Because onNext already runs on the main thread, runOnUiThread runs the drawing at once,
        // so totalMillisecs below already sees the new sound file.
        showWaveform(mSoundFile,waveView)
        mPlayEndMsec = waveView.totalMillisecs()
        Log.i("设置seek", "设置seek" + mPlayEndMsec)
        cutPlayTime.setText(formatTime(0))
        cutTotalTime.setText(formatTime(mPlayEndMsec.toLong()))
    }

    private fun showWaveform(mSoundFile: SoundFile,waveView: WaveformView) {
        mContext.runOnUiThread({
            run {
                finishOpeningSoundFile(mSoundFile,waveView)
                waveView.visibility = View.VISIBLE
            }
        })
    }

    private fun finishOpeningSoundFile(mSoundFile: SoundFile,waveView: WaveformView?) {

        waveView?.setSoundFile(mSoundFile)
        val metrics = DisplayMetrics()

        val systemService = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        systemService.defaultDisplay.getMetrics(metrics)
        // Density comes from the default display, so recomputeHeights scales the waveform to the
        // screen.
        mDensity = metrics.density
        waveView?.recomputeHeights(mDensity)


    }

    // Formats milliseconds as mm:ss
    private fun formatTime(time: Long): String {

        // Minutes are padded to two digits, and larger values keep all their digits.
        var min: String = "" + time / (1000 * 60)
        var sec: String = "" + time % (1000 * 60)
        min = if (min.length < 2) "0" + time / (1000 * 60) else "" + time / (1000 * 60)
        // The remainder is milliseconds within the minute, padded to five digits; for example,
        // 5400 has 4 digits and becomes "05400".
        when (sec.length) {
            4 -> sec = "0" + time % (1000 * 60)
            3 -> sec = "00" + time % (1000 * 60)
            2 -> sec = "000" + time % (1000 * 60)
            1 -> sec = "0000" + time % (1000 * 60)
        }
        // Taking the first two characters of the padded remainder gives the seconds; for example,
        // 75400 gives "01" and "15", so the result is "01:15".
        return min + ":" + sec.trim { it <= ' ' }.substring(0, 2)
    }

    fun setSelectPosition(selectPosition: Int) {
    }


}
