/*
 * A Function0 action that calls AppDialogUtils.showPromptDialog on the stored activity with false
 * as its flag. It then returns Unit.INSTANCE, as Kotlin callers of a Function0 expect.
 */
package com.fenvanix.ai.elnerel.view.result;

import androidx.fragment.app.FragmentActivity;

import com.fenvanix.ai.elnerel.util.AppDialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAction implements Function0<Unit> {
    public final FragmentActivity activity;

    public ShowDialogAction(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int defaultEnhanceIndex = EnhanceResultView.DEFAULT_ENHANCE_INDEX;
        AppDialogUtils.showPromptDialog(this.activity, false);
        return Unit.INSTANCE;
    }
}
