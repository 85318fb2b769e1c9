/*
 * Decodes a fragment's cropped file on a worker thread and passes the bitmap to the fragment face
 * check, together with a CropMultipleRunnable that also carries the target aspect ratio.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.fenvanix.ai.elnerel.util.AppLogUtils;
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils;

import java.io.File;

public final class CropFragmentDecodeTask implements Runnable {
    public final UCropFragment fragment;
    public final File file;
    public final String title;
    public final PictureLoadingDialog loadingDialog;
    public final Uri uri;
    public final float aspectRatio;
    public final int maxWidth;
    public final int maxHeight;
    public final int quality;
    public final int format;

    public CropFragmentDecodeTask(UCropFragment fragment, File file, String title, PictureLoadingDialog loadingDialog, Uri uri, float aspectRatio, int maxWidth, int maxHeight, int quality, int format) {
        this.fragment = fragment;
        this.file = file;
        this.title = title;
        this.loadingDialog = loadingDialog;
        this.uri = uri;
        this.aspectRatio = aspectRatio;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.quality = quality;
        this.format = format;
    }

    @Override
    public final void run() {
        Bitmap.CompressFormat compressFormat=UCropFragment.DEFAULT_COMPRESS_FORMAT;
        Bitmap bitmap;
        // A null file is folded into the same null-bitmap path as a file that fails to decode, so
        // both end in one error report.
        if (file!=null){
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        }else {
            bitmap=null;
        }
        if (bitmap==null){
            Throwable throwable=new Throwable(title);
            // Unlike the activity task, onCropError is called here directly on the worker thread
            // rather than posted to the UI thread.
            fragment.onCropError(title,loadingDialog,throwable);
            AppLogUtils.log("裁剪","bitmap==null");
            return;
        }
        //现在还是在子线程
        ImageSelectUtils.checkImageFaceInFragment(fragment,file.getAbsolutePath(), bitmap, new UCropFragment.CropMultipleRunnable(fragment,title,loadingDialog,uri,aspectRatio,maxWidth,maxHeight,quality,format));
    }
}
