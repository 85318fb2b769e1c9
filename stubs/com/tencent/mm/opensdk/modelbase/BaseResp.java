/*
 * Stand-in for the WeChat OpenSDK's answer from WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
}
