/*
 * Focus listener for DialogTerminateStripeBinding that swaps a row's background between two
 * theme-resolved resources as focus comes and goes. Mode 0 drives layoutStart and any other mode
 * drives layoutEnd, so each instance touches only one row.
 */
package com.fenvanix.ai.elnerel.util;

import android.app.Activity;
import android.view.View;

import com.fenvanix.ai.elnerel.databinding.DialogTerminateStripeBinding;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    public final int mode;
    public final DialogTerminateStripeBinding binding;
    public final Activity activity;

    public FocusBackgroundListener(DialogTerminateStripeBinding dialogTerminateStripeBinding, Activity activity, int mode) {
        this.mode = mode;
        this.binding = dialogTerminateStripeBinding;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                // hasFocus is true on gaining focus, which selects the first attribute; losing focus
                // restores the second. layoutEnd below uses the same pair of attributes.
                if (hasFocus) {
                    binding.layoutStart.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.focus_background_layout_start_2, activity));
                    return;
                } else {
                    binding.layoutStart.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.focus_background_layout_start, activity));
                    return;
                }
            default:
                if (hasFocus) {
                    binding.layoutEnd.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.focus_background_layout_start_2, activity));
                    return;
                } else {
                    binding.layoutEnd.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.focus_background_layout_start, activity));
                    return;
                }
        }
    }
}
