/*
 * Forwards a user's choice from an enhancement check to an OnCheckEnhanceCallback, always passing
 * the same held EnhanceInfoBean. The kind number picks which callback method runs and with which
 * flags, so one class stands in for many separate lambdas.
 */
package com.fenvanix.ai.elnerel.util.business;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnhanceCallbackFunction implements Function0 {
    /**
     * Kinds 0, 2, 4, 9 and 11 continue, 6 continues through
     * OnCheckEnhanceCallback.onContinueDefault, 8 retries, and 1, 3, 5, 7, 10 and any other value
     * cancel.
     */
    public final int kind;
    public final OnCheckEnhanceCallback callback;
    public final EnhanceInfoBean info;

    public EnhanceCallbackFunction(OnCheckEnhanceCallback callback, EnhanceInfoBean info, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 9 pass true as the first flag to onContinue, while kinds 2, 4 and 11
                // pass false; the second flag is always false here.
                this.callback.onContinue(this.info, true, false);
                break;
            case 1:
                this.callback.onCancel(this.info);
                break;
            case 2:
                {
                    EnhanceInfoBean info = this.info;
                    this.callback.onContinue(info, false, false);
                    break;
                }
            case 3:
                this.callback.onCancel(this.info);
                break;
            case 4:
                {
                    EnhanceInfoBean info = this.info;
                    this.callback.onContinue(info, false, false);
                    break;
                }
            case 5:
                this.callback.onCancel(this.info);
                break;
            case 6:
                {
                    OnCheckEnhanceCallback callback = this.callback;
                    // The static helper receives info and the callback instead of this code
                    // calling onContinue itself, so the flag values are left to that helper.
                    OnCheckEnhanceCallback.onContinueDefault(this.info, callback);
                    break;
                }
            case 7:
                this.callback.onCancel(this.info);
                break;
            case 8:
                this.callback.onRetry(this.info);
                break;
            case 9:
                this.callback.onContinue(this.info, true, false);
                break;
            case 10:
                this.callback.onCancel(this.info);
                break;
            case 11:
                {
                    EnhanceInfoBean info = this.info;
                    this.callback.onContinue(info, false, false);
                    break;
                }
            default:
                this.callback.onCancel(this.info);
                break;
        }
        return Unit.INSTANCE;
    }
}
