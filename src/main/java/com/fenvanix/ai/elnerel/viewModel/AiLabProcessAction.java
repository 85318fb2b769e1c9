/*
 * Wraps a deferred yearbook-result query as a Kotlin Function0: invoking it reads the portrait
 * style task id from the AiYearbookResultBean and asks the AiLabProcessViewModel to query it into
 * yearbookResultData.
 */
package com.fenvanix.ai.elnerel.viewModel;

import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiLabProcessAction implements Function0<Unit> {
    public final AiYearbookResultBean bean;
    public final AiLabProcessViewModel viewModel;
    public final int kind;

    public AiLabProcessAction(AiLabProcessViewModel viewModel, AiYearbookResultBean bean, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.bean = bean;
    }

    @Override
    public final Unit invoke() {
        // Both branches do the same thing, so the kind value does not change the result.
        switch (kind) {
            case 0 -> {
                String taskId = bean.getPortraitStyleTaskId();
                viewModel.queryYearbookResult(viewModel.yearbookResultData, taskId);
            }
            default -> {
                String taskId = bean.getPortraitStyleTaskId();
                viewModel.queryYearbookResult(viewModel.yearbookResultData, taskId);
            }
        }
        return kotlin.Unit.INSTANCE;

    }

}
