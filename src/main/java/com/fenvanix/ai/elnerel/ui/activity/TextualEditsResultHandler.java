/*
 * Kotlin no-argument callback whose step is chosen by the action code given at construction;
 * invoke runs that step against the held TextualEditsResultActivity and always returns Unit. Code
 * 0 opens the subscription screen with the blur-detail purchase source, plus an AI type and style
 * id worked out from the image currently held in the view model's textualProcessState. Code 1
 * closes the activity. Any other code asks the view model to delete that current image. Each
 * instance carries one fixed code, so the caller builds one instance per button or callback.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel;
import com.fenvanix.ai.elnerel.bean.ImageInfoBean;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextualEditsResultHandler implements Function0<Unit> {
    /**
     * Fixed for the instance's lifetime; only 0 and 1 have their own branches, and every other
     * value falls through to the delete branch.
     */
    public final int action;
    public final TextualEditsResultActivity activity;

    public TextualEditsResultHandler(TextualEditsResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        TextualEditsResultActivity activity = this.activity;
        switch (action) {
            case 0: {
                TextualEditsResultActivity textualEditsResultActivity = this.activity;
                int value = EnumPurchaseSource.SUBSCRIBE_ENHANCE_DETAIL_BLUR.getValue();
                // textualProcessState may hold null; the value goes unchanged into resolveAiType
                // with a null second argument, and the same state is read again below for the
                // style id.
                ImageInfoBean imageInfo = textualEditsResultActivity.getViewModel().getTextualProcessState().getValue();
                Integer aiType = EnhanceUtils.resolveAiType(imageInfo, null);
                ImageInfoBean styleImageInfo = textualEditsResultActivity.getViewModel().getTextualProcessState().getValue();
                AppIntentUtils.openSubscribeDefaults(textualEditsResultActivity, value, aiType, null, null, ReportParamsUtils.resolveBaseStyleId(styleImageInfo, null), null, null, null, null, 2008);
                return unit;
            }
            case 1: {
                activity.finish();
                return unit;
            }
            default: {
                ImageInfoBean imageInfo = activity.getViewModel().getTextualProcessState().getValue();
                // With no current image nothing is deleted, and the callback still returns Unit.
                if (imageInfo != null) {
                    BaseProjectViewModel textualEditsResultViewModel = activity.getViewModel();
                    String pictureNo = imageInfo.getPictureNo();
                    // A null picture number or AI id becomes an empty string before the call, so
                    // getDeleteImage never receives null for either; the 0 and Boolean.TRUE are
                    // fixed arguments on this path.
                    if (pictureNo == null) {
                        pictureNo = "";
                    }
                    String aiId = imageInfo.getAiId();
                    textualEditsResultViewModel.getDeleteImage(pictureNo, 0, aiId != null ? aiId : "", Boolean.TRUE);
                }
                return unit;
            }
        }
    }
}
