/*
 * Runs one of three steps of selection with face checks, chosen by kind. Kind 0 checks a single
 * item and, if it passes or needs no check, hands it on to the UI thread. Kind 1 adds the item to
 * the selection, delivers the result and dismisses the dialog. Any other kind starts
 * detectFacesAsync for every item in a list. The data field is cast to a LocalMedia or to an
 * ArrayList of them, to match the kind.
 */
package com.fenvanix.ai.elnerel.pictureSelector;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureCommonFragment;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @description: 图片处理任务，对图片进行人脸检测或直接添加到已选列表
 */
public final class MediaProcessTask implements Runnable {
    private final int kind;
    private final PictureSelectorFragment fragment;
    private final Object data;
    private final PictureLoadingDialog dialog;

    public MediaProcessTask(PictureSelectorFragment fragment, Object data, PictureLoadingDialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                LocalMedia media = (LocalMedia) data;
                // 判断是否需要进行人脸检测
                if (ImageSelectUtils.needsFaceDetection(fragment.config.funType, fragment.config.subType)) {
                    // 获取媒体文件的路径
                    String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath();
                    // 加载Bitmap
                    Bitmap bitmap = ImageUtils.getBitmap(path);
                    // Unlike BitmapLoadTask, an undecodable image is not rejected here; it is
                    // accepted without a check.
                    if (bitmap == null) {
                        // 如果Bitmap为空，在主线程中直接添加到已选列表
                        fragment.requireActivity().runOnUiThread(new MediaProcessTask(fragment, media, dialog, 1));
                    } else {
                        // 进行人脸检测
                        Function1<Boolean, Unit> callback = new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean faceDetected) {
                                // Boolean.TRUE.equals treats a null result as no face.
                                if (Boolean.TRUE.equals(faceDetected)) {
                                    // 检测到人脸，添加到已选列表
                                    fragment.requireActivity().runOnUiThread(new MediaProcessTask(fragment, media, dialog, 1));
                                } else {
                                    // 未检测到人脸，关闭对话框
                                    dialog.dismiss();
                                }
                                return Unit.INSTANCE;
                            }
                        };
                        ImageSelectUtils.checkImageFaceInFragment(fragment, path, bitmap, callback);
                    }
                } else {
                    // 不需要进行人脸检测，在主线程中处理该媒体
                    fragment.requireActivity().runOnUiThread(new com.facebook.appevents.codeless.a_2(10, fragment, media));
                }
                break;
            }
            // Expects a LocalMedia; every shown caller posts this kind to the UI thread.
            case 1: {
                LocalMedia media = (LocalMedia) this.data;
                // Android Q 及以上保留原路径，否则使用真实路径
                media.setPath(SdkVersionUtils.isQ() ? media.getPath() : media.getRealPath());
                // 添加到选中列表
                fragment.config.addSelected(media);
                // 完成选择
                ((PictureCommonFragment) fragment).finishWithResult();
                // The dialog closes only after the result has been delivered.
                dialog.dismiss();
                break;
            }
            default: {
                // PictureClickListener posts this kind with the selected list; each call passes
                // the same dialog and a tip derived from subType.
                ArrayList<LocalMedia> mediaList = (ArrayList<LocalMedia>) data;
                for (int i = 0; i < mediaList.size(); i++) {
                    LocalMedia media = mediaList.get(i);
                    // 对每个媒体进行人脸检测
                    fragment.detectFacesAsync(media, ImageSelectUtils.getFunTypeTip(fragment.config.subType), dialog);
                }
                break;
            }
        }
    }
}
