/*
 * Stand-in for GSYVideoPlayer's shared video manager (the library is not served here): the one
 * manager that players use unless they name their own. j() is the same instance as instance(),
 * and i(Context) closes a full-screen player opened from that context.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager extends GSYVideoBaseManager {

    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
            videoManager.d();
        }
        return videoManager;
    }

    public static GSYVideoManager j() {
        return instance();
    }

    /** Closes the full-screen player shown in the context's activity; true if there was one. */
    public static boolean i(Context context) {
        return GSYBaseVideoPlayer.backFromWindowFull(context);
    }
}
