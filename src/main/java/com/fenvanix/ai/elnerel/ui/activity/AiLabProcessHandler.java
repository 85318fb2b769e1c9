/*
 * Kotlin no-argument callback for AiLabProcessActivity that maps thirteen action codes to dialog
 * actions, and invoke always returns Unit. Codes 0, 4, 6 and 8 only close the activity, and 5
 * closes it after reporting an event. Code 1 opens notification settings, 2 and 3 open purchase
 * with different sources, 7 opens the paywall and 9 calls initProcessingUtils. Code 10 cancels the
 * uploads and the task, 11 opens the subscription screen for ad removal, and any other
 * code opens the invite screen. Purchase-related codes build their report data from the view
 * model's imgToImgInfo.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.AppUseUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiLabProcessHandler implements Function0<Unit> {
    public final int action;
    public final AiLabProcessActivity activity;

    public AiLabProcessHandler(AiLabProcessActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        AiLabProcessActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.finish();
                return unit;
            }
            case 1: {
                AiLabProcessActivity aiLabProcessActivity = this.activity;
                AppUseUtils.openNotificationSettings(aiLabProcessActivity);
                return unit;
            }
            case 2: {
                activity.openPurchase(EnumPurchaseSource.SUBSCRIBE_ENHANCE_EXPIRE.getValue());
                return unit;
            }
            case 3: {
                AiLabProcessActivity aiLabProcessActivity2 = this.activity;
                aiLabProcessActivity2.openPurchase(EnumPurchaseSource.SUBSCRIBE_DIALOG_FREE.getValue());
                return unit;
            }
            case 4: {
                activity.finish();
                return unit;
            }
            case 5: {
                // The close-vip event is reported before finish, so it is logged on every exit
                // through this code.
                ReportUtils.reportEvent("requestsettle_close_vip");
                activity.finish();
                return unit;
            }
            case 6: {
                AiLabProcessActivity aiLabProcessActivity3 = this.activity;
                aiLabProcessActivity3.finish();
                return unit;
            }
            case 7: {
                // Two purchase source values reach the paywall: the no-coins source first and the
                // coins-failed source second.
                int value = EnumPurchaseSource.PURCHASE_ENHANCE_NO_COINS.getValue();
                int value1 = EnumPurchaseSource.PURCHASE_COINS_FAILED.getValue();
                AiLabProcessActivity aiLabProcessActivity4 = this.activity;
                EnhanceInfoBean imgToImgInfo = aiLabProcessActivity4.getViewModel().getEnhanceInfo();
                Integer aiType;
                // The AI type falls back to 47 when imgToImgInfo or its aiType is null. The style
                // and portrait-or-style ids are resolved from the same imgToImgInfo, which is
                // passed even when null.
                AppIntentUtils.openPaywall(aiLabProcessActivity4, value, value1, (imgToImgInfo == null || (aiType = imgToImgInfo.getAiType()) == null) ? 47 : aiType.intValue(), ReportParamsUtils.resolveStyleId(aiLabProcessActivity4.getViewModel().getEnhanceInfo()), ReportParamsUtils.resolvePortraitOrStyleId(aiLabProcessActivity4.getViewModel().getEnhanceInfo()), Boolean.TRUE);
                return unit;
            }
            case 8: {
                AiLabProcessActivity aiLabProcessActivity5 = this.activity;
                aiLabProcessActivity5.finish();
                return unit;
            }
            case 9: {
                AiLabProcessActivity aiLabProcessActivity6 = this.activity;
                aiLabProcessActivity6.initProcessingUtils();
                return unit;
            }
            case 10: {
                activity.getViewModel().cancelUploads();
                ReportUtils.reportEvent("requestsettle_close_no_ads");
                activity.cancelTask(true);
                return unit;
            }
            case 11: {
                AiLabProcessActivity aiLabProcessActivity7 = this.activity;
                // Unlike code 7, this passes a fixed AI type of 47 and also the resolved algorithm
                // id; the get-vip event is reported only after the subscription call returns.
                AppIntentUtils.openSubscribeDefaults(aiLabProcessActivity7, EnumPurchaseSource.SUBSCRIBE_AI_LAB_REMOVE_ADS.getValue(), 47, null, null, ReportParamsUtils.resolveStyleId(aiLabProcessActivity7.getViewModel().getEnhanceInfo()), ReportParamsUtils.resolvePortraitOrStyleId(aiLabProcessActivity7.getViewModel().getEnhanceInfo()), null, null, ReportParamsUtils.resolveAlgorithmId(aiLabProcessActivity7.getViewModel().getEnhanceInfo()), 1432);
                ReportUtils.reportEvent("requestsettle_get_vip");
                return unit;
            }
            default: {
                // Any code above 11 or below 0 reaches here, so an unexpected code opens the
                // invite screen instead of failing.
                AppIntentUtils.openInvite(activity);
                return unit;
            }
        }
    }
}
