/*
 * Reacts to a Boolean result for TaskProcessingActivity: true closes the screen, while false with
 * canRetry unset shows a network error and rechecks the AWS token for the view model's AI type.
 * False with canRetry set does nothing.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 结果分发辅助逻辑。
 */
public final class TaskProcessingResultHandler implements Function1 {
    public TaskProcessingResultHandler(final TaskProcessingActivity activity, final boolean canRetry) {
        this.activity = activity;
        this.canRetry = canRetry;
    }

    public final TaskProcessingActivity activity;
    public final boolean canRetry;

    @Override
    public final Object invoke(Object result) {
        // A null result throws NullPointerException on unboxing, and a non-Boolean one throws
        // ClassCastException.
        boolean it = (Boolean) result;
        if(it){
            activity.finish();
        }else if(!canRetry){
            activity.getDataBinding().boldText.setText(activity.getString(R.string.error_network_connection));
            activity.getViewModel().checkAwsToken(activity.getViewModel().getAiType());
        }

        return Unit.INSTANCE;
    }
}
