/*
 * Draws a static waveform of an audio file as vertical red lines. setAudioPath runs the whole load
 * on the calling thread. MediaMetadataRetriever supplies the duration, and MediaExtractor supplies
 * the first audio track's format and sample bytes. loadWaveformDataFromFile turns those bytes into
 * 8- or 16-bit values, averages them in blocks of downsamplingFactor and stores the result in
 * fullWaveformData. postInvalidate then schedules onDraw, which spreads the stored values across
 * the measured width and scales their height by a factor chosen from that width.
 */
package com.veldevel.audioconversion.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.util.Log
import android.view.View
import x.stefanji.audiovisulizer.getDp2px
import java.io.IOException
import java.nio.ByteBuffer

class AudioWaveformView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Red stroke paint shared by every line onDraw draws; its width is 0.4 passed through
     * getDp2px.
     */
    private val paint = Paint().apply {
        color = Color.RED
        strokeWidth = getDp2px(0.4f)
        style = Paint.Style.STROKE
    }

    /**
     * Stays null until a load completes, so onDraw draws nothing before then; each later load
     * replaces it whole.
     */
    private var fullWaveformData: ShortArray? = null
    /**
     * Number of raw values averaged into each stored value; it is read only when a load runs.
     */
    private var downsamplingFactor = 200
    private val widthThresholdForAmplification: Int = 500

    /**
     * Only IOException is caught here; the IllegalArgumentException thrown by the duration, format
     * and sample-count checks reaches the caller. postInvalidate queues a redraw and can be called
     * from a non-UI thread.
     */
    fun setAudioPath(audioPath: String) {
        try {
            loadWaveformDataFromFile(audioPath)
            postInvalidate()
        } catch (e: IOException) {
            Log.e("AudioWaveformView", "Error loading audio file", e)
        }
    }

    /**
     * Returns the index of the first track whose MIME type starts with "audio/", skipping tracks
     * with no MIME, or -1 if there is none.
     */
    private fun getAudioTrackIndex(extractor: MediaExtractor): Int {
        val numTracks = extractor.trackCount
        for (i in 0 until numTracks) {
            val format = extractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME)
            if (mime?.startsWith("audio/") == true) {
                return i
            }
        }
        return -1
    }

    @Throws(IOException::class)
    private fun loadWaveformDataFromFile(audioPath: String) {
        // The retriever is used only to read the duration, and it is released in finally even when
        // setDataSource throws.
        val retriever = MediaMetadataRetriever()
        val durationString = try {
            retriever.setDataSource(audioPath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } finally {
            retriever.release()
        }
        // A missing or non-numeric duration string fails here, before any extractor is opened.
        val durationMs = durationString?.toLongOrNull() ?: throw IllegalArgumentException("Failed to retrieve valid audio duration")
        Log.d("AudioWaveformView", "Duration (ms): $durationMs")

        // Released in finally, so every exit path frees it, including the IllegalArgumentException
        // checks below.
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(audioPath)
            val audioTrackIndex = getAudioTrackIndex(extractor)
            if (audioTrackIndex == -1) throw IOException("No audio track found in the file")

            // The track must be selected before readSampleData returns bytes from it.
            extractor.selectTrack(audioTrackIndex)
            val mediaFormat = extractor.getTrackFormat(audioTrackIndex)
            val sampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            if (sampleRate <= 0) throw IllegalArgumentException("Invalid sample rate: $sampleRate")
            Log.d("AudioWaveformView", "Sample Rate: $sampleRate")

            val channelCount = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            if (channelCount <= 0) throw IllegalArgumentException("Invalid or missing channel count")
            Log.d("AudioWaveformView", "Channel Count: $channelCount")
            Log.d("AudioWaveformView", "mediaFormat: $mediaFormat")
// 检查 mediaFormat 是否包含 BIT_RATE 键，以避免可能的异常
            val bitRate = if (mediaFormat.containsKey(MediaFormat.KEY_BIT_RATE)) {
                mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE)
            } else {
                Log.w("AudioWaveformView", "BIT_RATE is missing in media format, using default.")
                128000  // 默认比特率
            }

// 确保 bitRate 是有效的正整数
            if (bitRate <= 0) throw IllegalArgumentException("Invalid bit rate setting, including default.")

            Log.e("AudioWaveformView", "bitsPerSecond: $bitRate")

            // Estimate from bit rate, e.g. 128000 / (2 * 44100) = 1.45, ceil 2, raised to 8 below;
            // 9 to 16 read as 16. 1411200 / (2 * 44100) = 16 is the largest value accepted.
            var bitDepth = Math.ceil(bitRate.toDouble() / (channelCount * sampleRate)).toInt()
            bitDepth = if (bitDepth <= 8) 8 else if (bitDepth <= 16) 16 else bitDepth
            if (bitDepth !in 8..16) throw IllegalArgumentException("Calculated unsupported bit depth: $bitDepth")
            if (durationMs <= 0) throw IllegalArgumentException("Invalid duration: $durationMs ms")

            // durationMs / 1000 is integer division, so a 2500 ms file at 44100 Hz gives 2 * 44100
            // = 88200 values, and anything under 1000 ms gives 0 and throws. Channel count does
            // not enter the count.
            val numSamples = ((durationMs / 1000) * sampleRate).takeIf { it > 0 }?.toInt() ?: throw IllegalArgumentException("Invalid calculation resulted in non-positive numSamples.")
            if (numSamples <= 0) throw IllegalArgumentException("Invalid number of numSamples after conversion: $numSamples")
            Log.d("AudioWaveformView", "Number of Samples: $numSamples")

            val waveformData = ShortArray(numSamples)
            var index = 0
            var position = 0
            val maxBufferSize = 32768

            // Each pass reads one extractor sample into a buffer of min(samplesLeft, 32768)
            // values. position grows by that size, not by the bytes read, so 88200 values allow at
            // most three passes (32768, 32768, 22664). A negative bytesRead marks the end of the
            // stream and stops early.
            while (position < numSamples) {
                val samplesLeft = numSamples - position
                val bufferSize = minOf(samplesLeft, maxBufferSize)
                val byteBuffer = ByteBuffer.allocate(bufferSize * bitDepth / 8)
                val bytesRead = extractor.readSampleData(byteBuffer, 0)
                if (bytesRead < 0) break

                // The step is the byte width of one value: 2 at 16 bits, 1 at 8 bits. index keeps
                // counting across passes.
                for (i in 0 until bytesRead step bitDepth / 8) {
                    val sampleValue = when (bitDepth) {
                        16 -> byteBuffer.short
                        // An 8-bit byte is widened as a signed value, giving -128..127.
                        8 -> byteBuffer.get().toShort()
                        else -> throw IOException("Unsupported bit depth: $bitDepth")
                    }
                    waveformData[index++] = sampleValue
                }
                position += bufferSize
                extractor.advance()
            }

            // fullWaveformData is assigned only after the read loop finishes without throwing.
            fullWaveformData = downsampleWaveformData(waveformData, downsamplingFactor)
        } finally {
            extractor.release()
        }
    }


    /**
     * Output size is originalData.size / downsamplingFactor, rounded down, so trailing values that
     * do not fill a block are dropped. For example, 88200 values with factor 200 give 441
     * averages. Input shorter than one block gives an empty array. Each average is the block's
     * integer sum divided by the factor.
     */
    private fun downsampleWaveformData(originalData: ShortArray, downsamplingFactor: Int): ShortArray {
        if (originalData.isEmpty()) return originalData

        val downsampledSize = originalData.size / downsamplingFactor
        val downsampledData = ShortArray(downsampledSize)

        for (i in 0 until downsampledSize) {
            // 确保不会超出原始数据的边界
            val endIndex = minOf((i + 1) * downsamplingFactor, originalData.size)
            val slice = originalData.slice(i * downsamplingFactor until endIndex)
            downsampledData[i] = (slice.sum() / downsamplingFactor).toShort()
        }
        return downsampledData
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            val width = measuredWidth.toFloat()
            val height = measuredHeight.toFloat()
            val centerY = height * 0.4f

            adjustDownsamplingFactorBasedOnViewSize()

            val amplificationFactor = calculateAmplificationFactor(measuredWidth)
            // The take count is never below the array size, so visibleData holds every loaded
            // value.
            val visibleData = fullWaveformData?.take(maxOf(centerY.toInt(), fullWaveformData?.size ?: 0))

            if (visibleData.isNullOrEmpty()) {
                return
            }
            // Horizontal spacing per value, e.g. 441 values over 882 px puts a line every 2 px.
            val dataWidthRatio = width / visibleData.size
            val halfHeight = height / 2f
            visibleData.forEachIndexed { index, sample ->
                val x = index * dataWidthRatio
                // Scaled to ±1 of full scale, then clamped so lines stay inside the view. At factor
                // 400, any sample of magnitude 82 (32767 / 400) or more reaches full height.
                val amplitude = (sample / Short.MAX_VALUE.toFloat() * amplificationFactor).coerceIn(-1f, 1f)
                // The line is mirrored about the vertical middle. At height 200 and amplitude 0.5,
                // topY is 50 and bottomY is 200 - 50 = 150; a negative amplitude swaps the two
                // ends.
                val topY = halfHeight - amplitude * halfHeight
                val bottomY = height - topY
                it.drawLine(x, topY.coerceIn(0f, height), x, bottomY.coerceIn(0f, height), paint)
            }

        }
    }

    /**
     * 根据视图宽度计算降采样因子
     */
    private fun adjustDownsamplingFactorBasedOnViewSize():Float {
        val viewWidth = measuredWidth

        return   when {
            viewWidth < 300 -> 100f
            viewWidth > 800 -> 500f
            else -> 200f   // 中间宽度的默认降采样因子
        }
    }

    /**
     * 根据视图宽度动态计算放大因子。
     *
     * @param currentWidth 当前视图宽度，用于计算放大因子。
     * @return 放大因子，用于调整波形图显示。
     */
    private fun calculateAmplificationFactor(currentWidth: Int): Float {
        return when {
                currentWidth <= 300 -> 1f
                currentWidth >= 500 -> 400f
                else -> ((currentWidth - 300) / 200.0f) * (400f - 1f) + 1f

        }.coerceIn(1f, 400f) // 确保结果在设定的最小和最大值之间
    }
}
