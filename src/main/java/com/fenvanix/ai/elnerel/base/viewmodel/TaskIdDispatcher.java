/*
 * Wraps a created-task result and a BaseEnhanceViewModel into a no-argument callback. Each
 * invoke() reads one id from the result and passes it to the view model's queryTaskResult,
 * together with that view model's own taskResultState. Nothing is cached, so every call repeats
 * the query with the same id.
 */
package com.fenvanix.ai.elnerel.base.viewmodel;

import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskIdDispatcher implements Function0 {
    /**
     * Fixed at construction: 1 picks the image-to-image style task id, 2 picks the paint record
     * id, and 0 or any other value picks the picture id.
     */
    public final int selector;
    public final BaseEnhanceViewModel viewModel;
    public final CreateTaskResultBean taskResult;

    public TaskIdDispatcher(BaseEnhanceViewModel viewModel, CreateTaskResultBean taskResult, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.taskResult = taskResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // selector picks which id of the created task is queried
        switch (this.selector) {
            case 0: {
                String pictureId = this.taskResult.getPictureId();
                BaseEnhanceViewModel viewModel = this.viewModel;
                viewModel.queryTaskResult(viewModel.taskResultState, pictureId);
                break;
            }
            case 1: {
                String imgToImgStyleTaskId = this.taskResult.getImgToImgStyleTaskId();
                BaseEnhanceViewModel viewModel = this.viewModel;
                viewModel.queryTaskResult(viewModel.taskResultState, imgToImgStyleTaskId);
                break;
            }
            case 2: {
                String paintRecordId = this.taskResult.getPaintRecordId();
                BaseEnhanceViewModel viewModel = this.viewModel;
                viewModel.queryTaskResult(viewModel.taskResultState, paintRecordId);
                break;
            }
            // Selectors outside 0..2, for example -1 or 7, get the same picture-id query as case
            // 0.
            default: {
                String pictureId = this.taskResult.getPictureId();
                BaseEnhanceViewModel viewModel = this.viewModel;
                viewModel.queryTaskResult(viewModel.taskResultState, pictureId);
                break;
            }
        }
        // The return value carries no data; the only effect of invoke() is the queryTaskResult
        // call.
        return Unit.INSTANCE;
    }
}
