/*
 * create makes an instance and runs readFile, which pumps MediaExtractor samples into a MediaCodec
 * decoder and folds the decoded 16-bit PCM into per-frame peaks through addFrame; the getters then
 * report the result. getFrameGains hands out the backing array, whose length can exceed
 * getNumFrames, so only its first getNumFrames entries are meaningful.
 */
package com.veldevel.audioconversion.utils.wavelibrary.utils;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * Loudness of an audio file for drawing its waveform: the file is decoded with the platform
 * decoder and every frame of SAMPLES_PER_FRAME samples keeps its peak value (0..32767).
 */
public class SoundFile {

    public interface ProgressListener {
        /** Called while decoding with 0..1; returning false stops the decoding. */
        boolean reportProgress(double fractionComplete);
    }

    /**
     * Counted per channel: at 44100 Hz one frame spans 1024 / 44100, about 23.2 ms.
     */
    private static final int SAMPLES_PER_FRAME = 1024;

    private int mSampleRate;
    private int mChannels;
    private int mNumFrames;
    /**
     * Starts with room for 256 gains; addFrame doubles it as needed.
     */
    private int[] mFrameGains = new int[256];

    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        SoundFile soundFile = new SoundFile();
        soundFile.readFile(path, listener);
        return soundFile;
    }

    public int getNumFrames() {
        return mNumFrames;
    }

    public int[] getFrameGains() {
        return mFrameGains;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    private void readFile(String path, ProgressListener listener) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(path);
        MediaFormat format = null;
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat trackFormat = extractor.getTrackFormat(i);
            // The first track whose MIME type starts with "audio/" is decoded; later tracks are
            // ignored.
            if (trackFormat.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                extractor.selectTrack(i);
                format = trackFormat;
                break;
            }
        }
        if (format == null) {
            extractor.release();
            throw new IOException("No audio track in " + path);
        }
        mSampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        mChannels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        // 0 when the container gives no duration, which turns progress reports off.
        long durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;

        MediaCodec codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        codec.configure(format, null, null, 0);
        codec.start();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        int peak = 0;
        int samplesInFrame = 0;
        while (true) {
            if (!inputDone) {
                // Waits up to 10000 µs; a negative index means no buffer was free and the loop
                // moves on to output.
                int in = codec.dequeueInputBuffer(10000);
                if (in >= 0) {
                    int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                    if (size < 0) {
                        // An empty buffer flagged END_OF_STREAM lets the decoder flush; the output
                        // buffer carrying that flag ends the loop.
                        codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                        // The fraction is the next sample's time over the duration, e.g. 2500000
                        // µs of 10000000 reports 0.25; a false answer stops decoding and keeps the
                        // frames made so far.
                        if (listener != null && durationUs > 0
                                && !listener.reportProgress(extractor.getSampleTime() / (double) durationUs)) {
                            break;
                        }
                    }
                }
            }
            int out = codec.dequeueOutputBuffer(info, 10000);
            // The decoder's output format overrides the container's values, since the frame size
            // and the sample rate reported later depend on them.
            if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                mChannels = codec.getOutputFormat().getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                mSampleRate = codec.getOutputFormat().getInteger(MediaFormat.KEY_SAMPLE_RATE);
            } else if (out >= 0) {
                ByteBuffer bytes = codec.getOutputBuffer(out);
                bytes.position(info.offset);
                bytes.limit(info.offset + info.size);
                // Output is read as little-endian 16-bit samples, interleaved across channels.
                ShortBuffer samples = bytes.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                while (samples.hasRemaining()) {
                    peak = Math.max(peak, Math.abs((int) samples.get()));
                    samplesInFrame++;
                    // A frame closes after SAMPLES_PER_FRAME samples per channel, e.g. 2048 shorts
                    // for stereo; its gain is the peak over all channels.
                    if (samplesInFrame == SAMPLES_PER_FRAME * mChannels) {
                        addFrame(peak);
                        peak = 0;
                        samplesInFrame = 0;
                    }
                }
                // Released without rendering before the end flag is checked, so the last buffer is
                // also returned.
                codec.releaseOutputBuffer(out, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        }
        // A trailing partial frame still gets a gain: 2500 mono samples make frames of 1024, 1024
        // and 452.
        if (samplesInFrame > 0) {
            addFrame(peak);
        }
        codec.stop();
        codec.release();
        extractor.release();
    }

    private void addFrame(int gain) {
        // Capacity doubles when full: 256, 512, 1024 and so on.
        if (mNumFrames == mFrameGains.length) {
            mFrameGains = Arrays.copyOf(mFrameGains, mNumFrames * 2);
        }
        mFrameGains[mNumFrames++] = gain;
    }
}
