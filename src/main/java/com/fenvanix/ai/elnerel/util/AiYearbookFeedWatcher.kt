/*
 * Switches the submit view's text colour between two colour resources, one for an empty input and
 * one for a non-empty input, on every text change.
 */
package com.fenvanix.ai.elnerel.util

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatTextView

class AiYearbookFeedWatcher(private val submitView: AppCompatTextView) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // TextUtils.isEmpty is true for both null and zero-length text, so clearing the field
        // returns the first colour.
        if (TextUtils.isEmpty(s)) {
            submitView.setTextColor(AppUseUtils.getResColor(com.fenvanix.ai.elnerel.R.attr.ai_yearbook_feed_watcher_submit_view_2, null))
        } else {
            submitView.setTextColor(AppUseUtils.getResColor(com.fenvanix.ai.elnerel.R.attr.ai_yearbook_feed_watcher_submit_view, null))
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
