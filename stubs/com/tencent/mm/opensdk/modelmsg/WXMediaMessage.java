/*
 * Stand-in for the WeChat OpenSDK's shared message: a web page with its title and description.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    public final WXWebpageObject mediaObject;
    public String title;
    public String description;

    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
