/*
 * Stand-in for GSYVideoPlayer's video manager (the library is not served here): holds one player
 * kernel, opens a url on it for the view that is its listener and passes the kernel's events on to
 * that view. Members keep the names that the app calls: d() readies the manager, c() creates the
 * kernel, e(Context) takes the context (as initContext does), h(boolean) mutes (as setNeedMute
 * does), and the fields a (context), f (options) and o (muted).
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps at most one kernel at a time. prepare releases any earlier kernel, then opens the url on a
 * new one with the stored context, options and mute flag. With no kernel open, the playback calls
 * do nothing and the getters return 0. Kernel events are posted to the main thread and reach the
 * view only while its weak reference still holds it.
 */
public class GSYVideoBaseManager implements GSYVideoViewBridge, IPlayerManager.Listener {

    /** The application context that kernels are opened with. */
    public Context a;
    /** The options handed to each kernel. */
    public List<VideoOptionModel> f = new ArrayList<>();
    /** Whether playback is muted. */
    public boolean o;

    protected Handler mainHandler;
    protected IPlayerManager playerManager;
    private WeakReference<GSYMediaPlayerListener> listener;
    private String playTag = "";
    private int playPosition = -22;

    /** Readies the manager to take events on the main thread. */
    public void d() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /** The kernel that the next url opens on. */
    public IPlayerManager c() {
        return PlayerFactory.getPlayManager();
    }

    public void e(Context context) {
        a = context.getApplicationContext();
    }

    @Override
    public void initContext(Context context) {
        e(context);
    }

    public void h(boolean needMute) {
        o = needMute;
        if (playerManager != null) {
            playerManager.setNeedMute(needMute);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        h(needMute);
    }

    @Override
    public boolean isNeedMute() {
        return o;
    }

    public boolean getNeedMute() {
        return o;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return f;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        f = optionModelList;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache,
                        File cachePath, String overrideExtension) {
        if (mainHandler == null) {
            d();
        }
        if (playerManager != null) {
            playerManager.release();
        }
        playerManager = c();
        // The cache, cachePath and overrideExtension arguments are ignored in this stub, so a url
        // always plays straight from its source; the library's manager uses them to play through
        // its cache.
        playerManager.initVideoPlayer(a, url, mapHeadData, loop, speed, f, this);
        playerManager.setNeedMute(o);
    }

    @Override
    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        if (playerManager != null) {
            playerManager.showDisplay(surface);
        }
    }

    @Override
    public void start() {
        if (playerManager != null) {
            playerManager.start();
        }
    }

    @Override
    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    @Override
    public void seekTo(long position) {
        if (playerManager != null) {
            playerManager.seekTo(position);
        }
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return playerManager == null ? 0 : playerManager.getDuration();
    }

    @Override
    public int getCurrentVideoWidth() {
        return playerManager == null ? 0 : playerManager.getVideoWidth();
    }

    @Override
    public int getCurrentVideoHeight() {
        return playerManager == null ? 0 : playerManager.getVideoHeight();
    }

    // Kernel events, passed on to the listening view on the main thread.

    private void post(Runnable runnable) {
        if (mainHandler == null) {
            d();
        }
        mainHandler.post(runnable);
    }

    @Override
    public void onPrepared() {
        post(() -> {
            GSYMediaPlayerListener current = listener();
            if (current != null) {
                current.onPrepared();
            }
        });
    }

    @Override
    public void onCompletion() {
        post(() -> {
            GSYMediaPlayerListener current = listener();
            if (current != null) {
                current.onAutoCompletion();
            }
        });
    }

    @Override
    public void onError(int what, int extra) {
        post(() -> {
            GSYMediaPlayerListener current = listener();
            if (current != null) {
                current.onError(what, extra);
            }
        });
    }

    @Override
    public void onBufferingUpdate(int percent) {
        post(() -> {
            GSYMediaPlayerListener current = listener();
            if (current != null) {
                current.onBufferingUpdate(percent);
            }
        });
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        post(() -> {
            GSYMediaPlayerListener current = listener();
            if (current != null) {
                current.onVideoSizeChanged();
            }
        });
    }

    @Override
    public void onSeekComplete() {
        post(() -> {
            GSYMediaPlayerListener current = listener();
            if (current != null) {
                current.onSeekComplete();
            }
        });
    }
}
