/*
 * Wraps a no-argument action: calling it runs the action and returns Unit.INSTANCE, discarding the
 * action's own result. Every mode, including values past 3, takes the same path.
 */
package com.fenvanix.ai.elnerel.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeUnitAction implements Function0 {
    /**
     * Selects a switch case only; all cases behave alike.
     */
    public final int mode;
    public final Function0 action;

    public InvokeUnitAction(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
