/*
 * Wraps an EnhanceCheckHelper.EnhanceCheckTask with a kind number as a no-argument Kotlin
 * function, so it can be passed to code that takes a Function0.
 */
package com.fenvanix.ai.elnerel.util.business;

import kotlin.jvm.functions.Function0;

public final class EnhanceCheckTaskCall implements Function0 {
    /**
     * Kind picks the case in invoke, and any value other than 0 takes the default.
     */
    public final int kind;
    public final EnhanceCheckHelper.EnhanceCheckTask task;

    public EnhanceCheckTaskCall(EnhanceCheckHelper.EnhanceCheckTask task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        // both paths always fail with a NullPointerException
        switch (kind) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
