/*
 * Handles clicks on TaskProcessingActivity's error dialog, chosen by the actionId fixed at
 * construction. Every branch first dismisses the error dialog if one exists. Id 1 then starts
 * enhance route 24 when enhanceInfo is available. Every other id posts the start event and
 * finishes the activity.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils;

public final class TaskProcessingDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final TaskProcessingActivity activity;

    public TaskProcessingDialogClickListener(TaskProcessingActivity taskProcessingActivity, int actionId) {
        this.actionId = actionId;
        this.activity = taskProcessingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskProcessingActivity taskProcessingActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // The dialog is null-checked because the error dialog may not exist when the click
                // arrives.
                Dialog dialog = taskProcessingActivity.getErrorDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // postStartEvent() runs before finish(), so the event is sent while the activity
                // is still running.
                taskProcessingActivity.postStartEvent();
                taskProcessingActivity.finish();
                return;
            case 1:
                Dialog dialog2 = taskProcessingActivity.getErrorDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // When enhanceInfo is null, only the dialog closes and the activity stays open.
                EnhanceInfoBean enhanceInfoBean = taskProcessingActivity.getViewModel().getEnhanceInfo();
                if (enhanceInfoBean != null) {
                    EnhanceRouteUtils.routeToEnhance(24, taskProcessingActivity, enhanceInfoBean, null, true);
                    return;
                }
                return;
            // Any id other than 0 and 1 behaves exactly like id 0.
            default:
                Dialog dialog3 = taskProcessingActivity.getErrorDialog();
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                taskProcessingActivity.postStartEvent();
                taskProcessingActivity.finish();
                return;
        }
    }
}
