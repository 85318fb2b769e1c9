/*
 * Runs on a worker thread to decode the file produced by a crop and pass it on. A failed decode is
 * reported to the activity's onCropError, posted to the UI thread. A decoded bitmap is passed,
 * still on the worker thread, to a face check together with a CropMultipleRunnable carrying the
 * same title, dialog, uri, size limits, quality and format.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.fenvanix.ai.elnerel.util.AppLogUtils;
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils;

import java.io.File;

public final class CropActivityDecodeTask implements Runnable{
    public final UCropActivity activity;
    public final File file;
    public final String title;
    public final PictureLoadingDialog loadingDialog;
    public final Uri uri;
    public final int maxWidth;
    public final int maxHeight;
    public final int quality;
    public final int format;

    public CropActivityDecodeTask(UCropActivity activity, File file, String title, PictureLoadingDialog loadingDialog, Uri uri, int maxWidth, int maxHeight, int quality, int format) {
        this.activity=activity;
        this.file = file;
        this.title = title;
        this.loadingDialog = loadingDialog;
        this.uri = uri;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.quality = quality;
        this.format = format;
    }


    @Override
    public final void run() {
        Bitmap.CompressFormat compressFormat= UCropActivity.DEFAULT_COMPRESS_FORMAT;
        AppLogUtils.log("地址信息为",String.valueOf(file));
        // decodeFile returns null when the file cannot be read or decoded, and that null result is
        // the one failure this task checks for.
        Bitmap bitmap = file==null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap==null){
            // The title string is reused as the error message, so the reported throwable carries
            // no other detail.
            Throwable throwable=new Throwable(title);
            //回到主线程处理错误
            activity.runOnUiThread(() -> activity.onCropError(title, loadingDialog, throwable));
            return;
        }
        //现在还是在子线程
        ImageSelectUtils.checkImageFaceInContext(activity,file.getAbsolutePath(),bitmap,new UCropActivity.CropMultipleRunnable(activity,title,loadingDialog,uri,maxWidth,maxHeight,quality,format));
    }
}
