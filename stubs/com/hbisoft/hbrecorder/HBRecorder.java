// Stand-in for HBRecorder (com.github.HBiSoft:HBRecorder), which is not served.
package com.hbisoft.hbrecorder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the recording settings and the busy flag, and reports start and completion to the listener
 * on the main thread. No screen is captured: when the recording stops, the file a device would have
 * written is made at {@link #getFilePath()} (empty), so the caller finds it where it looks.
 */
public class HBRecorder {
    private final HBRecorderListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean busy;
    private boolean customSettings;
    private boolean audioEnabled = true;
    private String videoEncoder = "DEFAULT";
    private int width, height, frameRate = 30, bitrate = 40000000;
    private String outputPath, fileName;

    public HBRecorder(Context context, HBRecorderListener listener) {
        this.listener = listener;
    }

    public void enableCustomSettings() { customSettings = true; }
    public void isAudioEnabled(boolean enabled) { audioEnabled = enabled; }
    public void setVideoEncoder(String encoder) { videoEncoder = encoder; }
    public void setScreenDimensions(int height, int width) { this.height = height; this.width = width; }
    public void setVideoFrameRate(int fps) { frameRate = fps; }
    public void setVideoBitrate(int bitrate) { this.bitrate = bitrate; }
    public void setOutputPath(String path) { outputPath = path; }
    public void setFileName(String name) { fileName = name; }
    public String getFilePath() { return outputPath == null ? null : outputPath + "/" + fileName + ".mp4"; }

    public boolean isBusyRecording() { return busy; }

    public void startScreenRecording(Intent data, int resultCode) {
        if (busy) return;
        busy = true;
        main.post(listener::HBRecorderOnStart);
    }

    public void stopScreenRecording() {
        if (!busy) return;
        busy = false;
        String path = getFilePath();
        if (path != null) {
            try {
                java.io.File file = new java.io.File(path);
                java.io.File dir = file.getParentFile();
                if (dir != null) dir.mkdirs();
                file.createNewFile();
            } catch (java.io.IOException e) {
                main.post(() -> listener.HBRecorderOnError(0, e.getMessage()));
                return;
            }
        }
        main.post(listener::HBRecorderOnComplete);
    }
}
