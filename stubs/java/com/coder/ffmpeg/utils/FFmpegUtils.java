// Stand-in for FFmpegCommand's FFmpegUtils (an outside Android library not to be had here),
// written from the callers in this project: the ffmpeg arguments for the audio jobs they run.
// The output format follows the target file's extension.
package com.coder.ffmpeg.utils;

public class FFmpegUtils {
    /** startTime and duration in whole seconds. */
    public static String[] cutAudio(String srcFile, int startTime, int duration, String targetFile) {
        return new CommandParams().append("-ss").append(String.valueOf(startTime))
                .append("-t").append(String.valueOf(duration))
                .append("-i").append(srcFile).append("-vn").append(targetFile).get();
    }

    /** volume: factor, 1 keeps the level. */
    public static String[] changeVolume(String srcFile, float volume, String targetFile) {
        return new CommandParams().append("-i").append(srcFile).append("-vn")
                .append("-af").append("volume=" + volume).append(targetFile).get();
    }

    public static String[] extractAudio(String srcFile, String targetFile) {
        return new CommandParams().append("-i").append(srcFile).append("-vn").append(targetFile).get();
    }

    public static String[] transformAudio(String srcFile, String targetFile) {
        return new CommandParams().append("-i").append(srcFile).append("-vn").append(targetFile).get();
    }
}
