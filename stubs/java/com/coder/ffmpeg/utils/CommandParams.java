// Stand-in for FFmpegCommand's CommandParams (an outside Android library not to be had here),
// written from the callers in this project: append(..) then get() gives the ffmpeg arguments.
package com.coder.ffmpeg.utils;

import java.util.ArrayList;
import java.util.List;

public class CommandParams {
    private final List<String> params = new ArrayList<>();

    public CommandParams append(String param) {
        params.add(param);
        return this;
    }

    public String[] get() {
        return params.toArray(new String[0]);
    }
}
