/*
 * Stand-in for GSYVideoPlayer's player listener (the library is not served here): what a video
 * manager tells the view that plays through it.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onVideoSizeChanged();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);
}
