/*
 * Routes a tap on an AiFittingResultView button to the matching callback on the view's
 * OnResultItemClickListener. The index fixed at construction picks the action. Each branch reads
 * the view's current enhance result and yearbook bean at click time, not when the listener was
 * created, so one listener instance stays valid as the view's content changes. When the view has
 * no listener registered, every branch does nothing.
 */
package com.fenvanix.ai.elnerel.view.result;

import android.view.View;

import com.fenvanix.ai.elnerel.callback.OnResultItemClickListener;

public final class AiFittingResultClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 is select-all, 1 is item click, 2 is save, 3 is favorite and 4 is
     * delete. Any other value, negative ones included, is share.
     */
    public final int index;
    public final AiFittingResultView resultView;

    public AiFittingResultClickListener(AiFittingResultView aiFittingResultView, int index) {
        this.index = index;
        this.resultView = aiFittingResultView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        BaseResultView baseResultView = this.resultView;
        // Example: a listener built with index 3 calls onFavoriteClick with the current result and
        // bean. One built with index 9 reaches the default branch and calls onShareClick.
        switch (index) {
            case 0:
                int defaultTab = AiFittingResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener != null) {
                    // The flag sent is whatever isResultEmpty() returns at the moment of the
                    // click.
                    onResultItemClickListener.onSelectAllChanged(baseResultView.isResultEmpty());
                }
                break;
            case 1:
                int defaultTab2 = AiFittingResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener2 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener2 != null) {
                    // Unlike the other branches, item click passes null instead of the current
                    // enhance result, so the receiver must accept a null first argument from this
                    // view.
                    onResultItemClickListener2.onYearbookItemClick(null, baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
            case 2:
                int defaultTab3 = AiFittingResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener3 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener3 != null) {
                    onResultItemClickListener3.onYearbookSave(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
            case 3:
                int defaultTab4 = AiFittingResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener4 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener4 != null) {
                    onResultItemClickListener4.onFavoriteClick(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
            case 4:
                int defaultTab5 = AiFittingResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener5 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener5 != null) {
                    onResultItemClickListener5.onYearbookDelete(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
            default:
                int defaultTab6 = AiFittingResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener6 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener6 != null) {
                    onResultItemClickListener6.onShareClick(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
        }
    }
}
