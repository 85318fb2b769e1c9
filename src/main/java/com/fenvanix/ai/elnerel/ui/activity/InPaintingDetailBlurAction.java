/*
 * Runs one of two actions for InPaintingDetailActivity, chosen by the actionId fixed at
 * construction. Id 0 opens the subscription screen for the blurred detail view. The AI type and
 * style ids it passes are derived from the view model's image info and yearbook result. Any other
 * id finishes the activity.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InPaintingDetailBlurAction implements Function0<Unit> {
    public final int actionId;
    public final InPaintingDetailActivity activity;

    public InPaintingDetailBlurAction(InPaintingDetailActivity inPaintingDetailActivity, int actionId) {
        this.actionId = actionId;
        this.activity = inPaintingDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        InPaintingDetailActivity inPaintingDetailActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                // getAiTypeOrDefault picks the AI type from the image info and yearbook result.
                // ReportParamsUtils resolves the base style id from both and the portrait style id
                // from the yearbook result alone. The screen does not close after this call.
                AppIntentUtils.openSubscribeDefaults(inPaintingDetailActivity, EnumPurchaseSource.SUBSCRIBE_ENHANCE_DETAIL_BLUR.getValue(), EnhanceUtils.getAiTypeOrDefault(inPaintingDetailActivity.getViewModel().getImageInfo().getValue(), inPaintingDetailActivity.getViewModel().getAiYearbookResult().getValue()), null, null, ReportParamsUtils.resolveBaseStyleId(inPaintingDetailActivity.getViewModel().getImageInfo().getValue(), inPaintingDetailActivity.getViewModel().getAiYearbookResult().getValue()), ReportParamsUtils.resolvePortraitStyleId(inPaintingDetailActivity.getViewModel().getAiYearbookResult().getValue()), null, null, null, 1944);
                return unit;
            default:
                // This branch covers every id other than 0 and only closes the screen.
                inPaintingDetailActivity.finish();
                return unit;
        }
    }
}
