/*
 * Adapts a no-argument action to a one-argument Kotlin function. The argument is ignored, the
 * action runs for every mode, and Unit.INSTANCE is returned.
 */
package com.fenvanix.ai.elnerel.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanInvokeAction implements Function1 {
    public final int mode;
    public final Function0 action;

    public BooleanInvokeAction(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
