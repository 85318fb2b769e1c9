/*
 * Stand-in for the Xiaohongshu share SDK. The Xiaohongshu app can't be had here, so registering
 * and sharing report that it is not installed, on the main thread.
 */
package com.xingin.xhssharesdk.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

import java.util.UUID;

public final class XhsShareSdk {

    private static final int NOT_INSTALLED = -1;
    private static final String NOT_INSTALLED_MESSAGE = "Xiaohongshu is not installed";
    private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());
    private static volatile XhsShareCallback shareCallback;

    private XhsShareSdk() {
    }

    public static void registerApp(Context context, String appKey, XhsShareGlobalConfig config, XhsShareRegisterCallback callback) {
        MAIN_THREAD.post(() -> callback.onError(NOT_INSTALLED, NOT_INSTALLED_MESSAGE, null));
    }

    public static void setShareCallback(XhsShareCallback callback) {
        shareCallback = callback;
    }

    /** Tells the share callback set by then that the note could not be shared. */
    public static void shareNote(Activity activity, XhsNote note) {
        String sessionId = UUID.randomUUID().toString();
        MAIN_THREAD.post(() -> {
            XhsShareCallback callback = shareCallback;
            if (callback != null) {
                callback.onError(sessionId, NOT_INSTALLED, NOT_INSTALLED_MESSAGE, null);
            }
        });
    }
}
