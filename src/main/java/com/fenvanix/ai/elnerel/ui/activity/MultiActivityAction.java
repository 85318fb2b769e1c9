/*
 * Collects small callbacks from several screens in one class: the action index picks both the
 * behavior and the concrete activity type that the stored BaseNoModelActivity is cast to. Index 0
 * belongs to AiFaceProcessActivity, 1 to AiGroupIntroActivity, 2 to AiYearbookConfirmActivity, 3
 * to CoinsRecordActivity, 4 to FirstPagerActivity, 5 to MyFavorActivity, and every other index to
 * VideoMotionActivity. The creator must pair each index with the matching activity; a mismatch
 * fails with ClassCastException when invoked, not when built. Most branches return Unit.INSTANCE,
 * but index 3 returns a list of labels, so callers must know which kind they hold.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.text.TextUtils;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.bean.PushOrDeepLinkBean;
import com.fenvanix.ai.elnerel.constants.AppConstants;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppDialogUtils;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;
import com.fenvanix.libMvvm.Global;
import com.fenvanix.libMvvm.base.BaseNoModelActivity;
import com.fenvanix.libMvvm.bean.MessageEvent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

/**
 * Callbacks shared by several activities; the action index also selects the activity type.
 */
public final class MultiActivityAction implements Function0 {
    public final int action;
    public final BaseNoModelActivity activity;

    public MultiActivityAction(BaseNoModelActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                AiFaceProcessActivity faceProcessActivity = (AiFaceProcessActivity) activity;
                AppDialogUtils.showTipDialog(faceProcessActivity, false);
                return Unit.INSTANCE;
            }
            case 1: {
                AiGroupIntroActivity groupIntroActivity = (AiGroupIntroActivity) activity;
                AppDialogUtils.showTipDialog(groupIntroActivity, false);
                return Unit.INSTANCE;
            }
            case 2: {
                AiYearbookConfirmActivity yearbookActivity = (AiYearbookConfirmActivity) activity;
                EnhanceInfoBean enhanceInfo = yearbookActivity.getViewModel().getEnhanceInfo();
                String styleId;
                // A missing enhanceInfo or a null style id both become an empty string, so the
                // purchase call never receives null here; with enhanceInfo null, both style ids
                // below come out as "".
                if (enhanceInfo == null || (styleId = enhanceInfo.getStyleId()) == null) {
                    styleId = "";
                }
                // enhanceInfo is read from the view model a second time for the portrait style id,
                // with the same fallback to an empty string.
                EnhanceInfoBean portraitInfo = yearbookActivity.getViewModel().getEnhanceInfo();
                String portraitStyleId;
                if (portraitInfo == null || (portraitStyleId = portraitInfo.getPortraitStyleId()) == null) {
                    portraitStyleId = "";
                }
                AppIntentUtils.startPurchase(
                        yearbookActivity,
                        EnumPurchaseSource.SUBSCRIBE_YEARBOOK_TRIAL_UPDATE.getValue(),
                        47,
                        null,
                        null,
                        styleId,
                        portraitStyleId,
                        null,
                        null,
                        null,
                        1816
                );
                return Unit.INSTANCE;
            }
            case 3: {
                CoinsRecordActivity coinsActivity = (CoinsRecordActivity) activity;
                // Returns the three record labels, success, failure and then all records, in that
                // order, as the result of CollectionsKt.listOf instead of Unit.
                return CollectionsKt.listOf(new String[]{
                        coinsActivity.getString(R.string.coins_success_record),
                        coinsActivity.getString(R.string.coins_fail_record),
                        coinsActivity.getString(R.string.coins_record)
                });
            }
            case 4: {
                FirstPagerActivity firstPagerActivity = (FirstPagerActivity) activity;
                // The deep link is applied only when one is pending and a user id is present;
                // otherwise this callback does nothing and leaves AppConstants.pushOrDeepLinkBean
                // untouched.
                if (AppConstants.INSTANCE.getPushOrDeepLinkBean() != null) {
                    if (!TextUtils.isEmpty(Global.Companion.getInstance().getUserId())) {
                        PushOrDeepLinkBean bean = AppConstants.INSTANCE.getPushOrDeepLinkBean();
                        // The event name joins the prefix with the link type; a type of "abc"
                        // gives "deep_link_hit_abc", and a null bean or type appends "null"
                        // through Java string concatenation.
                        ReportUtils.reportEvent("deep_link_hit_" + (bean != null ? bean.getSingularLinkType() : null));
                        firstPagerActivity.getViewModel().applyPushOrDeepLink();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MyFavorActivity favorActivity = (MyFavorActivity) activity;
                // The event is posted through EventBus's e method before finish, so it goes out
                // while the favorites screen is still open.
                EventBus.getDefault().post(new MessageEvent(5, 0, ""));
                favorActivity.finish();
                return Unit.INSTANCE;
            }
            // Index 6 and any negative or larger index are treated as a VideoMotionActivity.
            default: {
                VideoMotionActivity videoMotionActivity = (VideoMotionActivity) activity;
                AppDialogUtils.showTipDialog(videoMotionActivity, false);
                return Unit.INSTANCE;
            }
        }
    }
}
