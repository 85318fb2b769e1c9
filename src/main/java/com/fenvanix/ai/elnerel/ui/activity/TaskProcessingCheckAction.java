/*
 * Runs one of two checks for TaskProcessingActivity, chosen by the actionId fixed at construction,
 * using a stored code. Id 0 either rechecks the AWS token or finishes the screen once every image
 * has failed. Any other id either creates the task or, for one AI type group, finishes when the
 * code is -65.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskProcessingCheckAction implements Function0<Unit> {
    public final int actionId;
    public final TaskProcessingActivity activity;
    public final int code;

    /**
     * The code comes second in the argument list and the actionId third, which is the reverse of
     * the order in which the fields are set.
     */
    public TaskProcessingCheckAction(TaskProcessingActivity taskProcessingActivity, int code, int actionId) {
        this.actionId = actionId;
        this.activity = taskProcessingActivity;
        this.code = code;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        TaskProcessingActivity taskProcessingActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        int code = this.code;
        switch (this.actionId) {
            case 0:
                // For a single-task type the token is rechecked. Otherwise the screen finishes only
                // when the failed list is as long as the image list; for example, 3 failures out
                // of 3 images finishes, and 2 out of 3 leaves the screen open.
                if (taskProcessingActivity.isSingleTaskType(code)) {
                    taskProcessingActivity.getViewModel().checkAwsToken(code);
                } else if (taskProcessingActivity.getViewModel().getFailedList().size() == taskProcessingActivity.getEnhanceImageList().size()) {
                    taskProcessingActivity.finish();
                }
                return unit;
            default:
                // Only when the AI type passes isAlgorithmIn69Or91 and the code is -65 does the
                // screen finish. Every other combination calls requestCreate().
                if (EnhanceTypeUtils.isAlgorithmIn69Or91(taskProcessingActivity.getViewModel().getAiType())) {
                    if (code == -65) {
                        taskProcessingActivity.finish();
                    } else {
                        taskProcessingActivity.requestCreate();
                    }
                } else {
                    taskProcessingActivity.requestCreate();
                }
                return unit;
        }
    }
}
