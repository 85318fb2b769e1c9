/*
 * Stand-in for the Xiaohongshu share SDK's share result callback.
 */
package com.xingin.xhssharesdk.callback;

public interface XhsShareCallback {

    void onSuccess(String sessionId);

    void onError(String sessionId, int errorCode, String errorMessage, Throwable throwable);

    void onError2(String sessionId, int errorCode, int subErrorCode, String errorMessage, Throwable throwable);
}
