/*
 * Handles the tap on an option in a bottom-sheet pick dialog by passing the option's index to the
 * owning activity and then closing the sheet. Indexes 0 and 1 both target ImageToVideoActivity,
 * and any other index targets PredictionBabyImageActivity, so the stored activity must be of the
 * matching type or the cast fails. The choice is applied before dismiss in every branch.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvanix.libMvvm.base.BaseActivity;

public final class ActivityPickDialogClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;
    public final int index;
    public final BottomSheetDialog dialog;

    public ActivityPickDialogClickListener(BaseActivity activity, int index, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.index = index;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((ImageToVideoActivity)activity).onOptionSelected(index);
                dialog.dismiss();
                break;
            case 1:
                ((ImageToVideoActivity)activity).onOptionSelected(index);
                dialog.dismiss();
                break;
            default:
                ((PredictionBabyImageActivity)activity).onOptionSelected(index);
                dialog.dismiss();
                break;
        }
    }
}
