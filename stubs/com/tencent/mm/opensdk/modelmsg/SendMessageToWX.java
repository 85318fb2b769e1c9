/*
 * Stand-in for the WeChat OpenSDK's share request: a message, and the scene (chat or moments)
 * that it goes to.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public WXMediaMessage message;
        public int scene;
        public String userOpenId;
    }
}
