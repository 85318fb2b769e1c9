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
     * OnCheckEnhanceCallback.reportSuccess, 8 starts the check again, and 1, 3, 5, 7, 10 and any other value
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
                // Kinds 0 and 9 pass true as the first flag to onStatusChanged, while kinds 2, 4 and 11
                // pass false; the second flag is always false here.
                this.callback.onStatusChanged(this.info, true, false);
                break;
            case 1:
                this.callback.onCheckCancel(this.info);
                break;
            case 2:
                {
                    EnhanceInfoBean info = this.info;
                    this.callback.onStatusChanged(info, false, false);
                    break;
                }
            case 3:
                this.callback.onCheckCancel(this.info);
                break;
            case 4:
                {
                    EnhanceInfoBean info = this.info;
                    this.callback.onStatusChanged(info, false, false);
                    break;
                }
            case 5:
                this.callback.onCheckCancel(this.info);
                break;
            case 6:
                {
                    OnCheckEnhanceCallback callback = this.callback;
                    // reportSuccess receives info and the callback instead of this code
                    // calling onStatusChanged itself, so the flag values are left to that helper.
                    callback.reportSuccess(this.info, callback);
                    break;
                }
            case 7:
                this.callback.onCheckCancel(this.info);
                break;
            case 8:
                this.callback.onCheckStart(this.info);
                break;
            case 9:
                this.callback.onStatusChanged(this.info, true, false);
                break;
            case 10:
                this.callback.onCheckCancel(this.info);
                break;
            case 11:
                {
                    EnhanceInfoBean info = this.info;
                    this.callback.onStatusChanged(info, false, false);
                    break;
                }
            default:
                this.callback.onCheckCancel(this.info);
                break;
        }
        return Unit.INSTANCE;
    }
}
