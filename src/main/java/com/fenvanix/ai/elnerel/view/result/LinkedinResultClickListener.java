/*
 * Routes a tap on a LinkedinResultView button to the matching OnResultItemClickListener callback.
 * The constructor's index selects the branch. The current enhance result and yearbook bean are
 * fetched from the view at click time, so the callback sees the view's state as it is then. With
 * no listener set on the view, a click does nothing.
 */
package com.fenvanix.ai.elnerel.view.result;

import android.view.View;

import com.fenvanix.ai.elnerel.callback.OnResultItemClickListener;

public final class LinkedinResultClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 is share, 1 is select-all, 2 is item click, 3 is favorite and 4 is
     * delete. Any other value is save. This order differs from the AI fitting and square
     * listeners, so an index does not carry the same meaning across views.
     */
    public final int index;
    public final LinkedinResultView resultView;

    public LinkedinResultClickListener(LinkedinResultView linkedinResultView, int index) {
        this.index = index;
        this.resultView = linkedinResultView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        BaseResultView baseResultView = this.resultView;
        // Example: index 0 calls onShareClick. Index 6, like any index outside 0 to 4, ends in the
        // default branch and calls onYearbookSave.
        switch (index) {
            case 0:
                int defaultTab = LinkedinResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener != null) {
                    onResultItemClickListener.onShareClick(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
            case 1:
                int defaultTab2 = LinkedinResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener2 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener2 != null) {
                    // The select-all flag is simply isResultEmpty() evaluated now.
                    onResultItemClickListener2.onSelectAllChanged(baseResultView.isResultEmpty());
                }
                break;
            case 2:
                int defaultTab3 = LinkedinResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener3 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener3 != null) {
                    // Here item click receives the real current enhance result, whereas the AI
                    // fitting listener passes null in this slot.
                    onResultItemClickListener3.onYearbookItemClick(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
            case 3:
                int defaultTab4 = LinkedinResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener4 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener4 != null) {
                    onResultItemClickListener4.onFavoriteClick(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
            case 4:
                int defaultTab5 = LinkedinResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener5 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener5 != null) {
                    onResultItemClickListener5.onYearbookDelete(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
            default:
                int defaultTab6 = LinkedinResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener6 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener6 != null) {
                    onResultItemClickListener6.onYearbookSave(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
        }
    }
}
