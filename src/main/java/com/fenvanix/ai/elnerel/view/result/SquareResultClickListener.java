/*
 * Routes a tap on a SquareResultView button to the matching OnResultItemClickListener callback.
 * The constructor's index chooses the branch. The current enhance result and yearbook bean are
 * read from the view on every click rather than stored, so the listener follows the view's
 * changing content. If the view has no listener, the click is ignored.
 */
package com.fenvanix.ai.elnerel.view.result;

import android.view.View;

import com.fenvanix.ai.elnerel.callback.OnResultItemClickListener;

public final class SquareResultClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 is share, 1 is image delete, 2 is select-all, 3 is item click, 4 is
     * favorite and 5 is yearbook delete. Any other value is save.
     */
    public final int index;
    public final SquareResultView resultView;

    public SquareResultClickListener(SquareResultView squareResultView, int index) {
        this.index = index;
        this.resultView = squareResultView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        BaseResultView baseResultView = this.resultView;
        // Example: index 1 calls onImageDelete and index 5 calls onYearbookDelete. Index 8 reaches
        // the default branch and calls onYearbookSave.
        switch (index) {
            case 0:
                int defaultTab = SquareResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener != null) {
                    onResultItemClickListener.onShareClick(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
            case 1:
                int defaultTab2 = SquareResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener2 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener2 != null) {
                    // Unlike the yearbook delete in branch 5, image delete passes only the enhance
                    // result and no yearbook bean.
                    onResultItemClickListener2.onImageDelete(baseResultView.getCurrentEnhanceResult());
                }
                break;
            case 2:
                int defaultTab3 = SquareResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener3 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener3 != null) {
                    // The flag is isResultEmpty() evaluated when the button is tapped.
                    onResultItemClickListener3.onSelectAllChanged(baseResultView.isResultEmpty());
                }
                break;
            case 3:
                int defaultTab4 = SquareResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener4 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener4 != null) {
                    onResultItemClickListener4.onYearbookItemClick(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
            case 4:
                int defaultTab5 = SquareResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener5 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener5 != null) {
                    onResultItemClickListener5.onFavoriteClick(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
            case 5:
                int defaultTab6 = SquareResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener6 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener6 != null) {
                    onResultItemClickListener6.onYearbookDelete(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
            default:
                int defaultTab7 = SquareResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener7 = baseResultView.getOnResultItemClickListener();
                if (onResultItemClickListener7 != null) {
                    // Every index not matched above, including negative values, ends here.
                    onResultItemClickListener7.onYearbookSave(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
                }
                break;
        }
    }
}
