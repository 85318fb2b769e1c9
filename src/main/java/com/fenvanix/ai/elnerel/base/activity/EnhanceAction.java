/*
 * Wraps an enhance-screen activity and an integer action code as a Kotlin no-argument callback, so
 * each code becomes a deferred call on that activity. When invoked, the code selects one step:
 * cancelling the task, closing the screen, opening a paywall, stopping the task, or passing an
 * expiry value to the error handler. Every branch returns Unit, as the Function0 contract expects
 * from a callback with no result.
 */
package com.fenvanix.ai.elnerel.base.activity;

import com.fenvanix.ai.elnerel.base.viewmodel.BaseUploadViewModel;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.libMvvm.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnhanceAction implements Function0 {
    /**
     * Selects the branch in invoke; codes 0 to 8 have fixed meanings and any other value falls to
     * the default branch.
     */
    public final int actionType;
    public final BaseEnhanceActivity activity;

    public EnhanceAction(BaseEnhanceActivity baseEnhanceActivity, int actionType) {
        this.actionType = actionType;
        this.activity = baseEnhanceActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int aiType = 0;
        BaseEnhanceActivity baseEnhanceActivity = this.activity;
        // Codes 0, 1, 6 and 7 all run cancelTask(true, true), and codes 5 and 8 both report the
        // same expiry value, so for example code 6 behaves exactly like code 0.
        switch (this.actionType) {
            case 0: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                baseEnhanceActivity.cancelTask(true, true);
                break;
            }
            case 1: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                baseEnhanceActivity.cancelTask(true, true);
                break;
            }
            case 2: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                baseEnhanceActivity.finish();
                break;
            }
            case 3: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                EnumPurchaseSource purchaseSource = EnumPurchaseSource.PURCHASE_ENHANCE_NO_COINS;
                int value = purchaseSource.getValue();
                EnumPurchaseSource failedSource = EnumPurchaseSource.PURCHASE_COINS_FAILED;
                int value2 = failedSource.getValue();
                BaseActivity baseActivity = this.activity;
                EnhanceInfoBean enhanceInfoBean = ((BaseUploadViewModel) baseActivity.getViewModel()).getEnhanceInfo();
                // aiType stays 0 when the view model holds no enhance info or the info has no AI
                // type, so the paywall still opens in that case.
                if (enhanceInfoBean != null) {
                    Integer beanAiType = enhanceInfoBean.getAiType();
                    if (beanAiType != null) {
                        aiType = beanAiType;
                    }
                }
                // Passes the no-coins source as the first value and the coin-purchase-failure
                // source as the second, along with style and portrait identifiers resolved from
                // the same enhance info.
                AppIntentUtils.openPaywall(baseActivity, value, value2, aiType, ReportParamsUtils.resolveStyleId(((BaseUploadViewModel) baseActivity.getViewModel()).getEnhanceInfo()), ReportParamsUtils.resolvePortraitOrStyleId(((BaseUploadViewModel) baseActivity.getViewModel()).getEnhanceInfo()), Boolean.TRUE);
                break;
            }
            case 4: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                baseEnhanceActivity.handleTaskStop("", false);
                break;
            }
            case 5: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                baseEnhanceActivity.handleErrorCode(EnumPurchaseSource.SUBSCRIBE_ENHANCE_EXPIRE.getValue());
                break;
            }
            case 6: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                baseEnhanceActivity.cancelTask(true, true);
                break;
            }
            case 7: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                baseEnhanceActivity.cancelTask(true, true);
                break;
            }
            case 8: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                baseEnhanceActivity.handleErrorCode(EnumPurchaseSource.SUBSCRIBE_ENHANCE_EXPIRE.getValue());
                break;
            }
            // Unknown codes stop the task with an empty message and false, then log an empty task
            // message.
            default: {
                int index = BaseEnhanceActivity.INITIAL_INDEX;
                baseEnhanceActivity.handleTaskStop("", false);
                baseEnhanceActivity.logTaskMessage("");
                break;
            }
        }
        return unit;
    }
}
