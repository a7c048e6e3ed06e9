// Stand-in for FFmpegCommand's FFmpegCommand (an outside Android library not to be had here),
// written from the callers in this project. It hands each command on to the machine's own
// ffmpeg / ffprobe programs. runCmd blocks until ffmpeg ends and calls the callback on the
// calling thread (callers run it off the main thread and post UI work themselves).
package com.coder.ffmpeg.jni;

import android.util.Log;

import com.coder.ffmpeg.call.CommonCallBack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegCommand {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Set<Process> running = ConcurrentHashMap.newKeySet();
    private static final Set<Process> cancelled = ConcurrentHashMap.newKeySet();

    public static void runCmd(String[] cmd, CommonCallBack callBack) {
        List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y"));
        args.addAll(Arrays.asList(cmd));
        // The length progress is measured against: the -t value if given, else the inputs' total.
        int t = args.indexOf("-t");
        double total = t > 0 ? Double.parseDouble(args.get(t + 1)) : 0;
        callBack.onStart();
        Process process;
        try {
            process = new ProcessBuilder(args).redirectErrorStream(true).start();
        } catch (Exception e) {
            callBack.onError(-1, e.toString());
            return;
        }
        running.add(process);
        String last = "";
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) continue;
                String s = line.toString();
                line.setLength(0);
                if (FFmpegConfig.debug) Log.d("FFmpegCommand", s);
                Matcher d = DURATION.matcher(s);
                Matcher m = TIME.matcher(s);
                if (t < 0 && d.find()) {
                    total += seconds(d);
                } else if (m.find()) {
                    double at = seconds(m);
                    int progress = total > 0 ? (int) Math.min(100, at * 100 / total) : 0;
                    callBack.onProgress(progress, (long) (at * 1000));
                } else {
                    last = s;
                }
            }
            int code = process.waitFor();
            if (cancelled.remove(process)) {
                callBack.onCancel();
            } else if (code == 0) {
                callBack.onComplete();
            } else {
                callBack.onError(code, last);
            }
        } catch (Exception e) {
            // destroy() also closes the output stream, so a cancel can end here.
            if (cancelled.remove(process)) callBack.onCancel();
            else callBack.onError(-1, e.toString());
        } finally {
            running.remove(process);
            cancelled.remove(process);
        }
    }

    /** Stops every running command; each one then reports onCancel. */
    public static void cancel() {
        for (Process p : running) {
            cancelled.add(p);
            p.destroy();
        }
    }

    /** type 0: the duration in milliseconds (null when ffprobe cannot read the file). */
    public static Integer getMediaInfo(String path, int type) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=nw=1:nk=1", path).redirectErrorStream(true).start();
            String out;
            try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                out = in.readLine();
            }
            if (p.waitFor() != 0 || out == null) return null;
            return (int) Math.round(Double.parseDouble(out.trim()) * 1000);
        } catch (Exception e) {
            return null;
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3));
    }
}
