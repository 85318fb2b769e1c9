/*
 * Stand-in for XPopup's input popup (the library is not served here): a bottom popup with one
 * input field, y. B is the largest number of characters the field takes.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import com.lxj.xpopup.core.BottomPopupView;

public class InputConfirmPopupView extends BottomPopupView {

    public static int B = 500;

    public final EditText y;

    public InputConfirmPopupView(Context context) {
        super(context);
        y = new EditText(context);
        y.setFilters(new InputFilter[]{new InputFilter.LengthFilter(B)});
        addView(y, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
