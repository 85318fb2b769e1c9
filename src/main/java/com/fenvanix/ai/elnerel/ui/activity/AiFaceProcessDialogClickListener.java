/*
 * Handles the two buttons of an AiFaceProcessActivity dialog: action 0 confirms processing and any
 * other value cancels with true. Each branch calls the activity before dismissing the dialog, so
 * the activity acts while the dialog is still shown.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.app.AlertDialog;
import android.view.View;

public final class AiFaceProcessDialogClickListener implements View.OnClickListener {
    public final int action;

    public AiFaceProcessDialogClickListener(AiFaceProcessActivity activity, AlertDialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }
    
    public final AiFaceProcessActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.confirmProcess();
                dialog.dismiss();
                break;
            default:
                activity.cancelProcess(true);
                dialog.dismiss();
                break;
        }
    }
}
