/*
 * Turns a click or event on MergeEnhanceActivity into one of four actions, chosen by the action
 * index fixed when the callback is built: 0 shows the tip dialog, 1 opens the purchase page, 2
 * closes the screen, and any other index shows the merged result. The callback keeps no state
 * besides the index and the activity, so one instance can be invoked many times. Every branch
 * returns Unit.INSTANCE, which lets Kotlin callers use it as a plain Function0. The purchase and
 * result branches read from the activity's MergeEnhanceViewModel at the moment of invocation.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppDialogUtils;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.viewModel.MergeEnhanceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 合并增强页面的回调逻辑，按 action 分发。
 */
public final class MergeEnhanceAction implements Function0<Unit> {
    public final int action;
    public final MergeEnhanceActivity activity;

    /**
     * The argument order is (action, activity), the reverse of most sibling callbacks in this
     * package, so check the order when creating an instance.
     */
    public MergeEnhanceAction(int action, MergeEnhanceActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        switch (action) {
            case 0:
                AppDialogUtils.showTipDialog(activity, false);
                return Unit.INSTANCE;
            case 1:
                // Image info and the yearbook result are read from the view model's LiveData on
                // every invocation, each one twice, so the purchase page gets the values current
                // at click time, not those present when the callback was created.
                AppIntentUtils.startPurchase(
                        activity,
                        EnumPurchaseSource.SUBSCRIBE_FILTER_BLUR.getValue(),
                        EnhanceUtils.getAiType(
                                activity.getViewModel().getImageInfo().getValue(),
                                activity.getViewModel().getAiYearbookResult().getValue()
                        ),
                        null,
                        null,
                        ReportParamsUtils.resolveBaseStyleId(
                                activity.getViewModel().getImageInfo().getValue(),
                                activity.getViewModel().getAiYearbookResult().getValue()
                        ),
                        ReportParamsUtils.resolvePortraitStyleId(
                                activity.getViewModel().getAiYearbookResult().getValue()
                        ),
                        null,
                        null,
                        null,
                        1944
                );
                return Unit.INSTANCE;
            case 2:
                activity.finish();
                return Unit.INSTANCE;
            default:
                // Every index other than 0, 1 and 2 lands here, so both 3 and -1 show the view
                // model's imageInfo and aiYearbookResult.
                activity.showResult(activity.getViewModel().getImageInfo().getValue(),
                        activity.getViewModel().getAiYearbookResult().getValue());
                return Unit.INSTANCE;
        }
    }
}
