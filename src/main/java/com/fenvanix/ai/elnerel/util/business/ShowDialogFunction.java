/*
 * Shows the app's prompt dialog on the held activity when invoked, passing false as the second
 * argument, and returns Unit so it fits Kotlin's Function0 callback type.
 */
package com.fenvanix.ai.elnerel.util.business;

import androidx.fragment.app.FragmentActivity;

import com.fenvanix.ai.elnerel.util.AppDialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogFunction implements Function0 {
    public final int kind;
    public final FragmentActivity activity;

    public ShowDialogFunction(int kind, FragmentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both cases make the same call, so kind has no effect on the result.
        switch (kind) {
            case 0:
                AppDialogUtils.showPromptDialog(activity, false);
                break;
            default:
                AppDialogUtils.showPromptDialog(activity, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
