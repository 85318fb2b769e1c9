/*
 * Click handler for a bottom-sheet cancel action: it always dismisses the sheet, and only for mode
 * 0 reports a cancel event first, built from the style id and aiType of the shared
 * AppConstants.demoEffect.
 */
package com.fenvanix.ai.elnerel.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvanix.ai.elnerel.bean.DemoEffectBean;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.constants.AppConstants;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

public final class DemoDrawerCancelClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;

    public DemoDrawerCancelClickListener(BottomSheetDialog bottomSheetDialog, int mode) {
        this.mode = mode;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        EnhanceInfoBean enhanceInfoBean;
        Integer aiType;
        switch (mode) {
            case 0:
                // Reset on each click, and left null if demoEffect or its enhance info is missing.
                aiType = null;
                DemoEffectBean demoEffectBean = AppConstants.INSTANCE.getDemoEffect();
                if (!(demoEffectBean == null || (enhanceInfoBean = demoEffectBean.getEnhanceInfoBean()) == null)) {
                    aiType = enhanceInfoBean.getAiType();
                }
                DemoEffectBean demoEffectBean2 = AppConstants.INSTANCE.getDemoEffect();
                ReportUtils.reportEvent("demo_drawer_cancel_"
                        + ReportParamsUtils.resolveStyleId(demoEffectBean2 != null ? demoEffectBean2.getEnhanceInfoBean() : null) + "_" + aiType);
                break;
        }
        // This sits outside the switch, so every mode, including unknown values, closes the
        // dialog; the event is sent before dismissal.
        dialog.dismiss();
    }
}
