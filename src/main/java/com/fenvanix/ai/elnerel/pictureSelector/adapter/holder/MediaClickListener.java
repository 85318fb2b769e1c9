/*
 * Handles a tap on a media cell and decides whether it may be selected. Items whose
 * isMaxSelectEnabledMask is set, or taps when the holder has no itemClickListener, are ignored.
 * Network items toggle at once, and zero-size files only get a toast. Images under the stricter
 * config pass ImageSelectUtils validation and optional face detection, then either toggle in place
 * through refreshSelection or go to itemClickListener.onItemClick. Under algorithm 100008 the
 * remaining media must meet duration and size limits first. Config, context and listener are read
 * from the holder, and media and position are captured at construction.
 */
package com.fenvanix.ai.elnerel.pictureSelector.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.fenvanix.ai.elnerel.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.fenvanix.ai.elnerel.pictureSelector.adapter.PictureImageGridAdapter;
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvanix.ai.elnerel.util.AppLogUtils;
import com.fenvanix.ai.elnerel.util.ToastExtKt;
import com.fenvanix.ai.elnerel.util.ToastViewUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils;
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils;

public final class MediaClickListener implements View.OnClickListener {
    public final LocalMedia media;
    public final BaseRecyclerMediaHolder baseRecyclerMediaHolder;
    public final int position;

    public MediaClickListener(BaseRecyclerMediaHolder baseRecyclerMediaHolder, LocalMedia media, int position) {
        this.baseRecyclerMediaHolder = baseRecyclerMediaHolder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        SelectorConfig config = baseRecyclerMediaHolder.config;
        Context context = baseRecyclerMediaHolder.context;
        boolean maxSelectEnabledMask = media.isMaxSelectEnabledMask();
        PictureImageGridAdapter.OnItemClickListener itemClickListener = baseRecyclerMediaHolder.itemClickListener;
        // The listener is checked once here, which is what lets later branches call
        // itemClickListener.onItemClick without their own null check.
        if (maxSelectEnabledMask || itemClickListener == null) {
            return;
        }
        // Network items skip the size, validation and face checks below.
        if (PictureMimeType.isHasHttp(media.getPath())) {
            baseRecyclerMediaHolder.refreshSelection(position, media);
            return;
        }


        // A size of 0 counts as an unavailable file: the size is logged, a toast is shown and
        // nothing is selected.
        if (media.getSize() == 0) {

            AppLogUtils.log("图片大小", media.getSize() + "");
            ToastViewUtils.showCustomToast(context,
                    context.getString(R.string.pic_ma_image_unavailable), null);
            return;
        }

        //条件限制检测
        boolean isLimit100001 = config.isPreviewEnabled;
        boolean crop = config.isCropEnabled;
        boolean isUseCustomCompress = EnhanceTypeUtils.isAlgorithm100001(config.aiType);
        // isMax is set by the custom compress algorithm, preview-image, crop, or a video or audio
        // item with its preview on or selectionMode 1. It only counts together with isImage, so
        // with crop on an image goes to validation while a video takes the else branch.
        boolean isMax = isUseCustomCompress || isLimit100001 || crop || (PictureMimeType.isHasVideo(media.getMimeType()) && (config.isEnablePreviewVideo || config.selectionMode == 1)) || (PictureMimeType.isHasAudio(media.getMimeType()) && (config.isEnablePreviewAudio || config.selectionMode == 1));
        //  如果校验不过，直接走选中逻辑
        boolean isImage = PictureMimeType.isHasImage(media.getMimeType());

        if (isMax && isImage) {
            // 通过条件限制检测，可以选中
            boolean isChecked = ImageSelectUtils.validateMedia(context, media);
            // A failed check ends the click with only a log entry from this method.
            if (!isChecked) {
                AppLogUtils.log("选中", "条件不满足，不可选中");
                return;
            }

            //检测是否需要人脸检测
            if (ImageSelectUtils.needsFaceDetection(config.aiType, config.aiFunType)) {
                //进行人脸检测后的选中逻辑
                String imagePath;
                // The compressed file is used for face detection when one exists; otherwise the
                // real path is used.
                if (TextUtils.isEmpty(media.getCompressPath())) {
                    imagePath = media.getRealPath();
                } else {
                    imagePath = media.getCompressPath();
                }
                Bitmap bitmap = ImageUtils.getBitmap(imagePath, ScreenUtils.getScreenWidth(),
                        ScreenUtils.getScreenHeight());
                // Checked after the bitmap is made and before the dialog is created, so no loading
                // dialog is shown on a finishing or destroyed Activity.
                if (context instanceof Activity) {
                    if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                        return;
                    }
                }
                // If no bitmap was produced, the item is still toggled, just without face
                // detection.
                if (bitmap == null) {
                    baseRecyclerMediaHolder.refreshSelection(position, media);
                    AppLogUtils.log("转换人脸检测", "bitmap为空，不检测");
                    return;
                }

                PictureLoadingDialog loadingDialog = new PictureLoadingDialog(context);
                loadingDialog.show();

                // The dialog stays up until the holder's face check answers: it dismisses it and,
                // when the face count fits the function, routes the click like the branch without
                // face detection, using the captured position and media.
                ImageSelectUtils.checkImageFaceInContext(context, imagePath, bitmap,
                        new HolderFaceDetectionCallback(baseRecyclerMediaHolder, loadingDialog, isUseCustomCompress, position, media));
                return;
            } else {
                // With the custom compress algorithm the item toggles in place; otherwise the
                // click goes to itemClickListener.onItemClick.
                if (isUseCustomCompress) {
                    baseRecyclerMediaHolder.refreshSelection(position, media);
                } else {
                    baseRecyclerMediaHolder.itemClickListener.onItemClick(position, media);
                }
                return;
            }


        }else {
            // Only under algorithm 100008 are these taps limited; any other config falls straight
            // through to refreshSelection.
            if (EnhanceTypeUtils.isAlgorithm100008(config.aiType)) {
                long duration = media.getDuration();
                long min = 3000L;
                long max = 60000L;
                // Durations are in milliseconds and both ends are allowed: 3000 and 60000 pass,
                // while 2999 or 60001 show the duration hint.
                if (duration<min || duration >max){
                    ToastExtKt.showToast( context.getString(R.string.pic_ma_video_dur_hint));
                    return;
                }


                //规格
                long size = media.getSize();
                AppLogUtils.log("视频检测", "size为:" + size);
                // 52428800 is 50 × 1024 × 1024, matching the "50" put into the size hint; a file
                // of exactly that size is accepted.
                long maxByte = 52428800L;
                if (size > maxByte) {
                    ToastExtKt.showToast(String.format(context.getString(R.string.pic_ma_video_hint), "50"));
                    return;
                }
            }

        }
        // Every case that passed its checks ends here and toggles the item in place.
        baseRecyclerMediaHolder.refreshSelection(position, media);
    }
}
