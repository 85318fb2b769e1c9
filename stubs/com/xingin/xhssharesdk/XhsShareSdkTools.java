/*
 * Stand-in for the Xiaohongshu share SDK, which no registry here serves: its checks. The
 * Xiaohongshu app can't be had here, so it is never installed.
 */
package com.xingin.xhssharesdk;

import android.content.Context;

public final class XhsShareSdkTools {

    private XhsShareSdkTools() {
    }

    public static boolean isXhsInstalled(Context context) {
        return false;
    }
}
