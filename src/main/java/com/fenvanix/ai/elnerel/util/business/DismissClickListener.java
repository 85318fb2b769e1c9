/*
 * Closes a BottomSheetDialog when a view it is attached to is clicked. One class serves several
 * buttons, which are told apart by kind, but every kind ends the same way.
 */
package com.fenvanix.ai.elnerel.util.business;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Chooses a case in onClick; values outside 0 to 3 fall to the default, which behaves like the
     * others.
     */
    public final int kind;
    public final BottomSheetDialog dialog;

    public DismissClickListener(BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // every button served by this listener only closes the dialog
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
