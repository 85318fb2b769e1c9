/*
 * Runs one of two actions for AiYearbookDetailActivity, chosen by the actionId fixed at
 * construction. Id 0 opens the subscription screen with the yearbook-blur purchase source. The AI
 * type and style ids it passes are derived from the view model's image info and yearbook result.
 * Any other id finishes the activity.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiYearbookDetailBlurAction implements Function0 {
    public final int actionId;
    public final AiYearbookDetailActivity activity;

    public AiYearbookDetailBlurAction(AiYearbookDetailActivity aiYearbookDetailActivity, int actionId) {
        this.actionId = actionId;
        this.activity = aiYearbookDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AiYearbookDetailActivity aiYearbookDetailActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                // The AI type comes from getAiTypeOrDefault over the image info and yearbook
                // result. The base style id uses both values and the portrait style id uses only
                // the yearbook result. The activity stays open afterwards.
                AppIntentUtils.openSubscribeDefaults(aiYearbookDetailActivity, EnumPurchaseSource.SUBSCRIBE_YEARBOOK_BLUR.getValue(), EnhanceUtils.getAiTypeOrDefault(aiYearbookDetailActivity.getViewModel().getImageInfo().getValue(), aiYearbookDetailActivity.getViewModel().getAiYearbookResult().getValue()), null, null, ReportParamsUtils.resolveBaseStyleId(aiYearbookDetailActivity.getViewModel().getImageInfo().getValue(), aiYearbookDetailActivity.getViewModel().getAiYearbookResult().getValue()), ReportParamsUtils.resolvePortraitStyleId(aiYearbookDetailActivity.getViewModel().getAiYearbookResult().getValue()), null, null, null, 1944);
                return unit;
            default:
                // This branch covers every id other than 0 and only finishes the activity.
                aiYearbookDetailActivity.finish();
                return unit;
        }
    }
}
