/*
 * Routes taps on a SubscribeNewBannerAdapter banner item to one of two optional callbacks on the
 * adapter, chosen by mode. Modes 0 and 3, and any unknown mode, open the enhance dialog callback.
 * Modes 1 and 2 call the item click callback.
 */
package com.fenvanix.ai.elnerel.ui.adapter;

import android.view.View;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.util.EnhanceDialogCallback;

public final class SubscribeBannerClickListener implements View.OnClickListener {
    public final int mode;

    public final SubscribeNewBannerAdapter adapter;

    public final EnhanceInfoBean bean;

    /**
     * The EnhanceInfoBean is kept and sent unchanged to whichever callback the mode selects.
     */
    public SubscribeBannerClickListener(SubscribeNewBannerAdapter subscribeNewBannerAdapter, EnhanceInfoBean enhanceInfoBean, int mode) {
        this.mode = mode;
        this.adapter = subscribeNewBannerAdapter;
        this.bean = enhanceInfoBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The callback is read from the adapter at click time, so one set after binding
                // still takes effect, and a null one makes the tap a no-op.
                EnhanceDialogCallback enhanceDialogCallback = this.adapter.enhanceDialogCallback;
                if (enhanceDialogCallback != null) {
                    // The second argument is always TRUE in every branch that uses this callback.
                    enhanceDialogCallback.invoke(this.bean, Boolean.TRUE);
                    return;
                }
                return;
            }
            case 1: {
                // Modes 1 and 2 share this path and pass only the bean.
                androidx.lifecycle.compose.a_2 itemClickCallback = this.adapter.itemClickCallback;
                if (itemClickCallback != null) {
                    itemClickCallback.invoke(this.bean);
                    return;
                }
                return;
            }
            case 2: {
                androidx.lifecycle.compose.a_2 itemClickCallback = this.adapter.itemClickCallback;
                if (itemClickCallback != null) {
                    itemClickCallback.invoke(this.bean);
                    return;
                }
                return;
            }
            case 3: {
                EnhanceDialogCallback enhanceDialogCallback = this.adapter.enhanceDialogCallback;
                if (enhanceDialogCallback != null) {
                    enhanceDialogCallback.invoke(this.bean, Boolean.TRUE);
                    return;
                }
                return;
            }
            // Any mode not listed behaves like modes 0 and 3.
            default: {
                EnhanceDialogCallback enhanceDialogCallback = this.adapter.enhanceDialogCallback;
                if (enhanceDialogCallback != null) {
                    enhanceDialogCallback.invoke(this.bean, Boolean.TRUE);
                    return;
                }
                return;
            }
        }
    }
}
