/*
 * Stand-in for GSYVideoPlayer's player kernel interface (the library is not served here). A video
 * manager drives one kernel: SystemPlayerManager on the platform MediaPlayer, Exo2PlayerManager on
 * media3, and reports the kernel's events through Listener.
 */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;
import java.util.Map;

public interface IPlayerManager {

    String ACCURATE_SEEK = "enable-accurate-seek";

    /** Events of the kernel, delivered on the thread that created it. */
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onBufferingUpdate(int percent);

        void onVideoSizeChanged(int width, int height);

        void onSeekComplete();
    }

    /** Opens the url and starts preparing it; Listener.onPrepared follows. */
    void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping,
                         float speed, List<VideoOptionModel> options, Listener listener);

    void showDisplay(Surface surface);

    void setNeedMute(boolean needMute);

    void start();

    void pause();

    void release();

    void seekTo(long position);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();
}
