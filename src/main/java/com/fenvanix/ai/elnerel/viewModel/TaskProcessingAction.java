/*
 * Wraps a deferred task-result query as a Kotlin Function0: invoking it picks a task id from the
 * CreateTaskResultBean and asks the TaskProcessingViewModel to query that id into its
 * taskResultData. The kind value fixed at construction selects which id is read.
 */
package com.fenvanix.ai.elnerel.viewModel;

import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskProcessingAction implements Function0<Unit> {
    public final CreateTaskResultBean bean;
    public final TaskProcessingViewModel viewModel;
    public final int kind;

    public TaskProcessingAction(TaskProcessingViewModel viewModel, CreateTaskResultBean bean, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.bean = bean;
    }

    @Override
    public final Unit invoke() {
        // Only kind 1 reads the image-to-image style task id; kinds 0, 2 and any other value, for
        // example 7, all read the picture id.
        switch (kind) {
            case 0 -> {
                String taskId = bean.getPictureId();
                viewModel.queryTaskResult(viewModel.taskResultData, taskId);
            }
            case 1 -> {
                String taskId = bean.getImgToImgStyleTaskId();
                viewModel.queryTaskResult(viewModel.taskResultData, taskId);
            }
            case 2 -> {
                String taskId = bean.getPictureId();
                viewModel.queryTaskResult(viewModel.taskResultData, taskId);
            }
            default -> {
                String taskId = bean.getPictureId();
                viewModel.queryTaskResult(viewModel.taskResultData, taskId);
            }
        }
        return kotlin.Unit.INSTANCE;

    }

}
