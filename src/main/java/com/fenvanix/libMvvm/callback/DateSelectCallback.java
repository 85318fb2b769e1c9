/*
 * Delivers a chosen date, which is never null, with an optional view that may be null.
 */
package com.fenvanix.libMvvm.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;

import java.util.Date;

public interface DateSelectCallback {
    void onDateSelected(@NonNull Date date, @Nullable View view);
}
