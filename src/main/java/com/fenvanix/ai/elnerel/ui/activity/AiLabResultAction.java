/*
 * Holds the two actions of the AI lab result screen, picked by variant. Variant 0 opens the
 * subscription screen with the blurred-yearbook purchase source. Any other value closes the
 * activity. The subscription call reads the current image info and yearbook result from the
 * activity's AiLabResultViewModel at the moment invoke runs, not when the action was built.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.viewModel.AiLabResultViewModel;
import com.fenvanix.libMvvm.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiLabResultAction implements Function0 {

    public final int variant;
    public final AiLabResultActivity activity;

    public AiLabResultAction(AiLabResultActivity aiLabResultActivity, int variant) {
        this.variant = variant;
        this.activity = aiLabResultActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                int value = EnumPurchaseSource.SUBSCRIBE_YEARBOOK_BLUR.getValue();
                BaseActivity baseActivity = this.activity;
                // Each value is cast from the view model's holders on the spot. A null image info
                // or yearbook result is passed on as null to getAiType and to the report-parameter
                // builders. Nulls fill the arguments this call does not set.
                AppIntentUtils.openSubscribeDefaults(baseActivity, value,
                        EnhanceUtils.getAiType(((AiLabResultViewModel) baseActivity.getViewModel()).getImageInfo().getValue(),
                        ((AiLabResultViewModel) baseActivity.getViewModel()).getAiYearbookResult().getValue()), null, null,
                        ReportParamsUtils.resolveBaseStyleId(((AiLabResultViewModel) baseActivity.getViewModel()).getImageInfo().getValue(),
                        ((AiLabResultViewModel) baseActivity.getViewModel()).getAiYearbookResult().getValue()),
                        ReportParamsUtils.resolvePortraitStyleId(((AiLabResultViewModel) baseActivity.getViewModel()).getAiYearbookResult().getValue()), null,
                        null, null, 1944);
                return unit;
            }
            default:
                // Every variant other than 0 ends the activity, so an unexpected variant closes
                // the screen instead of failing.
                this.activity.finish();
                return unit;
        }
    }
}
