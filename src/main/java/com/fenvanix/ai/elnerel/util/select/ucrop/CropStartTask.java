/*
 * Starts decoding a cropped image on a new thread, for either an activity or a fragment. The type
 * code picks the owner: 0 means the callback is a UCropActivity.CallBackWithResult, any other
 * value a UCropFragment.CallBackWithResult. The crop uri is turned into a File and passed, with
 * the size, quality and format settings, to CropActivityDecodeTask or CropFragmentDecodeTask.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.fenvanix.ai.elnerel.util.AppLogUtils;
import com.fenvanix.ai.elnerel.util.select.ucrop.callback.BitmapCropCallback;

import java.io.File;

public final class CropStartTask implements Runnable {
    public final BitmapCropCallback callback;
    public final Uri uri;
    public final PictureLoadingDialog loadingDialog;
    public final int maxWidth;
    public final int maxHeight;
    public final int quality;
    public final int format;
    public final int type;

    public CropStartTask(BitmapCropCallback callback, Uri uri, final PictureLoadingDialog loadingDialog, int maxWidth, int maxHeight, int quality, int format,int type) {
        this.type=type;
        this.callback = callback;
        this.uri = uri;
        this.loadingDialog = loadingDialog;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.quality = quality;
        this.format = format;
    }

    @Override
    public final void run() {
         switch (type) {
            // The callback is cast to the activity's result class, which throws ClassCastException
            // if type 0 is paired with another callback class, so type and callback must be chosen
            // together.
            case 0: {
                //处理UCropActivity的裁剪结果
                UCropActivity activity = ((UCropActivity.CallBackWithResult) callback).activity;
                String title = activity.getString(2131952541);
                activity.cropImageView.getTargetAspectRatio();
                try {
                    // Any throwable from resolving the uri or starting the thread is reported
                    // through onCropError, using a different string than the decode-failure title.
                    File file = UriUtils.uri2File(uri);
                    //在子线程中解码裁剪后的文件
                    new Thread(new CropActivityDecodeTask(activity, file, title, loadingDialog, uri, maxWidth, maxHeight, quality, format)).start();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    activity.onCropError(activity.getString(2131951931), loadingDialog, throwable);
                }
                break;
            }
            default: {
                //处理UCropFragment的裁剪结果
                UCropFragment fragment = ((UCropFragment.CallBackWithResult) callback).fragment;
                String title = fragment.getString(2131952541);
                // Only the fragment branch reads the aspect ratio and forwards it, so the fragment
                // decode task receives the ratio that was current when cropping finished.
                float aspectRatio = fragment.cropImageView.getTargetAspectRatio();
                try {
                    File file = UriUtils.uri2File(uri);
                    //在子线程中解码裁剪后的文件
                    new Thread(new CropFragmentDecodeTask(fragment, file, title, loadingDialog, uri, aspectRatio, maxWidth, maxHeight, quality, format)).start();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    fragment.onCropError(title, loadingDialog, throwable);
                    AppLogUtils.log("裁剪","Throwable:" + throwable.getMessage());
                }
                // Logged on success and on failure alike, since it follows the try block.
                AppLogUtils.log("裁剪","checkAiYearbookFace");
                break;
            }
        }
    }
}
