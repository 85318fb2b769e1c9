/*
 * Marks one media item as failing detection: it adds the item to the fragment's failedMedia list
 * and calls finishDetect with the dialog and the given string. Both kinds take the same steps, so
 * the value of kind does not change the outcome.
 */
package com.fenvanix.ai.elnerel.pictureSelector;

import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * @description: 图片添加任务
 */
public final class MediaAddTask implements Runnable {
    private final int kind;
    private final PictureSelectorFragment fragment;
    private final LocalMedia media;
    private final PictureLoadingDialog dialog;
    private final String path;

    /**
     * The string stored as path is handed to finishDetect unchanged; BitmapLoadTask passes its tag
     * here.
     */
    public MediaAddTask(PictureSelectorFragment fragment, LocalMedia media, PictureLoadingDialog dialog, String path, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.media = media;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PictureSelectorFragment pictureSelectorFragment = this.fragment;
                pictureSelectorFragment.failedMedia.add(this.media);
                pictureSelectorFragment.finishDetect(this.dialog, this.path);
                break;
            default:
                PictureSelectorFragment pictureSelectorFragment2 = this.fragment;
                pictureSelectorFragment2.failedMedia.add(this.media);
                pictureSelectorFragment2.finishDetect(this.dialog, this.path);
                break;
        }
    }
}
