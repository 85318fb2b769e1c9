/*
 * Bottom-sheet option handler that passes a fixed integer for its mode to a one-argument callback
 * and then dismisses the sheet. The mapping is not the identity: mode 0 sends 1, 1 sends 0, 2
 * sends 2, 3 sends 5, and any other mode sends 3.
 */
package com.fenvanix.ai.elnerel.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

public final class SelectIndexClickListener implements View.OnClickListener {
    public final int mode;
    public final Function1 callback;
    public final BottomSheetDialog dialog;

    public SelectIndexClickListener(Function1 function1, BottomSheetDialog bottomSheetDialog, int mode) {
        this.mode = mode;
        this.callback = function1;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        Integer stickers;
        // Each branch invokes the callback before dismiss, so the receiver gets the value while
        // the dialog is still showing. For example, mode 3 delivers 5, and mode 7 falls to default
        // and delivers 3.
        switch (mode) {
            case 0:
                stickers = 1;
                this.callback.invoke(stickers);
                this.dialog.dismiss();
                return;
            case 1:
                stickers = 0;
                this.callback.invoke(stickers);
                this.dialog.dismiss();
                return;
            case 2:
                stickers = 2;
                this.callback.invoke(stickers);
                this.dialog.dismiss();
                return;
            case 3:
                stickers = 5;
                this.callback.invoke(stickers);
                this.dialog.dismiss();
                return;
            default:
                stickers = 3;
                this.callback.invoke(stickers);
                this.dialog.dismiss();
                return;
        }
    }
}
