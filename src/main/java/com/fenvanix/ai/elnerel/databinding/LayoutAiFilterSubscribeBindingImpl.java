/*
 * Gives the subscription panel binding the dirty-flag methods it needs, with nothing to bind.
 * invalidateAll sets the single bit 0x1, hasPendingBindings reports whether any bit is set, and
 * executeBindings only resets the mask to zero. x and q both ignore their arguments, so no
 * variable or observable field ever changes what the views show.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomIndicatorView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

public class LayoutAiFilterSubscribeBindingImpl extends LayoutAiFilterSubscribeBinding  {

    /**
     * Static, so the eighteen entries are inserted once per class load and shared by every
     * instance. The values run from 1 to 18 with no gaps.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131361948, 1);
        sViewsWithIds.put(2131363344, 2);
        sViewsWithIds.put(2131362412, 3);
        sViewsWithIds.put(2131362696, 4);
        sViewsWithIds.put(2131363770, 5);
        sViewsWithIds.put(2131363733, 6);
        sViewsWithIds.put(2131363804, 7);
        sViewsWithIds.put(2131363341, 8);
        sViewsWithIds.put(2131362617, 9);
        sViewsWithIds.put(2131363354, 10);
        sViewsWithIds.put(2131362721, 11);
        sViewsWithIds.put(2131363759, 12);
        sViewsWithIds.put(2131362692, 13);
        sViewsWithIds.put(2131362735, 14);
        sViewsWithIds.put(2131363734, 15);
        sViewsWithIds.put(2131363805, 16);
        sViewsWithIds.put(2131363899, 17);
        sViewsWithIds.put(2131363822, 18);
    }

    public LayoutAiFilterSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Banner banner,
            CustomIndicatorView indicator, RelativeLayout topLayout, LinearLayoutCompat bottomLayout,
            RelativeLayout contentLayout, RecyclerView firstList, RecyclerView secondList,
            CustomBoldTextView actionText, CustomBoldTextView priceText, CustomTextView noteText,
            CustomBoldTextView subtitleText, CustomBoldTextView titleText) {
        super(bindingComponent, root, banner, indicator, topLayout, bottomLayout, contentLayout, firstList,
                secondList, actionText, priceText, noteText, subtitleText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here because 0x1 is the only bit this
                // class ever uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel object) {
        boolean variableSet = true;
            // Reports success for any object, null included, without keeping it.
            return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No local fields are registered, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
