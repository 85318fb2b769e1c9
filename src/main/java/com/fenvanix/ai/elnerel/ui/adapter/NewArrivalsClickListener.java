/*
 * Holds a NewArrivalsBannerAdapter and a mode number as the click handler for a new-arrivals
 * banner item.
 */
package com.fenvanix.ai.elnerel.ui.adapter;

import android.view.View;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;

public final class NewArrivalsClickListener implements View.OnClickListener {
    public final int mode;

    public final NewArrivalsBannerAdapter adapter;

    /**
     * Only the adapter and the mode are kept from the arguments.
     */
    public NewArrivalsClickListener(NewArrivalsBannerAdapter newArrivalsBannerAdapter, EnhanceInfoBean enhanceInfoBean, int mode) {
        this.mode = mode;
        this.adapter = newArrivalsBannerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No click mode triggers an action.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
