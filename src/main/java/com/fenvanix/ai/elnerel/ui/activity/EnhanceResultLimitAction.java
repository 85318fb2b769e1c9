/*
 * Runs one of two actions for EnhanceResultActivity's usage-limit prompt, chosen by the actionId
 * fixed at construction. Both branches first report an analytics event named from a prefix plus
 * the stored reportKey and reportIndex. Id 0 then opens the subscription screen with the
 * blurred-detail purchase source and report data from the EnhanceResultViewModel. Any other id
 * leaves the page through leavePage(true).
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;
import com.fenvanix.ai.elnerel.viewModel.EnhanceResultViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnhanceResultLimitAction implements Function0 {
    public final int actionId;
    public final EnhanceResultActivity activity;
    public final Integer reportIndex;
    /**
     * reportKey and reportIndex are used only to build the event names. They are passed through
     * a_2.q together with the event prefix and separator.
     */
    public final String reportKey;

    public EnhanceResultLimitAction(Integer reportIndex, String reportKey, EnhanceResultActivity enhanceResultActivity, int actionId) {
        this.actionId = actionId;
        this.activity = enhanceResultActivity;
        this.reportIndex = reportIndex;
        this.reportKey = reportKey;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EnhanceResultActivity enhanceResultActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        String reportKey = this.reportKey;
        Integer reportIndex = this.reportIndex;
        switch (this.actionId) {
            case 0:
                ReportUtils.reportEvent(androidx.media3.session.a_2.q("uni_detail_limit_sub_", "_", reportKey, reportIndex));
                // The subscription screen receives the view model's aiType and its report params.
                // It also gets a portrait style id, which ReportParamsUtils derives from the
                // current yearbook result.
                AppIntentUtils.openSubscribeDefaults(enhanceResultActivity, EnumPurchaseSource.SUBSCRIBE_NEW_DETAIL_BLUR.getValue(), ((EnhanceResultViewModel) enhanceResultActivity.getViewModel()).aiType, null, null, ((EnhanceResultViewModel) enhanceResultActivity.getViewModel()).getReportParams(), ReportParamsUtils.resolvePortraitStyleId((AiYearbookResultBean) ((EnhanceResultViewModel) enhanceResultActivity.getViewModel()).aiYearbookResult.getValue()), null, null, null, 1944);
                return unit;
            default:
                // This branch covers every id other than 0. It reports a leave event and then
                // calls leavePage(true).
                ReportUtils.reportEvent(androidx.media3.session.a_2.q("uni_detail_limit_drw_leave_", "_", reportKey, reportIndex));
                enhanceResultActivity.leavePage(true);
                return unit;
        }
    }
}
