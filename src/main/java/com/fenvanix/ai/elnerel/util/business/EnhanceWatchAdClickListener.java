/*
 * Handles a tap on a watch-ad button in a bottom-sheet dialog. It reports an analytics event,
 * closes the dialog, and asks EnhanceRouteUtils to open the feature (routeToEnhance) with the held request code,
 * activity, info, eventName and save flag. The two constructors differ only in argument order and
 * in the kind they set. Kind decides the event name and whether the dialog closes before or after
 * routing.
 */
package com.fenvanix.ai.elnerel.util.business;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;

public final class EnhanceWatchAdClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;
    public final FragmentActivity activity;
    public final int openRequestCode;
    public final EnhanceInfoBean info;
    public final boolean isOnlySave;
    public final String eventName;

    public EnhanceWatchAdClickListener(BottomSheetDialog dialog, FragmentActivity activity, int openRequestCode, EnhanceInfoBean info, boolean isOnlySave, String eventName) {
        kind = 1;
        this.dialog = dialog;
        this.activity = activity;
        this.openRequestCode = openRequestCode;
        this.info = info;
        this.isOnlySave = isOnlySave;
        this.eventName = eventName;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    EnhanceInfoBean info = this.info;
                    Integer aiType = info.getAiType();
                    // Kind 0 reports one event for AI type 80 and another for any other or missing
                    // type; for example, aiType 12 or null reports iti_watch_ad. info must be
                    // non-null here.
                    if (aiType == null || aiType.intValue() != 80) {
                        ReportUtils.reportEvent("iti_watch_ad");
                    } else {
                        ReportUtils.reportEvent("detail_start_dialog_watch");
                    }
                    EnhanceRouteUtils.INSTANCE.routeToEnhance(openRequestCode, activity, info, eventName, isOnlySave);
                    dialog.dismiss();
                    return;
                }
            default:
                // Kind 1 always reports the dialog event and dismisses before routing, the reverse
                // of kind 0's order.
                ReportUtils.reportEvent("detail_start_dialog_watch");
                dialog.dismiss();
                EnhanceRouteUtils.INSTANCE.routeToEnhance(openRequestCode, activity, this.info, eventName, isOnlySave);
                return;
        }
    }

    public EnhanceWatchAdClickListener(EnhanceInfoBean info, FragmentActivity activity, int openRequestCode, boolean isOnlySave, String eventName, BottomSheetDialog dialog) {
        kind = 0;
        this.info = info;
        this.activity = activity;
        this.openRequestCode = openRequestCode;
        this.isOnlySave = isOnlySave;
        this.eventName = eventName;
        this.dialog = dialog;
    }
}
