/*
 * Loads the bitmap for one selected image and uses face detection to sort the item into the
 * fragment's matched or failed list, then reports completion through finishDetect with the dialog
 * and tag. Both paths end in a finishDetect call: either through the detection callback or, when
 * decoding fails, through a MediaAddTask posted to the UI thread.
 */
package com.fenvanix.ai.elnerel.pictureSelector;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @description: 加载图片Bitmap并进行人脸检测的任务
 */
public final class BitmapLoadTask implements Runnable {
    private final PictureSelectorFragment fragment;
    private final String path;
    private final LocalMedia media;
    private final PictureLoadingDialog dialog;
    private final String tag;

    public BitmapLoadTask(PictureSelectorFragment fragment, String path, LocalMedia media, PictureLoadingDialog dialog, String tag) {
        this.fragment = fragment;
        this.path = path;
        this.media = media;
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public void run() {
        Bitmap bitmap = ImageUtils.getBitmap(path);
        if (bitmap == null) {
            // A bitmap that cannot be decoded counts as a failure: MediaAddTask kind 1 adds the
            // item to failedMedia on the UI thread.
            fragment.requireActivity().runOnUiThread(new MediaAddTask(fragment, media, dialog, tag, 1));
            return;

        }
        ImageSelectUtils.checkImageFaceInFragment(fragment, path, bitmap, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean hasFace) {
                // A null result is treated as no face.
                if (hasFace != null && hasFace) {
                    fragment.matchedMedia.add(media);
                } else {
                    fragment.failedMedia.add(media);
                }
                fragment.finishDetect(dialog, tag);
                return Unit.INSTANCE;
            }
        });

    }
}
