/*
 * Forwards a tap on a yearbook filter item to the adapter's itemClickListener, passing the bound
 * EnhanceInfoBean. Both mode branches run the same steps. The tap is a no-op when no listener is
 * set.
 */
package com.fenvanix.ai.elnerel.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;

public final class YearbookFilterClickListener implements View.OnClickListener {
    public final int mode;

    public final YearbookFilterItemAdapter adapter;

    public final EnhanceInfoBean bean;

    public final BaseViewHolder holder;

    /**
     * The holder is kept alongside the bean, though only the bean reaches the listener.
     */
    public YearbookFilterClickListener(YearbookFilterItemAdapter yearbookFilterItemAdapter, EnhanceInfoBean enhanceInfoBean, BaseViewHolder baseViewHolder, int mode) {
        this.mode = mode;
        this.adapter = yearbookFilterItemAdapter;
        this.bean = enhanceInfoBean;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YearbookFilterItemAdapter.OnYearbookFilterItemClickListener listener;
        EnhanceInfoBean enhanceInfoBean;
        switch (this.mode) {
            case 0:
                // Read at click time, so a listener set after binding is used, and a null one ends
                // the click.
                listener = this.adapter.getItemClickListener();
                if (listener != null) {
                    enhanceInfoBean = this.bean;
                    this.holder.getLayoutPosition();
                    // Only the bean is passed, not the item's position.
                    listener.onItemClick(enhanceInfoBean);
                    break;
                } else {
                    return;
                }
            default:
                listener = this.adapter.getItemClickListener();
                if (listener != null) {
                    enhanceInfoBean = this.bean;
                    this.holder.getLayoutPosition();
                    listener.onItemClick(enhanceInfoBean);
                    break;
                } else {
                    return;
                }
        }
    }
}
