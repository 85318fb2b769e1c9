/*
 * Fills the title view of a yearbook model-select item with the portrait style name of an
 * EnhanceInfoBean. It tracks pending work in a dirty-flag bitmask: setInfo ORs in bit 0x1, k()
 * writes 0x2, and e() snapshots and clears the mask under the instance lock. After clearing, e()
 * rewrites the title if either bit was set, and j() reports whether any bit is still pending.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemAiYearbookModelSelectBindingImpl extends ItemAiYearbookModelSelectBinding {

    /**
     * Filled once when the class loads, mapping five fixed int keys to the distinct values 2
     * through 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131363966, 3);
        sViewsWithIds.put(2131362520, 4);
        sViewsWithIds.put(2131362634, 5);
        sViewsWithIds.put(2131363936, 6);
    }

    public ItemAiYearbookModelSelectBindingImpl(DataBindingComponent bindingComponent, View root, CardView bgLottie, AppCompatImageView coverImage, AppCompatImageView endImage, AppCompatImageView iconImage, CustomBoldTextView titleView, View maskView, MultiSampleVideo videoView) {
        super(bindingComponent, root, bgLottie, coverImage
                , endImage, iconImage, titleView, maskView, videoView);
    }

    /**
     * Both bits fall inside mask 0x3, so a pass after setInfo or k() rewrites the title, while a
     * pass with the mask already zero leaves the view alone. Example: k() leaves 0x2, 0x2 & 0x3 =
     * 2, so the title is set from the current info.
     */
    @Override
    public final void e() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a bit set by another thread after this
        // point is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnhanceInfoBean info = this.info;
        java.lang.String infoPortraitStyleName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the name null, and that null is what the text adapter receives.
            if (info != null) {
                // read info.portraitStyleName
                infoPortraitStyleName = info.getPortraitStyleName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, infoPortraitStyleName);
        }
    }

    /**
     * The bean is stored before the bit is ORed in, so bits already pending are kept and e() sees
     * the new bean once 0x1 shows.
     */
    @Override
    public final void setInfo(EnhanceInfoBean info) {
        this.info = info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        t();
    }

    /**
     * Assigns 0x2 outright, dropping a pending 0x1; the title still refreshes because e() tests
     * both bits together.
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes any variable into setInfo through an Object cast and always returns true; null passes
     * the cast and clears the bean.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        setInfo((EnhanceInfoBean) (Object) variable);
        return true;
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Always returns false, whatever ids or object it receives.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
