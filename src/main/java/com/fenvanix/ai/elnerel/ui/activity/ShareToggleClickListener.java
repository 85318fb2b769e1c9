/*
 * Click listener that flips ShareActivity between its two display states. Action 0 calls
 * switchCompareMode(true) only while showResult is false, and any other action calls
 * switchCompareMode(false) only while it is true. A click on the control that matches the current
 * state therefore does nothing.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.view.View;

public final class ShareToggleClickListener implements View.OnClickListener {
    public final int action;
    public final ShareActivity activity;

    public ShareToggleClickListener(ShareActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ShareActivity shareActivity = this.activity;
                if (!shareActivity.getShowResult()) {
                    shareActivity.switchCompareMode(true);
                }
                break;
            default:
                ShareActivity shareActivity2 = this.activity;
                if (shareActivity2.getShowResult()) {
                    shareActivity2.switchCompareMode(false);
                }
                break;
        }
    }
}
