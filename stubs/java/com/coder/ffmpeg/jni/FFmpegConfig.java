// Stand-in for FFmpegCommand's FFmpegConfig (an outside Android library not to be had here),
// written from the callers in this project: only setDebug is called.
package com.coder.ffmpeg.jni;

public class FFmpegConfig {
    static volatile boolean debug;

    /** When on, FFmpegCommand logs every line that the ffmpeg process writes. */
    public static void setDebug(boolean debug) {
        FFmpegConfig.debug = debug;
    }
}
