/*
 * Stand-in for GSYVideoPlayer's display settings (the library is not served here): how the video
 * is scaled in its player, and which view renders it.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /** Fitted inside the player at the video's own aspect ratio. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** Cropped to fill the player. */
    public static final int SCREEN_TYPE_FULL = 4;

    public static final int TEXTURE = 0;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }

    public static int getRenderType() {
        return TEXTURE;
    }
}
