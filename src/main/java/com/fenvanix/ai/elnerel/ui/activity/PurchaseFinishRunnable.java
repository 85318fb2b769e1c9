/*
 * Closes the web purchase screen and tells listeners how it ended. It posts a MessageEvent
 * carrying the success flag on the default EventBus, then finishes WebPurchaseActivity.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean;
import com.fenvanix.libMvvm.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class PurchaseFinishRunnable implements Runnable {

    public final WebPurchaseActivity activity;
    public final boolean success;

    public PurchaseFinishRunnable(WebPurchaseActivity webPurchaseActivity, boolean z) {
        this.activity = webPurchaseActivity;
        this.success = z;
    }

    @Override
    public final void run() {
        WebPurchaseActivity webPurchaseActivity = this.activity;
        PurchaseInfoBean purchaseInfo = webPurchaseActivity.getPurchaseInfo();
        boolean z = this.success;
        Integer type;
        // Only a purchase of type 6 posts event code 79. A missing purchase info, a missing type
        // or any other type posts 78; for example, type 3 gives 78.
        if (purchaseInfo != null && (type = purchaseInfo.getType()) != null && type.intValue() == 6) {
            EventBus.getDefault().post(new MessageEvent(79, 0, z));
        } else {
            EventBus.getDefault().post(new MessageEvent(78, 0, z));
        }
        // Finishing comes after posting, so the event goes out while the activity still exists.
        webPurchaseActivity.finish();
    }
}
