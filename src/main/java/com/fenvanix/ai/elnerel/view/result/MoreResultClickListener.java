/*
 * Routes a tap on a MoreResultView button to its OnResultItemClickListener. The index set at
 * construction picks one of seven actions. Each click reads the view's current enhance result and
 * yearbook bean, so the listener reflects the view's state when tapped. All branches skip the call
 * when no listener is registered. The download branch is the only one that also checks for a
 * current result and reports the click itself.
 */
package com.fenvanix.ai.elnerel.view.result;

import android.view.View;

import com.fenvanix.ai.elnerel.bean.ImageInfoBean;
import com.fenvanix.ai.elnerel.callback.OnResultItemClickListener;

public final class MoreResultClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 is select-all, 1 is item click, 2 is favorite, 3 is delete, 4 is save
     * and 5 is share. Any other value is download.
     */
    public final int index;
    public final MoreResultView resultView;

    public MoreResultClickListener(MoreResultView moreResultView, int index) {
        this.index = index;
        this.resultView = moreResultView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        MoreResultView moreResultView = this.resultView;
        // Example: index 4 calls onYearbookSave. Index 6 or -1 falls through to download.
        switch (index) {
            case 0:
                int defaultTab = MoreResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener = moreResultView.getOnResultItemClickListener();
                if (onResultItemClickListener != null) {
                    // The flag passed is isResultEmpty() at the time of the click.
                    onResultItemClickListener.onSelectAllChanged(moreResultView.isResultEmpty());
                }
                break;
            case 1:
                int defaultTab2 = MoreResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener2 = moreResultView.getOnResultItemClickListener();
                if (onResultItemClickListener2 != null) {
                    onResultItemClickListener2.onYearbookItemClick(moreResultView.getCurrentEnhanceResult(), moreResultView.getCurrentAiYearbookResultBean());
                }
                break;
            case 2:
                int defaultTab3 = MoreResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener3 = moreResultView.getOnResultItemClickListener();
                if (onResultItemClickListener3 != null) {
                    onResultItemClickListener3.onFavoriteClick(moreResultView.getCurrentEnhanceResult(), moreResultView.getCurrentAiYearbookResultBean());
                }
                break;
            case 3:
                int defaultTab4 = MoreResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener4 = moreResultView.getOnResultItemClickListener();
                if (onResultItemClickListener4 != null) {
                    onResultItemClickListener4.onYearbookDelete(moreResultView.getCurrentEnhanceResult(), moreResultView.getCurrentAiYearbookResultBean());
                }
                break;
            case 4:
                int defaultTab5 = MoreResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener5 = moreResultView.getOnResultItemClickListener();
                if (onResultItemClickListener5 != null) {
                    onResultItemClickListener5.onYearbookSave(moreResultView.getCurrentEnhanceResult(), moreResultView.getCurrentAiYearbookResultBean());
                }
                break;
            case 5:
                int defaultTab6 = MoreResultView.DEFAULT_TAB;
                OnResultItemClickListener onResultItemClickListener6 = moreResultView.getOnResultItemClickListener();
                if (onResultItemClickListener6 != null) {
                    onResultItemClickListener6.onShareClick(moreResultView.getCurrentEnhanceResult(), moreResultView.getCurrentAiYearbookResultBean());
                }
                break;
            default:
                int defaultTab7 = MoreResultView.DEFAULT_TAB;
                // The result is fetched once and reused, so the report and the callback refer to
                // the same object.
                ImageInfoBean currentEnhanceResult = moreResultView.getCurrentEnhanceResult();
                // With no current result, neither the report nor the callback runs, so a download
                // tap on an empty view is silently ignored.
                if (currentEnhanceResult != null) {
                    // The report is sent before the listener check, so it is recorded even when no
                    // listener is registered.
                    moreResultView.reportButtonClick();
                    OnResultItemClickListener onResultItemClickListener7 = moreResultView.getOnResultItemClickListener();
                    if (onResultItemClickListener7 != null) {
                        onResultItemClickListener7.onDownloadClick(currentEnhanceResult);
                    }
                }
                break;
        }
    }
}
