/*
 * Dispatches callbacks for AiValentineActivity by a fixed action index. Index 0 and any unlisted
 * index go to the membership check, 1 opens the image-to-video purchase page, 2 opens the picture
 * picker, 3 shows the tip dialog and 4 starts the task with ads. The picker branch
 * draws its report data from the activity's AiValentineViewModel. The picker hands its result to
 * a callback bound to the same activity, so the chosen image flows back into AiValentineActivity
 * and not into this object.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel;
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig;
import com.fenvanix.ai.elnerel.util.AppDialogUtils;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager;
import com.fenvanix.ai.elnerel.viewModel.AiValentineViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiValentineAction implements Function0 {
    public final int action;
    public final AiValentineActivity activity;

    /**
     * Unlike MergeEnhanceAction, the activity comes first and the action index second.
     */
    public AiValentineAction(AiValentineActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                activity.checkMemberAndPurchase();
                return Unit.INSTANCE;
            case 1:
                // The template id and type name come from the activity's fields and the report
                // parameters from the view model, all read at invocation time; the remaining
                // literals are passed through unchanged.
                AppIntentUtils.startPurchase(
                        activity,
                        EnumPurchaseSource.SUBSCRIBE_IMAGE_TO_VIDEO.getValue(),
                        47,
                        null,
                        null,
                        activity.getStyleId(),
                        activity.getPortraitStyleId(),
                        Boolean.FALSE,
                        null,
                        null,
                        536
                );
                return Unit.INSTANCE;
            case 2: {
                // Opens the picker for a single image
                PictureSelectionModel model = PictureSelectManager.createSelectionModel(activity, 47,
                        ReportParamsUtils.resolveImgToImgStyleId(activity.getViewModel().getEnhanceInfo()),
                        1, 1, 1, "", null, true, false);
                // The title is set on the model's shared config before startSelect, so the picker
                // opens with this title already in place.
                String title = activity.getString(2131952231);
                SelectorConfig config = model.selectorConfig;
                config.selectTitle = title;
                Integer faceType = activity.getFaceNumber();
                // Only a faceType that is exactly 0 selects the normal mode; null or any other
                // value, for example 2, selects the one-face mode.
                if (faceType == null || faceType.intValue() != 0) {
                    config.aiFunType = EnumAIFunType.AI_FUN_TYPE_ONE_FACIAL.getValue();
                } else {
                    config.aiFunType = EnumAIFunType.AI_FUN_TYPE_NORMAL.getValue();
                }
                model.forResult(new AiValentineActivity.StartToSelectImageCallback(activity));
                return Unit.INSTANCE;
            }
            case 3:
                AppDialogUtils.showTipDialog(activity, false);
                return Unit.INSTANCE;
            case 4:
                activity.startTaskFromResult(true);
                return Unit.INSTANCE;
            // Any index outside 0 to 4 behaves like index 0 and goes to the membership check.
            default:
                activity.checkMemberAndPurchase();
                return Unit.INSTANCE;
        }
    }
}
