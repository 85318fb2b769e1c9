/*
 * Handles a confirm click on an AlertDialog by running a supplied action and dismissing the
 * dialog. The mode chooses the order of these two steps, whether a null dialog is tolerated and
 * whether an analytics event is reported first. The action runs on the click thread, so an
 * exception from it in the invoke-first modes leaves the dialog open.
 */
package com.fenvanix.ai.elnerel.util;

import android.app.AlertDialog;
import android.view.View;

import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import kotlin.jvm.functions.Function0;

public final class AlertDialogActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 25 select fixed variants; any other value reports model_popup_create before
     * acting.
     */
    public final int mode;
    public final AlertDialog dialog;
    /**
     * Must be non-null in every mode; it is called at most once per click.
     */
    public final Function0 action;

    /**
     * Both constructors store the same three values and differ only in parameter order.
     */
    public AlertDialogActionClickListener(AlertDialog dialog, Function0 action, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            // Modes 0 to 3, 6, 7, 17, 18, 23 and 24 run the action and then dismiss, and they need
            // a non-null dialog.
            case 0:
                this.action.invoke();
                this.dialog.dismiss();
                return;
            case 1:
                this.action.invoke();
                this.dialog.dismiss();
                return;
            case 2:
                this.action.invoke();
                this.dialog.dismiss();
                return;
            case 3:
                this.action.invoke();
                this.dialog.dismiss();
                return;
            // Modes 4, 5, 10 to 13 and 19 dismiss first, so the action runs after the dialog is
            // closed. A null dialog fails here before the action is reached.
            case 4:
                this.dialog.dismiss();
                this.action.invoke();
                return;
            case 5:
                this.dialog.dismiss();
                this.action.invoke();
                return;
            case 6:
                this.action.invoke();
                this.dialog.dismiss();
                return;
            case 7:
                this.action.invoke();
                this.dialog.dismiss();
                return;
            // Modes 8, 9, 14 to 16, 20 to 22 and 25 run the action and then dismiss only if a
            // dialog was supplied, so they accept a null dialog.
            case 8:
                this.action.invoke();
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            case 9:
                this.action.invoke();
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            case 10:
                this.dialog.dismiss();
                this.action.invoke();
                return;
            case 11:
                this.dialog.dismiss();
                this.action.invoke();
                return;
            case 12:
                this.dialog.dismiss();
                this.action.invoke();
                return;
            case 13:
                this.dialog.dismiss();
                this.action.invoke();
                return;
            case 14:
                this.action.invoke();
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            case 15:
                this.action.invoke();
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            case 16:
                this.action.invoke();
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            case 17:
                this.action.invoke();
                this.dialog.dismiss();
                return;
            case 18:
                this.action.invoke();
                this.dialog.dismiss();
                return;
            case 19:
                this.dialog.dismiss();
                this.action.invoke();
                return;
            case 20:
                this.action.invoke();
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            case 21:
                this.action.invoke();
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            case 22:
                this.action.invoke();
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            case 23:
                this.action.invoke();
                this.dialog.dismiss();
                return;
            case 24:
                this.action.invoke();
                this.dialog.dismiss();
                return;
            case 25:
                this.action.invoke();
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            // The report is sent before the action runs, so it goes out even if the action throws.
            default:
                ReportUtils.reportEvent("model_popup_create");
                this.action.invoke();
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
        }
    }

    public AlertDialogActionClickListener(Function0 action, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.action = action;
        this.dialog = dialog;
    }
}
