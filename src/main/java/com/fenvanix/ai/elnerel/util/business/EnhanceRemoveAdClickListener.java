/*
 * Handles a tap on a remove-ads button in a bottom-sheet dialog. It reports an analytics event,
 * opens the subscribe page for the held info's AI type, and dismisses the dialog. The constructor
 * that takes the dialog first sets kind 1, and the one that takes info first sets kind 0. The
 * kinds differ in which event is reported, the fallback type, and whether the dialog closes before
 * or after the page opens.
 */
package com.fenvanix.ai.elnerel.util.business;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;

public final class EnhanceRemoveAdClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;
    public final EnhanceInfoBean info;
    public final FragmentActivity activity;
    public final int openRequestCode;

    public EnhanceRemoveAdClickListener(BottomSheetDialog dialog, EnhanceInfoBean info, FragmentActivity activity, int openRequestCode) {
        kind = 1;
        this.dialog = dialog;
        this.info = info;
        this.activity = activity;
        this.openRequestCode = openRequestCode;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    EnhanceInfoBean info = this.info;
                    Integer aiType = info.getAiType();
                    // AI type 80 reports the dialog event, and any other or missing type reports
                    // iti_no_ad; info must be non-null because getAiType is called on it directly.
                    if (aiType == null || aiType.intValue() != 80) {
                        ReportUtils.reportEvent("iti_no_ad");
                    } else {
                        ReportUtils.reportEvent("detail_start_dialog_remove");
                    }
                    Integer currentAiType = info.getAiType();
                    // A missing AI type falls back to 1 here but to 62 in kind 1.
                    int type = currentAiType != null ? currentAiType.intValue() : 1;
                    String targetHolderType = ReportParamsUtils.resolveStyleId(info);
                    String batchOrFittingSlotIndex = ReportParamsUtils.resolvePortraitOrStyleId(info);
                    // Unlike EnhanceActionFunction, this does not pass info itself; only the type
                    // and the two report strings taken from it reach the subscribe page.
                    AppIntentUtils.openSubscribeDefaults(activity, openRequestCode, type, null, null, targetHolderType, batchOrFittingSlotIndex, null, null, null, 1944);
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    ReportUtils.reportEvent("detail_start_dialog_remove");
                    dialog.dismiss();
                    EnhanceInfoBean info = this.info;
                    Integer aiType = info.getAiType();
                    int type = aiType != null ? aiType.intValue() : 62;
                    String targetHolderType = ReportParamsUtils.resolveStyleId(info);
                    String batchOrFittingSlotIndex = ReportParamsUtils.resolvePortraitOrStyleId(info);
                    AppIntentUtils.openSubscribeDefaults(activity, openRequestCode, type, null, null, targetHolderType, batchOrFittingSlotIndex, null, null, null, 1944);
                    return;
                }
        }
    }

    public EnhanceRemoveAdClickListener(EnhanceInfoBean info, FragmentActivity activity, int openRequestCode, BottomSheetDialog dialog) {
        kind = 0;
        this.info = info;
        this.activity = activity;
        this.openRequestCode = openRequestCode;
        this.dialog = dialog;
    }
}
