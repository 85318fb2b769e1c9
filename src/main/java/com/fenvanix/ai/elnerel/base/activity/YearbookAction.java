/*
 * Adapts a yearbook activity and an action code into a Kotlin one-argument callback that receives
 * a Boolean flag. Code 0 runs initListeners2 on the activity only when the flag is true; any other
 * code reads the flag and does nothing else.
 */
package com.fenvanix.ai.elnerel.base.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class YearbookAction implements Function1 {
    public final int actionType;
    public final BaseAiYearbookActivity activity;

    public YearbookAction(BaseAiYearbookActivity baseAiYearbookActivity, int actionType) {
        this.actionType = actionType;
        this.activity = baseAiYearbookActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseAiYearbookActivity baseAiYearbookActivity = this.activity;
        switch (this.actionType) {
            case 0: {
                // The argument must be a non-null Boolean: any other type fails the cast and null
                // fails on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int index = BaseAiYearbookActivity.DEFAULT_INDEX;
                if (booleanValue) {
                    baseAiYearbookActivity.initListeners2();
                }
                break;
            }
            default: {
                // The flag is read but triggers no further action here
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int index = BaseAiYearbookActivity.DEFAULT_INDEX;
                break;
            }
        }
        return unit;
    }
}
