/*
 * One click listener class serves several unrelated owners, and mode picks how target and data are
 * cast and what is called. Mode 0 forwards a banner tap to the adapter's fragment. Mode 1 handles
 * a Sora result item, treating position 0 apart from the rest. Target and data must match the
 * mode, or the casts fail with ClassCastException on click.
 */
package com.fenvanix.ai.elnerel.ui.adapter;

import android.view.View;

import com.fenvanix.ai.elnerel.bean.BannerBean;
import com.fenvanix.ai.elnerel.bean.ImageInfoBean;
import com.fenvanix.ai.elnerel.ui.activity.MultiActivityCallback;
import com.fenvanix.ai.elnerel.ui.fragment.HomeMultiplyListeners;

public final class MultiModeClickListener implements View.OnClickListener {
    public final int mode;

    public final int position;

    /**
     * Untyped on purpose so one class can hold any owner; each switch case casts it to the type
     * its mode expects.
     */
    public final Object target;

    /**
     * Holds the per-click payload, a BannerBean or an ImageInfoBean, depending on mode.
     */
    public final Object data;

    /** General constructor. */
    public MultiModeClickListener(Object target, Object data, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    /**
     * Fixes mode 1 for SoraResultAdapter items, so callers cannot pair the wrong mode with these
     * types.
     */
    public MultiModeClickListener(int position, ImageInfoBean data, SoraResultAdapter target) {
        this.mode = 1;
        this.position = position;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HomeBannerRadiusAdapter adapter = (HomeBannerRadiusAdapter) this.target;
                BannerBean bannerBean = (BannerBean) this.data;
                HomeMultiplyListeners homeMultiplyListeners = adapter.fragment;
                // A banner adapter with no fragment attached makes the tap a no-op.
                if (homeMultiplyListeners != null) {
                    homeMultiplyListeners.OnBannerClick(bannerBean, this.position);
                    return;
                }
                return;
            }
            case 1: {
                SoraResultAdapter adapter = (SoraResultAdapter) this.target;
                ImageInfoBean item = (ImageInfoBean) this.data;
                // retryListener is used without a null check, so it must be set before any click
                // in this mode.
                MultiActivityCallback multiActivityCallback = adapter.getRetryListener();
                int index = this.position;
                // Position 0 calls the callback with TRUE and does not toggle selection; for
                // example, position 2 calls toggleSelection(2, item) and then the callback with
                // FALSE.
                if (index == 0) {
                    multiActivityCallback.invoke(Boolean.TRUE, item);
                    return;
                }
                adapter.toggleSelection(index, item);
                multiActivityCallback.invoke(Boolean.FALSE, item);
                return;
            }
            // The other modes were the Banner library's item click and Material's overflow menu,
            // merged in here by the minifier; those libraries run their own.
            default:
                return;
        }
    }
}
