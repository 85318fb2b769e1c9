/*
 * Actions for KeyFramesVideoIntroActivity chosen by mode, all returning Unit. Modes 0 and 1 both
 * start the purchase, and 2 opens the subscription page tagged with the keyframes-intro source and
 * the view model's style ids. Mode 3 shows the prompt dialog, and any other mode shows the tips
 * dialog. KeyFramesPickImageAction hands a mode 3 instance to its permission request.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppDialogUtils;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyFramesIntroAction implements Function0<Unit> {
    public final int mode;
    public final KeyFramesVideoIntroActivity activity;

    public KeyFramesIntroAction(KeyFramesVideoIntroActivity keyFramesVideoIntroActivity, int mode) {
        this.mode = mode;
        this.activity = keyFramesVideoIntroActivity;
    }

    @Override
    public final Unit invoke() {
        KeyFramesVideoIntroActivity keyFramesVideoIntroActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                keyFramesVideoIntroActivity.startPurchase();
                return unit;
            case 1:
                keyFramesVideoIntroActivity.startPurchase();
                return unit;
            case 2:
                int value = EnumPurchaseSource.SUBSCRIBE_KEYFRAMES_VIDEO_INTRO.getValue();
                EnhanceInfoBean enhanceInfoBean = keyFramesVideoIntroActivity.getViewModel().getEnhanceInfo();
                // The view model's enhanceInfoBean is read twice and each read is null-checked, so
                // a missing bean passes null for both the style id and the portrait style id.
                String styleId = enhanceInfoBean != null ? enhanceInfoBean.getStyleId() : null;
                EnhanceInfoBean enhanceInfoBean2 = keyFramesVideoIntroActivity.getViewModel().getEnhanceInfo();
                // Apart from the source, the value 47 and the two style ids, every argument slot
                // here is null.
                AppIntentUtils.openSubscribeDefaults(keyFramesVideoIntroActivity, value, 47, null, null, styleId, enhanceInfoBean2 != null ? enhanceInfoBean2.getPortraitStyleId() : null, null, null, null, 1816);
                return unit;
            case 3:
                AppDialogUtils.showPromptDialog(keyFramesVideoIntroActivity, false);
                return unit;
            default:
                keyFramesVideoIntroActivity.showTipsDialog(true);
                return unit;
        }
    }
}
