/*
 * Stand-in for the Xiaohongshu share SDK's settings, set in chained calls.
 */
package com.xingin.xhssharesdk.model.config;

public class XhsShareGlobalConfig {

    public XhsShareGlobalConfig setEnableLog(boolean enableLog) {
        return this;
    }

    public XhsShareGlobalConfig setClearCacheWhenShareComplete(boolean clearCache) {
        return this;
    }

    public XhsShareGlobalConfig setFileProviderAuthority(String authority) {
        return this;
    }
}
