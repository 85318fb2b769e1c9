/*
 * Closes the BottomSheetDialog it was built with whenever the bound view is clicked. It is shared
 * by several activities, each using its own actionId. Every branch, default included, does the
 * same thing: it dismisses the dialog and returns, so the id does not change the outcome.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * The dialog is never null-checked before dismiss(), so it must be non-null when the click
     * arrives.
     */
    public final BottomSheetDialog dialog;

    public DialogDismissClickListener(BottomSheetDialog bottomSheetDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = bottomSheetDialog;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatDialog appCompatDialog = this.dialog;
        switch (this.actionId) {
            case 0:
                appCompatDialog.dismiss();
                return;
            case 1:
                appCompatDialog.dismiss();
                return;
            case 2:
                appCompatDialog.dismiss();
                return;
            case 3:
                appCompatDialog.dismiss();
                return;
            case 4:
                appCompatDialog.dismiss();
                return;
            // Any id other than 0 to 4 also just dismisses the dialog, so an unexpected id still
            // closes it.
            default:
                appCompatDialog.dismiss();
                return;
        }
    }
}
