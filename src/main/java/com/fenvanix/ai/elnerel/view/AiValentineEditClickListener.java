/*
 * Handles clicks for AIValentineEditPopup, with action choosing the behaviour: 0 sends the typed
 * text and current tip to the popup's callback and closes it, 1 moves to the next persona tip, and
 * any other value clears the tip. It reads and writes the popup's editText, editCallback, tips and
 * num fields directly.
 */
package com.fenvanix.ai.elnerel.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.fenvanix.ai.elnerel.bean.TipsDescribeBean;
import com.fenvanix.ai.elnerel.callback.OnEditCallback;
import com.fenvanix.ai.elnerel.util.AppUseUtils;

import kotlin.text.StringsKt;

public final class AiValentineEditClickListener implements View.OnClickListener {
    public final int action;
    public final AIValentineEditPopup popup;

    public AiValentineEditClickListener(AIValentineEditPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AIValentineEditPopup aiValentineEditPopup = popup;
                AppCompatEditText appCompatEditText = aiValentineEditPopup.getEditText();
                // With no editText, String.valueOf receives null and the text becomes the literal
                // "null".
                String text = StringsKt.trim((CharSequence) String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null)).toString();
                OnEditCallback onEditCallback = aiValentineEditPopup.getEditCallback();
                if (onEditCallback != null) {
                    // The tip passed along may be null after a clear.
                    onEditCallback.onEditConfirm(text, aiValentineEditPopup.getTips());
                }
                // The popup closes even when no callback is set.
                aiValentineEditPopup.dismiss();
                break;
            case 1:
                // Show the tip after the current one, wrapping around the list
                AIValentineEditPopup nextTipsPopup = popup;
                TipsDescribeBean tipsDescribeBean = nextTipsPopup.getTips();
                if (tipsDescribeBean != null) {
                    // The index continues from the shown tip's own number; with no tip the popup's
                    // num is used as is.
                    nextTipsPopup.setNum(tipsDescribeBean.getNum() + 1);
                }
                // Modulo wraps the index, e.g. a tip numbered 2 in a list of 3 gives num 3 and
                // index 0; an empty list makes the modulo divide by zero and throw.
                nextTipsPopup.setTips(AppUseUtils.getPersonaTips().get(nextTipsPopup.getNum() % AppUseUtils.getPersonaTips().size()));
                AIValentineEditPopup tipsPopup = popup;
                TipsDescribeBean nextTips = tipsPopup.getTips();
                tipsPopup.setTipsContent(String.valueOf(nextTips != null ? nextTips.getMultiplyDescribe() : null));
                tipsPopup.setNum(tipsPopup.getNum() + 1);
                break;
            default:
                AIValentineEditPopup clearPopup = popup;
                // After a clear, confirm passes a null tip and the next step falls back to num.
                clearPopup.setTips(null);
                clearPopup.setTipsContent("");
                break;
        }
    }
}
