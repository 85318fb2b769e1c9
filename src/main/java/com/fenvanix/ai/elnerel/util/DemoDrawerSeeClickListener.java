/*
 * Click handler for a bottom-sheet action that runs a supplied callback and then dismisses the
 * sheet. With mode 2 it first reports an event built from the shared AppConstants.demoEffect. The
 * mode is fixed at construction, so one class serves several buttons. Every branch calls the
 * callback before dismiss.
 */
package com.fenvanix.ai.elnerel.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvanix.ai.elnerel.bean.DemoEffectBean;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.constants.AppConstants;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import kotlin.jvm.functions.Function0;

public final class DemoDrawerSeeClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 callback;
    public final BottomSheetDialog dialog;

    public DemoDrawerSeeClickListener(Function0 function0, BottomSheetDialog bottomSheetDialog, int mode) {
        this.mode = mode;
        this.callback = function0;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            case 1:
                this.callback.invoke();
                this.dialog.dismiss();
                return;
            case 2:
                EnhanceInfoBean enhanceInfoBean;
                Integer aiType = null;
                DemoEffectBean demoEffectBean = AppConstants.INSTANCE.getDemoEffect();
                // aiType stays null when there is no demo effect or it has no enhance info, so the
                // report is still sent, with a null value.
                if (!(demoEffectBean == null || (enhanceInfoBean = demoEffectBean.getEnhanceInfoBean()) == null)) {
                    aiType = enhanceInfoBean.getAiType();
                }
                DemoEffectBean demoEffectBean2 = AppConstants.INSTANCE.getDemoEffect();
                // demoEffect is read again here rather than reused. The style id is resolved from
                // its enhance info, or from null when the effect is absent.
                ReportUtils.reportEvent("demo_drawer_see_"
                        + ReportParamsUtils.resolveStyleId(demoEffectBean2 != null ? demoEffectBean2.getEnhanceInfoBean() : null) + "_" + aiType);
                this.callback.invoke();
                this.dialog.dismiss();
                return;
            default:
                this.callback.invoke();
                this.dialog.dismiss();
                return;
        }
    }
}
