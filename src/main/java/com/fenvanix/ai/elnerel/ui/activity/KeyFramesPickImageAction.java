/*
 * Two-step image pick for KeyFramesVideoIntroActivity. Mode 0 asks for permission and supplies a
 * mode 1 instance as the next step. Mode 1 configures and opens a cropping picker whose result
 * goes back to the activity. The flag is carried unchanged from the mode 0 instance into the mode
 * 1 instance it creates, and from there into the result callback. Mode 1 writes static crop
 * settings in AppConstants before building the picker.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.hjq.permissions.permission.PermissionLists;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.constants.AppConstants;
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel;
import com.fenvanix.ai.elnerel.util.PermissionUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.select.ImageFileCropEngine;
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyFramesPickImageAction implements Function0<Unit> {
    public final int mode;
    public final KeyFramesVideoIntroActivity activity;
    public final boolean flag;

    public KeyFramesPickImageAction(KeyFramesVideoIntroActivity keyFramesVideoIntroActivity, boolean flag, int mode) {
        this.mode = mode;
        this.activity = keyFramesVideoIntroActivity;
        this.flag = flag;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        KeyFramesVideoIntroActivity keyFramesVideoIntroActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Alongside the mode 1 step, a KeyFramesIntroAction in mode 3 is passed, which
                // shows the prompt dialog.
                PermissionUtils.requestPermission(keyFramesVideoIntroActivity, PermissionLists.e(), new KeyFramesPickImageAction(keyFramesVideoIntroActivity, flag, 1), (Function0) new ComponentFactoryLambda(5), new KeyFramesIntroAction(keyFramesVideoIntroActivity, 3));
                return unit;
            default:
                // These static AppConstants fields are written on every mode 1 call before the
                // picker is built, and being static they stay set after this action returns.
                AppConstants.INSTANCE.setEnabled(true);
                // crop to a 9:16 frame
                AppConstants.INSTANCE.setRatioWidth(9.0f);
                AppConstants.INSTANCE.setRatioHeight(16.0f);
                // The fixed type 47 is used in place of any aiType from the bean; the count
                // arguments are 2 and 8, and the selection list starts empty.
                PictureSelectionModel createSelectionModel = PictureSelectManager.createSelectionModel(keyFramesVideoIntroActivity, 47, ReportParamsUtils.resolveImgToImgStyleId(keyFramesVideoIntroActivity.getViewModel().getEnhanceInfo()), 1, 2, 8, keyFramesVideoIntroActivity.getString(R.string.picture_select_hand_edits_add), new ArrayList(), false, false);
                // After creation the config gets source type 100004, cropping switched on and an
                // ImageFileCropEngine built with 2, all before forResult opens the picker.
                createSelectionModel.selectorConfig.sourceType = 100004;
                createSelectionModel.selectorConfig.isCropEnabled = true;
                createSelectionModel.selectorConfig.cropEngine = new ImageFileCropEngine(2);
                createSelectionModel.forResult(new PictureResultCallback(keyFramesVideoIntroActivity, flag));
                return unit;
        }
    }
}
