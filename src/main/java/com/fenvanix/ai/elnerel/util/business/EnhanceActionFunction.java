/*
 * Runs one of three subscription actions when invoked, and the constructor used to build the
 * object fixes which one. Kinds 0 and 1 open the subscribe page with a String extra, and kind 1
 * also reports a free-trial popup event. Kind 2 runs a stored action for a current VIP user and
 * otherwise opens the subscribe page and reports eventName. All fields are final and set once, so
 * an instance always replays the same action and returns Unit.
 */
package com.fenvanix.ai.elnerel.util.business;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnhanceActionFunction implements Function0 {
    /**
     * Set only by the constructors: 0 by the String-extra overload with activity first, 1 by the
     * overload with info first, and 2 by the Function0 overload.
     */
    public final int kind;
    public final FragmentActivity activity;
    public final int code;
    public final EnhanceInfoBean info;
    public final String eventName;
    // a String for kinds 0 and 1, the action to run for kind 2
    public final Object extra;

    public EnhanceActionFunction(FragmentActivity activity, int code, EnhanceInfoBean info, String eventName, String extra) {
        kind = 0;
        this.activity = activity;
        this.code = code;
        this.info = info;
        this.eventName = eventName;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    String extraValue = (String) this.extra;
                    EnhanceInfoBean info = this.info;
                    // info is used here and in kind 1 without a null check, so those kinds need a
                    // non-null info; a missing AI type falls back to 47.
                    Integer aiType = info.getAiType();
                    int type = aiType != null ? aiType.intValue() : 47;
                    AppIntentUtils.openSubscribeDefaults(this.activity, code, type, info, null, eventName, extraValue, null, null, null, 1936);
                    break;
                }
            case 1:
                {
                    String extraValue = (String) this.extra;
                    ReportUtils.reportEvent("popup_free_trial");
                    EnhanceInfoBean info = this.info;
                    Integer aiType = info.getAiType();
                    // Kind 1 falls back to 1 rather than 47, and it passes Boolean.FALSE where
                    // kind 0 passes null.
                    int type = aiType != null ? aiType.intValue() : 1;
                    Boolean flag = Boolean.FALSE;
                    AppIntentUtils.openSubscribeDefaults(this.activity, code, type, info, flag, eventName, extraValue, null, null, null, 1792);
                    break;
                }
            default:
                {
                    Boolean finishFlag = Boolean.FALSE;
                    Function0 action = (Function0) this.extra;
                    Boolean openFlag = Boolean.TRUE;
                    // A current VIP skips the subscribe page and runs the stored action directly;
                    // only non-VIP users are reported under eventName.
                    boolean isVip = AppLocalDataUtils.isCurrentVip();
                    Activity activity = this.activity;
                    if (isVip) {
                        if (finishFlag.equals(openFlag)) {
                            activity.finish();
                        }
                        action.invoke();
                    } else {
                        EnhanceInfoBean info = this.info;
                        Integer aiType;
                        int type;
                        // Unlike kinds 0 and 1, this branch accepts a null info. For example, an
                        // info with aiType 5 opens the page with type 5, and a null info opens it
                        // with type 1.
                        if (info != null && (aiType = info.getAiType()) != null) {
                            type = aiType;
                        } else {
                            type = 1;
                        }
                        // Here the report helpers' values fill the two String slots that kinds 0
                        // and 1 fill with eventName and extra.
                        String styleId = ReportParamsUtils.resolveStyleId(info);
                        String portraitOrStyleId = ReportParamsUtils.resolvePortraitOrStyleId(info);
                        AppIntentUtils.openSubscribeDefaults(activity, code, type, info, openFlag, styleId, portraitOrStyleId, null, null, null, 1920);
                        ReportUtils.reportEvent(eventName);
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    public EnhanceActionFunction(FragmentActivity activity, Function0 extra, int code, EnhanceInfoBean info, String eventName) {
        kind = 2;
        this.activity = activity;
        this.extra = extra;
        this.code = code;
        this.info = info;
        this.eventName = eventName;
    }

    public EnhanceActionFunction(EnhanceInfoBean info, FragmentActivity activity, int code, String eventName, String extra) {
        kind = 1;
        this.info = info;
        this.activity = activity;
        this.code = code;
        this.eventName = eventName;
        this.extra = extra;
    }
}
