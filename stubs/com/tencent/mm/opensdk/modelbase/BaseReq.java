/*
 * Stand-in for the WeChat OpenSDK, which no registry here serves: a request to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public String transaction;
}
