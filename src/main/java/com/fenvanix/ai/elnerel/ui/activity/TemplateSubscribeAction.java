/*
 * Deferred action for TemplateActivity, run through invoke as a Kotlin Function0 that always
 * returns Unit. Mode 0 routes the activity's current enhance item to its enhance page under the
 * template-subscribe purchase source. Any other mode shows the prompt dialog.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppDialogUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TemplateSubscribeAction implements Function0 {
    public final int mode;
    public final TemplateActivity activity;

    public TemplateSubscribeAction(TemplateActivity templateActivity, int mode) {
        this.mode = mode;
        this.activity = templateActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TemplateActivity templateActivity = this.activity;
        switch (this.mode) {
            case 0:
                EnhanceInfoBean enhanceInfoBean = templateActivity.currentInfo;
                // With no currentInfo, mode 0 does nothing and just returns Unit.
                if (enhanceInfoBean != null) {
                    // Intro is switched off on the bean itself before the click is reported and
                    // the page is opened, so both the report and the route see the changed bean.
                    enhanceInfoBean.setOpenIntro(Boolean.FALSE);
                    EnhanceUtils.reportFunctionClick(enhanceInfoBean);
                    EnhanceRouteUtils enhanceRouteUtils = EnhanceRouteUtils.INSTANCE;
                    int value = EnumPurchaseSource.SUBSCRIBE_DIALOG_TEMPLATE.getValue();
                    String uri = templateActivity.jumpUrl;
                    // 32 is the default-argument mask
                    EnhanceRouteUtils.toEnhancePage(enhanceRouteUtils, templateActivity, enhanceInfoBean, value, true, uri, 32);
                }
                return unit;
            // Every mode other than 0 lands here.
            default:
                AppDialogUtils.showPromptDialog(templateActivity, false);
                return unit;
        }
    }
}
