/*
 * Closes a dialog when a view is clicked, with the mode deciding whether a null dialog is
 * tolerated and whether a close event is reported. Modes 0 to 18 only dismiss, while any other
 * mode reports model_popup_close first. The dialog is read once into a local before the switch, so
 * every case acts on the same reference.
 */
package com.fenvanix.ai.elnerel.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.fenvanix.ai.elnerel.util.business.ReportUtils;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Modes 0 to 6, 8, 12 to 16 and 18 call dismiss without a null check, so they need a non-null
     * dialog.
     */
    public final Dialog dialog;

    public DialogDismissClickListener(AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog alertDialog = this.dialog;
        switch (this.mode) {
            case 0:
                alertDialog.dismiss();
                return;
            case 1:
                alertDialog.dismiss();
                return;
            case 2:
                alertDialog.dismiss();
                return;
            case 3:
                alertDialog.dismiss();
                return;
            case 4:
                alertDialog.dismiss();
                return;
            case 5:
                alertDialog.dismiss();
                return;
            case 6:
                alertDialog.dismiss();
                return;
            case 7:
                // Modes 7, 9, 10, 11 and 17 skip the dismiss when no dialog was given.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 8:
                alertDialog.dismiss();
                return;
            case 9:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 10:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 11:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 12:
                alertDialog.dismiss();
                return;
            case 13:
                alertDialog.dismiss();
                return;
            case 14:
                alertDialog.dismiss();
                return;
            case 15:
                alertDialog.dismiss();
                return;
            case 16:
                alertDialog.dismiss();
                return;
            case 17:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
            case 18:
                alertDialog.dismiss();
                return;
            default:
                // The event is reported whether or not a dialog exists; dismiss follows only for a
                // non-null dialog.
                ReportUtils.reportEvent("model_popup_close");
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                return;
        }
    }

    /**
     * Stores only the dialog and the mode; the owner argument is not kept.
     */
    public DialogDismissClickListener(Object owner, Dialog alertDialog, int mode) {
        this.mode = mode;
        this.dialog = alertDialog;
    }
}
