/*
 * Kotlin no-argument callback shared by three activities; the action code decides which subclass
 * the held BaseActivity is cast to, and extra carries an integer for that step. Code 0 launches a
 * coroutine on ShareActivity's lifecycle scope to get the share format for extra. Code 1 opens a
 * picture selector with a crop engine for KeyFramesVideoImageActivity. Any other code opens a
 * selector for SoraEnhanceActivity and hands extra to its result listener. Each code must be
 * paired with the matching activity type, or the cast throws ClassCastException.
 */
package com.fenvanix.ai.elnerel.ui.activity;


import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.constants.AppConstants;
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel;
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig;
import com.fenvanix.ai.elnerel.util.AppLogUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.select.ImageFileCropEngine;
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager;
import com.fenvanix.libMvvm.base.BaseActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectImageHandler implements Function0<Unit> {
    public final int action;
    public final BaseActivity activity;
    /**
     * Its role differs by code: the share-format argument for 0, the sixth createSelectionModel
     * argument for 1, and a value captured by the result listener otherwise.
     */
    public final int extra;

    public SelectImageHandler(BaseActivity activity, int extra, int action) {
        this.action = action;
        this.activity = activity;
        this.extra = extra;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        int extra = this.extra;
        BaseActivity baseActivity = this.activity;
        switch (action) {
            case 0: {
                ShareActivity shareActivity = (ShareActivity) baseActivity;
                // A throwable raised while launching is printed, logged, and then reported through
                // submitShareResult with its message, or with a fixed fallback text when the
                // message is null.
                try {
                    shareActivity.getShareFormat(extra);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    AppLogUtils.log("分享", "Throwable:::" + throwable.getMessage());
                    String message = throwable.getMessage();
                    if (message == null) {
                        message = "保存图片失败";
                    }
                    shareActivity.submitShareResult(1, 1, message);
                }
                return unit;
            }
            case 1: {
                KeyFramesVideoImageActivity keyFramesVideoImageActivity = (KeyFramesVideoImageActivity) baseActivity;
                AppConstants appConstants = AppConstants.INSTANCE;
                // Sets the global AppConstants.isEnabled flag to whether the drag adapter's items
                // collection is empty at the moment the selector opens; the flag keeps that value
                // for later readers.
                appConstants.setEnabled(keyFramesVideoImageActivity.getDragAdapter().getItems().isEmpty());
                String resolveImgToImgStyleId = ReportParamsUtils.resolveImgToImgStyleId(keyFramesVideoImageActivity.getViewModel().getEnhanceInfo());
                String string = keyFramesVideoImageActivity.getString(R.string.string_select);
                // A new empty list goes where FeedbackHandler passes its selectedImages, so
                // nothing is carried over from earlier selections.
                ArrayList arrayList = new ArrayList();
                PictureSelectionModel createSelectionModel = PictureSelectManager.createSelectionModel(keyFramesVideoImageActivity, 47, resolveImgToImgStyleId, 1, 2, extra, string, arrayList, false, false);
                // The config is changed after the model is created and before forResult(listener) starts
                // the selection; the crop engine set here is an ImageFileCropEngine built with 2.
                SelectorConfig selectorConfig = createSelectionModel.selectorConfig;
                selectorConfig.sourceType = 100004;
                selectorConfig.isCropEnabled = true;
                selectorConfig.cropEngine = new ImageFileCropEngine(2);
                createSelectionModel.forResult(new KeyFramesPictureSelectCallback(keyFramesVideoImageActivity));
                return unit;
            }
            default: {
                SoraEnhanceActivity soraEnhanceActivity = (SoraEnhanceActivity) baseActivity;
                EnhanceInfoBean imgToImgInfo = soraEnhanceActivity.getViewModel().getEnhanceInfo();
                Integer aiType;
                // The AI type falls back to 0 when imgToImgInfo or its aiType is null, and a null
                // list is passed where the other branches pass one.
                PictureSelectionModel createSelectionModel2 = PictureSelectManager.createSelectionModel(soraEnhanceActivity, imgToImgInfo != null && (aiType = imgToImgInfo.getAiType()) != null ? aiType.intValue() : 0, ReportParamsUtils.resolveImgToImgStyleId(soraEnhanceActivity.getViewModel().getEnhanceInfo()), 1, 1, 1, "", null, true, false);
                // The select string is assigned on the config after creation, while the factory
                // call itself received an empty string in that position.
                createSelectionModel2.selectorConfig.title = soraEnhanceActivity.getString(R.string.string_select);
                // extra is captured by the listener together with the activity.
                createSelectionModel2.forResult(new SoraEnhanceSelectCallback(soraEnhanceActivity, extra));
                return unit;
            }
        }
    }
}
