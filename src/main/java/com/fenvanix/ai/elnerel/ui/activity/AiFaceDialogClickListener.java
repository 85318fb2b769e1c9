/*
 * Handles the three buttons of AiFaceProcessActivity's bottom dialog, chosen by the actionId fixed
 * at construction. Every branch closes the dialog if it exists. Id 0 reports an event and opens
 * the subscription screen for removing ads. Id 1 reports an event and submits the result. Any
 * other id only closes the dialog.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

public final class AiFaceDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final AiFaceProcessActivity activity;

    public AiFaceDialogClickListener(AiFaceProcessActivity aiFaceProcessActivity, int actionId) {
        this.actionId = actionId;
        this.activity = aiFaceProcessActivity;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        AiFaceProcessActivity aiFaceProcessActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // The event is reported before the dialog closes, so it is logged even if
                // bottomDialog is null.
                ReportUtils.reportEvent("detail_start_dialog_remove");
                AppCompatDialog appCompatDialog = aiFaceProcessActivity.bottomDialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                }
                EnhanceInfoBean enhanceInfoBean = aiFaceProcessActivity.enhanceInfo;
                Integer num;
                // The AI type falls back to 62 when enhanceInfo or its aiType is null. For
                // example, with no enhanceInfo the subscription screen receives 62.
                AppIntentUtils.openSubscribeDefaults(aiFaceProcessActivity, EnumPurchaseSource.SUBSCRIBE_ENHANCE_REMOVE_ADS.getValue(), (enhanceInfoBean == null || (num = enhanceInfoBean.getAiType()) == null) ? 62 : num.intValue(), null, null, null, null, null, null, null, 2040);
                return;
            case 1:
                ReportUtils.reportEvent("detail_start_dialog_watch");
                AppCompatDialog appCompatDialog2 = aiFaceProcessActivity.bottomDialog;
                if (appCompatDialog2 != null) {
                    appCompatDialog2.dismiss();
                }
                // The dialog is closed before submitResult() runs, so the submit starts with the
                // dialog gone.
                aiFaceProcessActivity.submitResult();
                return;
            // Every id other than 0 and 1 lands here. It closes the dialog and does nothing else,
            // and a null dialog is a no-op.
            default:
                AppCompatDialog appCompatDialog3 = aiFaceProcessActivity.bottomDialog;
                if (appCompatDialog3 != null) {
                    appCompatDialog3.dismiss();
                    return;
                }
                return;
        }
    }
}
