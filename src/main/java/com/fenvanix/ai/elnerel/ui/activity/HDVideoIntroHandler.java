/*
 * Kotlin no-argument callback for HDVideoIntroActivity that reads its action code in invoke and
 * always returns Unit. Action 1 calls goToResult(true), while 0 and every other code call
 * openPurchase.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HDVideoIntroHandler implements Function0 {
    /**
     * Only the value 1 is handled differently; 0 and any unrecognised value produce the same
     * openPurchase call.
     */
    public final int action;
    public final HDVideoIntroActivity activity;

    public HDVideoIntroHandler(HDVideoIntroActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        HDVideoIntroActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.openPurchase();
                return unit;
            }
            case 1: {
                activity.goToResult(true);
                return unit;
            }
            default: {
                activity.openPurchase();
                return unit;
            }
        }
    }
}
