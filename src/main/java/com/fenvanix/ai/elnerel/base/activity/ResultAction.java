/*
 * Turns a result-screen activity and an integer action code into a Kotlin no-argument callback
 * that runs one result-screen step when invoked. Codes 0 to 3 handle the result, open a
 * subscription page with a source value, or cancel the task, with analytics events reported around
 * the subscription and close choices; any other code moves to the next page.
 */
package com.fenvanix.ai.elnerel.base.activity;

import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultAction implements Function0 {
    public final int actionType;
    public final BaseResultActivity activity;

    public ResultAction(BaseResultActivity baseResultActivity, int actionType) {
        this.actionType = actionType;
        this.activity = baseResultActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BaseResultActivity baseResultActivity = this.activity;
        // Code 1 reports before opening the subscription, while code 3 opens it first and reports
        // the same event afterwards; both pass false as the first argument.
        switch (this.actionType) {
            case 0: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                baseResultActivity.handleResultAction();
                break;
            }
            case 1: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                ReportUtils.reportEvent("requestsettle_get_vip");
                baseResultActivity.openSubscribe(false, EnumPurchaseSource.SUBSCRIBE_ENHANCE_REMOVE_ADS.getValue());
                break;
            }
            case 2: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                ReportUtils.reportEvent("requestsettle_close_no_ads");
                baseResultActivity.cancelTask(true, true);
                break;
            }
            case 3: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                baseResultActivity.openSubscribe(false, EnumPurchaseSource.SUBSCRIBE_ADS_FAILED.getValue());
                ReportUtils.reportEvent("requestsettle_get_vip");
                break;
            }
            default: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                AppIntentUtils.startNextPage(baseResultActivity);
                break;
            }
        }
        return unit;
    }
}
