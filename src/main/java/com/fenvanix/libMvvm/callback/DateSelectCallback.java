package com.fenvanix.libMvvm.callback;

import android.view.View;

import java.util.Date;

/**
 * Reports the chosen date together with the view it relates to.
 */
public interface DateSelectCallback {
    void onDateSelected(@cc.d_2 Date date, @cc.e_2 View view);
}
