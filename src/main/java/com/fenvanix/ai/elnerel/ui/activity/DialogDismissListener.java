/*
 * Closes the given AlertDialog when the view is tapped; the action index only chooses between
 * branches that all dismiss.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public DialogDismissListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    public final AlertDialog dialog;
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                // Only this branch checks for a null dialog before dismissing it.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                dialog.dismiss();
                break;
        }

    }
}
