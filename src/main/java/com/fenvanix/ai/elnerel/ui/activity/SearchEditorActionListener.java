/*
 * Keyboard action listener for SearchActivity's search field that starts a search when the IME
 * sends the search action.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i != 3) {
            // Other actions return false so the default handling still runs; returning true after
            // startSearch marks the event as consumed.
            return false;
        }
        this.activity.startSearch();
        return true;
    }
}
