/*
 * Dispatches AiVideoResultActivity callbacks by a fixed action index. Index 0 opens the yearbook
 * purchase page, 1 closes the screen, 2 re-queries the portrait style task, and 3, 4 and any other
 * index redo the watermarked video lookup. The purchase and query branches read aiYearbookResult and imageInfo
 * from the activity's AiVideoResultViewModel at invocation time, so they act on the latest values
 * held there.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.viewModel.AiVideoResultViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiVideoResultAction implements Function0<Unit> {
    public final int action;
    public final AiVideoResultActivity activity;

    /**
     * The argument order is (action, activity), as in MergeEnhanceAction.
     */
    public AiVideoResultAction(int action, AiVideoResultActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        switch (action) {
            case 0:
                // Built like the purchase call in MergeEnhanceAction but with the yearbook source
                // value; the AI type and style ids come from the current image info and yearbook
                // result.
                AppIntentUtils.startPurchase(
                        activity,
                        EnumPurchaseSource.SUBSCRIBE_YEARBOOK_BLUR.getValue(),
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
            case 1:
                activity.finish();
                return Unit.INSTANCE;
            case 2: {
                AiYearbookResultBean aiYearbookResult = activity.getViewModel().getAiYearbookResult().getValue();
                // Without a yearbook result there is no task to query, so the callback does
                // nothing.
                if (aiYearbookResult != null) {
                    AiVideoResultViewModel viewModel = activity.getViewModel();

                    String taskId = aiYearbookResult.getPortraitStyleTaskId();

                    // A null portrait task id is sent as an empty string.
                    viewModel.fetchAiYearbookResult(taskId == null ? "" : taskId);
                }

                return Unit.INSTANCE;
            }
            case 3:
                activity.downloadWatermarkedVideo();
                return Unit.INSTANCE;
            case 4:
                activity.downloadWatermarkedVideo();
                return Unit.INSTANCE;
            // Indexes 3, 4 and every other value outside 0 to 2 all redo the watermarked video lookup.
            default:
                activity.downloadWatermarkedVideo();
                return Unit.INSTANCE;
        }
    }
}
