/*
 * Runs one of several follow-up actions for TaskProcessingActivity, chosen by the actionId fixed
 * when the object is built. Each call to invoke() runs that one branch and returns Unit.INSTANCE.
 * The branches restart the task in quick mode, cancel it, close the screen, open paywall,
 * subscription, history or invite screens, start a new enhance route, or report analytics events.
 * They read and write fields of the activity (isQuickTask, retryDialog, pendingTaskType,
 * processAdUtils), and read enhanceInfo and the AI type from its TaskProcessingViewModel. Ids 0 to
 * 16 have their own cases, and any other id falls to the default branch, which restarts the task.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.app.Dialog;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.AppLogUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils;
import com.fenvanix.ai.elnerel.util.business.ProcessAdUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;
import com.fenvanix.ai.elnerel.viewModel.TaskProcessingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskProcessingAction implements Function0<Unit> {
    public final int actionId;
    /**
     * The activity is held for the life of this object, so every branch acts on the same screen
     * and view model.
     */
    public final TaskProcessingActivity activity;

    public TaskProcessingAction(TaskProcessingActivity taskProcessingActivity, int actionId) {
        this.actionId = actionId;
        this.activity = taskProcessingActivity;
    }

    /**
     * All branches return Unit.INSTANCE. The only way the result differs between calls is through
     * the activity and view model state each branch reads.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        TaskProcessingActivity taskProcessingActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // The quick flag is set before startTask(true) runs, so the restart already sees
                // it. The ad-failed dialog that holds this action is null-checked because it may never have
                // been shown.
                taskProcessingActivity.setQuickTask(true);
                Dialog dialog = taskProcessingActivity.getAdFailedDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                taskProcessingActivity.startTask(true);
                return Unit.INSTANCE;
            case 1:
                taskProcessingActivity.cancelTask();
                return Unit.INSTANCE;
            case 2:
                taskProcessingActivity.finish();
                return Unit.INSTANCE;
            case 3:
                taskProcessingActivity.finish();
                return Unit.INSTANCE;
            case 4:
                // The paywall gets two purchase sources: one for having no coins and one for a
                // failed coin purchase.
                int noCoinsSource = EnumPurchaseSource.PURCHASE_ENHANCE_NO_COINS.getValue();
                int coinsFailedSource = EnumPurchaseSource.PURCHASE_COINS_FAILED.getValue();
                int aiType = taskProcessingActivity.getViewModel().getAiType();
                EnhanceInfoBean enhanceInfoBean = taskProcessingActivity.getViewModel().getEnhanceInfo();
                // Each style id becomes null when enhanceInfo is null. The paywall still opens in
                // that case, just without style ids.
                String styleId = enhanceInfoBean != null ? enhanceInfoBean.getStyleId() : null;
                EnhanceInfoBean enhanceInfoBean2 = taskProcessingActivity.getViewModel().getEnhanceInfo();
                String portraitStyleId = null;
                if (enhanceInfoBean2 != null) {
                    portraitStyleId = enhanceInfoBean2.getPortraitStyleId();
                }
                AppIntentUtils.openPaywall(taskProcessingActivity, noCoinsSource, coinsFailedSource, aiType, styleId, portraitStyleId, Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                taskProcessingActivity.finish();
                return Unit.INSTANCE;
            case 6:
                // The event is reported first, then postStartEvent() runs, and only then does the
                // screen close. Case 7 does the same without the report.
                ReportUtils.reportEvent("process_ad_failed_know");
                taskProcessingActivity.postStartEvent();
                taskProcessingActivity.finish();
                return Unit.INSTANCE;
            case 7:
                taskProcessingActivity.postStartEvent();
                taskProcessingActivity.finish();
                return Unit.INSTANCE;
            case 8:
                taskProcessingActivity.finish();
                return Unit.INSTANCE;
            case 9:
                // When enhanceInfo is null nothing happens and the screen stays open. Case 15
                // works the same way but passes route 16 instead of 24.
                EnhanceInfoBean enhanceInfoBean3 = taskProcessingActivity.getViewModel().getEnhanceInfo();
                if (enhanceInfoBean3 != null) {
                    EnhanceRouteUtils.routeToEnhance(24, taskProcessingActivity, enhanceInfoBean3, null, true);
                }
                return Unit.INSTANCE;
            case 10:
                // Cases 10 and 11 both go through jumpToVip and differ only in the purchase
                // source. Case 11 also logs an ad-failure event first.
                taskProcessingActivity.jumpToVip(EnumPurchaseSource.SUBSCRIBE_ENHANCE_REMOVE_ADS.getValue());
                return Unit.INSTANCE;
            case 11:
                ReportUtils.reportEvent("process_ad_failed_update");
                taskProcessingActivity.jumpToVip(EnumPurchaseSource.SUBSCRIBE_ADS_FAILED.getValue());
                return Unit.INSTANCE;
            case 12:
                // History is opened at index 0 and then this screen is finished, so the processing
                // screen is not left underneath it.
                AppIntentUtils.openHistory(taskProcessingActivity, 0);
                taskProcessingActivity.finish();
                return Unit.INSTANCE;
            case 13:
                int expireSource = EnumPurchaseSource.SUBSCRIBE_ENHANCE_EXPIRE.getValue();
                int aiType2 = taskProcessingActivity.getViewModel().getAiType();
                EnhanceInfoBean enhanceInfoBean4 = taskProcessingActivity.getViewModel().getEnhanceInfo();
                // The subscription screen is given the expiry source, the AI type and the
                // img-to-img base style id. That id is null when enhanceInfo is null. The event is
                // reported after the screen is launched.
                AppIntentUtils.openSubscribeDefaults(taskProcessingActivity, expireSource, aiType2, null, Boolean.TRUE, enhanceInfoBean4 != null ? enhanceInfoBean4.getImgToImgBaseStyleId() : null, null, null, null, null, 1992);
                ReportUtils.reportEvent("requestsettle_get_vip");
                return Unit.INSTANCE;
            case 14:
                ReportUtils.reportEvent("requestsettle_close_vip");
                taskProcessingActivity.finish();
                return Unit.INSTANCE;
            case 15:
                EnhanceInfoBean enhanceInfoBean5 = taskProcessingActivity.getViewModel().getEnhanceInfo();
                if (enhanceInfoBean5 != null) {
                    EnhanceRouteUtils.routeToEnhance(16, taskProcessingActivity, enhanceInfoBean5, null, true);
                }
                return Unit.INSTANCE;
            case 16:
                taskProcessingActivity.startToInvite(1);
                return Unit.INSTANCE;
            default:
                ProcessAdUtils processAdUtils = taskProcessingActivity.getProcessAdUtils();
                // A null processAdUtils counts as not SUCCESS. The log line is written only when
                // the ad result is SUCCESS, and in either case the code below restarts the task.
                if (((processAdUtils != null ? processAdUtils.getResultStatus() : null) == EnumAdModel.AdsResultStatus.SUCCESS ? 1 : 0) != 0) {
                    AppLogUtils.log("广告加载", "广告已经播放过了，重试的时候也不要播放");
                }
                // This restarts the task just like case 0, but no retry dialog is dismissed here.
                taskProcessingActivity.setQuickTask(true);
                taskProcessingActivity.startTask(true);
                return Unit.INSTANCE;
        }
    }
}
