/*
 * Stand-in for FFmpegCommand's callback (the library is not served here): hears a command run,
 * on the main thread.
 */
package com.coder.ffmpeg.call;

public interface IFFmpegCallBack {
    void onStart();

    void onProgress(int progress, long pts);

    void onComplete();

    void onError(int errorCode, String errorMsg);

    void onCancel();
}
