/*
 * Dispatches NanoEnhanceActivity callbacks by a fixed action index. Index 0 and any unlisted index
 * refresh the selection from the view model's selectedItem, 2 shows the tip dialog and 3 starts
 * processing. Index 1 differs from the others: it builds and returns a new NanoSelectAdapter, so a
 * caller using this index gets the adapter back rather than Unit.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.ui.adapter.NanoSelectAdapter;
import com.fenvanix.ai.elnerel.util.AppDialogUtils;
import com.fenvanix.ai.elnerel.viewModel.NanoEnhanceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NanoEnhanceAction implements Function0 {
    public final int action;
    public final NanoEnhanceActivity activity;

    public NanoEnhanceAction(NanoEnhanceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                activity.updateSelection(((NanoEnhanceViewModel) activity.getViewModel()).selectedItem);
                return Unit.INSTANCE;
            case 1:
                // Each invocation builds a fresh adapter together with its callback objects;
                // nothing is cached here.
                return new NanoSelectAdapter(new ActivityCallbacks(activity, 6), new IndexedCallbacks(16), new IndexedListeners(4));
            case 2:
                AppDialogUtils.showTipDialog(activity, false);
                return Unit.INSTANCE;
            case 3:
                activity.startProcess();
                return Unit.INSTANCE;
            default:
                activity.updateSelection(((NanoEnhanceViewModel) activity.getViewModel()).selectedItem);
                return Unit.INSTANCE;
        }
    }
}
