/*
 * Runs one of two actions for PredictionBabyImageActivity, chosen by the actionId fixed at
 * construction, together with a stored code. Id 0 builds an image picker for AI type 47 and sets
 * its function type and title. It then starts the picker with a callback that receives the same
 * code. Any other id opens the subscription screen, using the code as the purchase source.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType;
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel;
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PredictionBabyImageAction implements Function0 {
    public final int actionId;
    public final PredictionBabyImageActivity activity;
    /**
     * In branch 0 this value goes to the picker's result callback. In the default branch it is
     * used as the purchase source.
     */
    public final int code;

    /**
     * The order of the arguments differs from the order of the fields. The second argument is the
     * code and the third is the actionId.
     */
    public PredictionBabyImageAction(PredictionBabyImageActivity predictionBabyImageActivity, int code, int actionId) {
        this.actionId = actionId;
        this.activity = predictionBabyImageActivity;
        this.code = code;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PredictionBabyImageActivity predictionBabyImageActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        int code = this.code;
        switch (this.actionId) {
            case 0:
                // The picker is created with AI type 47 and an img-to-img style id taken from the
                // view model's enhanceInfo. The remaining flags are fixed.
                PictureSelectionModel model = PictureSelectManager.createSelectionModel(predictionBabyImageActivity, 47, ReportParamsUtils.resolveImgToImgStyleId(predictionBabyImageActivity.getViewModel().getEnhanceInfo()), 1, 1, 1, "", null, true, false);
                SelectorConfig config = model.selectorConfig;
                EnhanceInfoBean enhanceInfo = predictionBabyImageActivity.getViewModel().getEnhanceInfo();
                Integer algorithmId;
                // algorithm 87 selects the multi-face type, every other one the single-face type
                if (enhanceInfo != null && (algorithmId = enhanceInfo.getAlgorithmId()) != null && algorithmId.intValue() == 87) {
                    // If enhanceInfo or its algorithm id is null, the check above fails and the
                    // single-face type is used.
                    config.aiFunType = EnumAIFunType.AI_FUN_TYPE_ONE_MORE_FACIAL.getValue();
                } else {
                    config.aiFunType = EnumAIFunType.AI_FUN_TYPE_ONE_FACIAL.getValue();
                }
                // The title is always the one-face tip string, whichever function type was chosen
                // above.
                config.title = predictionBabyImageActivity.getString(R.string.prediction_only_contains_one_face_tips);
                // The config is filled in before forResult starts the picker, so the picker opens
                // with these settings.
                model.forResult(new ImageSlotSelectCallback(code, predictionBabyImageActivity));
                return unit;
            default:
                EnhanceInfoBean enhanceInfo2 = predictionBabyImageActivity.getViewModel().getEnhanceInfo();
                String styleId = enhanceInfo2 != null ? enhanceInfo2.getStyleId() : null;
                EnhanceInfoBean enhanceInfo3 = predictionBabyImageActivity.getViewModel().getEnhanceInfo();
                // The code is passed as the purchase source and AI type 47 is fixed. Both style
                // ids become null when enhanceInfo is null.
                AppIntentUtils.openSubscribeDefaults(predictionBabyImageActivity, code, 47, null, null, styleId, enhanceInfo3 != null ? enhanceInfo3.getPortraitStyleId() : null, null, null, null, 1816);
                return unit;
        }
    }
}
