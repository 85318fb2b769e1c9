/*
 * Kotlin no-argument callback for MainActivity whose action code either returns theme data or
 * triggers a UI step. Codes 0 and 1 each return a four-element int array resolved from theme
 * attributes of the activity instead of Unit, so callers using those codes must expect an int[].
 * Code 3 opens the subscription screen for the trial-over dialog source. Code 2 and every other
 * code call showDelayedPro and return Unit.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.AppUseUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityHandler implements Function0 {
    public final int action;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        MainActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Element order follows the attribute order colorText, colorSelectedTabTxt,
                // colorTabTxt, colorTitleTheme; for example, index 1 holds the value resolved for
                // colorSelectedTabTxt.
                return new int[]{AppUseUtils.resolveThemeAttrResId(R.attr.colorText, activity), AppUseUtils.resolveThemeAttrResId(R.attr.colorSelectedTabTxt, activity), AppUseUtils.resolveThemeAttrResId(R.attr.colorTabTxt, activity), AppUseUtils.resolveThemeAttrResId(R.attr.colorTitleTheme, activity)};
            }
            case 1: {
                // Same shape as code 0 with a different attribute set, in order colorStart,
                // colorThemeText, colorDrawer, colorVipLightText.
                return new int[]{AppUseUtils.resolveThemeAttrResId(R.attr.colorStart, activity), AppUseUtils.resolveThemeAttrResId(R.attr.colorThemeText, activity), AppUseUtils.resolveThemeAttrResId(R.attr.colorDrawer, activity), AppUseUtils.resolveThemeAttrResId(R.attr.colorVipLightText, activity)};
            }
            case 2: {
                activity.showDelayedPro();
                return unit;
            }
            case 3: {
                // Passes -1 as the AI type, whereas TextualEditsResultHandler passes a type
                // resolved from its image.
                AppIntentUtils.openSubscribeDefaults(this.activity, EnumPurchaseSource.SUBSCRIBE_TRIAL_OVER_DIALOG.getValue(), -1, null, null, null, null, null, null, null, 2040);
                return unit;
            }
            default: {
                activity.showDelayedPro();
                return unit;
            }
        }
    }
}
