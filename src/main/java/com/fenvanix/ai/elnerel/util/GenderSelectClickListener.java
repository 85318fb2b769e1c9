/*
 * Click handler for the two options of a gender-selection AlertDialog in AiGroupSelectActivity. It
 * restyles both option rows, reports the chosen gender value through AiGroupSelectCallback and
 * dismisses the dialog. Which option an instance serves is fixed by the constructor used, not by
 * any argument.
 */
package com.fenvanix.ai.elnerel.util;

import android.app.AlertDialog;
import android.view.View;

import com.fenvanix.ai.elnerel.databinding.DialogGenderSelctBinding;
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType;
import com.fenvanix.ai.elnerel.ui.activity.AiGroupSelectActivity;
import com.fenvanix.ai.elnerel.ui.activity.AiGroupSelectCallback;

public final class GenderSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogGenderSelctBinding binding;
    public final AiGroupSelectActivity activity;
    public final AiGroupSelectCallback callback;
    public final AlertDialog dialog;

    /**
     * Parameters in binding-first order select mode 0, the female option.
     */
    public GenderSelectClickListener(DialogGenderSelctBinding dialogGenderSelctBinding, AiGroupSelectActivity aiGroupSelectActivity, AiGroupSelectCallback aiGroupSelectCallback, AlertDialog alertDialog) {
        this.mode = 0;
        this.binding = dialogGenderSelctBinding;
        this.activity = aiGroupSelectActivity;
        this.callback = aiGroupSelectCallback;
        this.dialog = alertDialog;
    }

    /**
     * The same four values with the callback first select mode 1, so swapping the argument order
     * changes which gender is reported.
     */
    public GenderSelectClickListener(AiGroupSelectCallback aiGroupSelectCallback, DialogGenderSelctBinding dialogGenderSelctBinding, AiGroupSelectActivity aiGroupSelectActivity, AlertDialog alertDialog) {
        this.mode = 1;
        this.callback = aiGroupSelectCallback;
        this.binding = dialogGenderSelctBinding;
        this.activity = aiGroupSelectActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The male row gets the resolved theme resource as a background drawable, while
                // the female row gets a color from the other attribute. The callback runs only
                // after both are set.
                this.binding.maleLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_group_select_view_male, activity));
                this.binding.femaleLayout.setBackgroundColor(activity.getColor(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.feedback_submit_button_4, activity)));
                this.callback.invoke(EnumGenderType.GENDER_FEMALE.getValue());
                this.dialog.dismiss();
                return;
            default:
                // Here the callback runs before the backgrounds change, the reverse of mode 0. The
                // dialog is dismissed last in both branches.
                this.callback.invoke(EnumGenderType.GENDER_MALE.getValue());
                this.binding.femaleLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_group_select_view_male, activity));
                this.binding.maleLayout.setBackgroundColor(activity.getColor(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.feedback_submit_button_4, activity)));
                this.dialog.dismiss();
                return;
        }
    }
}
