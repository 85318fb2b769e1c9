/*
 * One click handler shared by three dialogs, where the constructor that was called fixes which
 * branch onClick runs. The two bottom-sheet forms pass their boolean to the owning activity's
 * onTipsConfirmed and close the sheet. The alert-dialog form acts only when its boolean is true:
 * it closes the dialog and then hands false to the stored callback. All fields are final and set
 * once, so an instance always takes the same branch.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import kotlin.jvm.functions.Function1;

public final class DialogActionClickListener implements View.OnClickListener {
    // 0: prediction tips sheet, 1: video motion tips sheet, 2: alert dialog callback
    public final int mode;
    /**
     * Holds the dialog in modes 0 and 1 and the Function1 callback in mode 2; host likewise holds
     * the activity or the AlertDialog, and onClick casts both according to mode.
     */
    public final Object target;
    public final boolean flag;
    public final Object host;

    public DialogActionClickListener(BottomSheetDialog target, boolean flag, VideoMotionActivity host) {
        this.mode = 1;
        this.target = target;
        this.flag = flag;
        this.host = host;
    }

    public DialogActionClickListener(PredictionBabyImageActivity host, boolean flag, BottomSheetDialog target) {
        this.mode = 0;
        this.host = host;
        this.flag = flag;
        this.target = target;
    }

    public DialogActionClickListener(boolean flag, AlertDialog host, Function1 target) {
        this.mode = 2;
        this.flag = flag;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.target;
        Object host = this.host;
        boolean flag = this.flag;
        switch (mode) {
            case 0: {
                PredictionBabyImageActivity activity = (PredictionBabyImageActivity) host;
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                // Mode 0 tells the activity before dismissing the sheet, while mode 1 below
                // dismisses first, then reports, then tells the activity.
                activity.onTipsConfirmed(flag);
                dialog.dismiss();
                return;
            }
            case 1: {
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                VideoMotionActivity activity = (VideoMotionActivity) host;
                dialog.dismiss();
                // the flag is reported as 1 or 0
                ReportUtils.reportEvent("mc_input_drawer_Isee_button_click_" + (flag ? 1 : 0));
                activity.onTipsConfirmed(flag);
                return;
            }
            default: {
                AlertDialog dialog = (AlertDialog) host;
                Function1 callback = (Function1) target;
                // When flag is false the click does nothing: the dialog stays open and the
                // callback is not called.
                if (flag) {
                    dialog.dismiss();
                    callback.invoke(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
