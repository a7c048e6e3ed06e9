// Stand-in for FFmpegCommand's CommonCallBack (an outside Android library not to be had here),
// written from the callers in this project: an open class whose methods callers override.
package com.coder.ffmpeg.call;

public class CommonCallBack {
    public void onStart() {
    }

    /** progress: 0..100 of the output's length; pts: output position in milliseconds. */
    public void onProgress(int progress, long pts) {
    }

    public void onCancel() {
    }

    public void onComplete() {
    }

    /** errorCode: ffmpeg's exit code (-1 when it could not be started); errorMsg: its last line. */
    public void onError(int errorCode, String errorMsg) {
    }
}
