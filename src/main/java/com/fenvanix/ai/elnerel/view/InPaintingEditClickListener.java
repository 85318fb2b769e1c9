/*
 * Handles clicks for InPaintingEditPopup, with action choosing the behaviour: 0 closes it, 1
 * passes the trimmed typed text to the callback and closes it, 2 fills the tip field from the
 * title options and reports an event, and any other value clears the tip field. It reads the
 * popup's editText, callback and title fields directly.
 */
package com.fenvanix.ai.elnerel.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.fenvanix.ai.elnerel.callback.OnEditCallback;
import com.fenvanix.ai.elnerel.util.AppUseUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class InPaintingEditClickListener implements View.OnClickListener {
    public final int action;
    public final InPaintingEditPopup popup;

    public InPaintingEditClickListener(InPaintingEditPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        InPaintingEditPopup inPaintingEditPopup = this.popup;
        switch (action) {
            case 0:
                int closeDefault = InPaintingEditPopup.DEFAULT_ZERO;
                inPaintingEditPopup.dismiss();
                break;
            case 1:
                AppCompatEditText appCompatEditText = inPaintingEditPopup.getEditText();
                // With no editText the text becomes the literal "null".
                String text = StringsKt.trim((CharSequence) String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null)).toString();
                OnEditCallback onEditCallback = inPaintingEditPopup.getCallback();
                if (onEditCallback != null) {
                    // No tip object goes with the text here, so the second argument is always
                    // null.
                    onEditCallback.onEditConfirm(text, null);
                }
                inPaintingEditPopup.dismiss();
                break;
            case 2:
                int randomDefault = InPaintingEditPopup.DEFAULT_ZERO;
                ArrayList titleOptions = AppUseUtils.getTitleOptions();
                Random.Default random = Random.Default;
                // Items from getTitleOptions are cast to String, so a non-string item would throw
                // ClassCastException.
                String tip = (String) CollectionsKt.random(titleOptions, random);
                // The event name is the popup's title field.
                ReportUtils.reportEvent(inPaintingEditPopup.getTitle());
                inPaintingEditPopup.setTipsContent(tip);
                break;
            // Every action other than 0 to 2 clears the field.
            default:
                int clearDefault = InPaintingEditPopup.DEFAULT_ZERO;
                inPaintingEditPopup.setTipsContent("");
                break;
        }
    }
}
