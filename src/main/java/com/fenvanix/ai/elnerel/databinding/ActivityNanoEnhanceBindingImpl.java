/*
 * Builds the NanoEnhance binding from the 14-slot array that ViewDataBinding.p returns. It hands
 * eleven slots to the parent and keeps the included title binding from slot 1. dirtyFlags holds
 * the shared state: x() stores the NanoEnhanceViewModel and ORs in 0x1, and k() resets the mask to
 * 0x2 and cascades to the title. e() reads and clears the mask, passes the view model to the title
 * when either bit is set, and then runs the title's f(). j() and v() forward to the title once
 * this level is handled, and q() handles no fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.NanoEnhanceViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

public class ActivityNanoEnhanceBindingImpl extends ActivityNanoEnhanceBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The entry pairs slot 0 with layout_custom_title and slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.a(0, new String[]{"layout_custom_title"}, new int[]{1}, new int[]{2131558889});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362705, 2);
        VIEW_IDS.put(2131362830, 3);
        VIEW_IDS.put(2131361948, 4);
        VIEW_IDS.put(2131363392, 5);
        VIEW_IDS.put(2131363334, 6);
        VIEW_IDS.put(2131363880, 7);
        VIEW_IDS.put(2131363354, 8);
        VIEW_IDS.put(2131362692, 9);
        VIEW_IDS.put(2131362064, 10);
        VIEW_IDS.put(2131362063, 11);
        VIEW_IDS.put(2131362657, 12);
        VIEW_IDS.put(2131362052, 13);
    }

    /**
     * -1 until the k() call at the end of the constructor sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    public final LayoutCustomTitleBinding customTitleBinding;

    public ActivityNanoEnhanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 matches the slot count INCLUDES was built with; the VIEW_IDS indices run from 2 to
        // 13.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    private ActivityNanoEnhanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are matched by slot, not by parameter order: slot 0 becomes secondRelativeLayout,
        // slot 5 rootLayout, slot 11 the first coins button and slot 10 the second, so check both
        // lists before editing either one.
        super(bindingComponent, root, (Banner) bindings[4], (CustomLoadingView) bindings[13], (CoinsButtonView) bindings[11], (CoinsButtonView) bindings[10], (LinearLayoutCompat) bindings[2], (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[0], (RecyclerView) bindings[6], (RecyclerView) bindings[8], (RelativeLayout) bindings[5], (CustomTextView) bindings[7]);

        this.secondRelativeLayout.setTag(null);
        this.customTitleBinding = (LayoutCustomTitleBinding) bindings[1];
        if (this.customTitleBinding != null) {
            this.customTitleBinding.k = this;
        }

        // k() must follow the title assignment because it calls customTitleBinding.k() with no
        // null check.
        w(root);
        k();

    }

    @Override
    public final void e() {
        long dirtyFlags = 0L;
        // Reading and zeroing under one lock keeps a flag set by a concurrent x() for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NanoEnhanceViewModel viewModel = this.viewModel;

        // Calling x() on a new instance leaves 0x2 | 0x1 = 0x3, and 3 & 3 is non-zero, so the
        // title receives the view model; after the mask is cleared, a pass with 0 skips this step
        // but still runs the title's f().
        if ((dirtyFlags & 0x3L) != 0L) {
            customTitleBinding.setViewModel(viewModel);
        }

        customTitleBinding.f();
    }

    @Override
    public final boolean j() {
        // This level's mask is read under the lock; the title's j() is asked only after the lock
        // is released.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (customTitleBinding.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        customTitleBinding.k();
        t();
    }

    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        // The parent call comes first, then the title, so both levels get the same lifecycle
        // owner.
        super.v(lifecycleOwner);
        customTitleBinding.v(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        // The cast throws ClassCastException for any other view model type before the field or the
        // flags change.
        this.viewModel = (NanoEnhanceViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        d();
        t();
        return true;
    }
}
