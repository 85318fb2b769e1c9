/*
 * Stand-in for the Xiaohongshu share SDK's note to share: title, text and images.
 */
package com.xingin.xhssharesdk.model.sharedata;

public class XhsNote {

    private String title;
    private String content;
    private XhsImageInfo imageInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageInfo(XhsImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }
}
