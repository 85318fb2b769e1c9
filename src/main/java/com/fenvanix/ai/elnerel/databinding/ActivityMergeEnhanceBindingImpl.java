/*
 * Wires the merge-enhance layout to a MergeEnhanceViewModel and drives two included child
 * bindings, a title binding and an ItemFigurineLayout1Binding. The constructor takes the
 * 25-element array that ViewDataBinding.p returns and passes its entries, cast to their view
 * types, to the parent constructor. It then keeps the title binding and calls k() so the first
 * pass sees work to do. All shared state sits in the synchronized dirtyFlags mask: x() ORs in 0x2,
 * onChangeItemBinding ORs in 0x1, k() resets it to 0x4, and e() reads and clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.viewModel.MergeEnhanceViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityMergeEnhanceBindingImpl extends ActivityMergeEnhanceBinding {

    /**
     * 25 slots in all; the two entries pair slot 1 with layout_custom_title and slot 3, and slot 2
     * with item_figurine_layout_1 and slot 4, each with an integer layout id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each integer key to a slot index from 5 to 24; slots 0 to 2 have no key here, and slots
     * 3 and 4 are named in INCLUDES.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        INCLUDES.a(1, new String[]{"layout_custom_title"}, new int[]{3}, new int[]{2131558889});
        INCLUDES.a(2, new String[]{"item_figurine_layout_1"}, new int[]{4}, new int[]{2131558757});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362068, 5);
        VIEW_IDS.put(2131362559, 6);
        VIEW_IDS.put(2131362067, 7);
        VIEW_IDS.put(2131362398, 8);
        VIEW_IDS.put(2131362480, 9);
        VIEW_IDS.put(2131362586, 10);
        VIEW_IDS.put(2131363799, 11);
        VIEW_IDS.put(2131363772, 12);
        VIEW_IDS.put(2131362777, 13);
        VIEW_IDS.put(2131362728, 14);
        VIEW_IDS.put(2131362443, 15);
        VIEW_IDS.put(2131361968, 16);
        VIEW_IDS.put(2131363388, 17);
        VIEW_IDS.put(2131362558, 18);
        VIEW_IDS.put(2131363591, 19);
        VIEW_IDS.put(2131363355, 20);
        VIEW_IDS.put(2131363338, 21);
        VIEW_IDS.put(2131362065, 22);
        VIEW_IDS.put(2131362052, 23);
        VIEW_IDS.put(2131362657, 24);
    }

    /**
     * Starts with all bits set, so every mask test passes until the k() call at the end of the
     * constructor replaces the value with 0x4.
     */
    public long dirtyFlags = -1L;

    public final LayoutCustomTitleBinding customTitleBinding;

    public ActivityMergeEnhanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the same slot count INCLUDES was built with, and the VIEW_IDS indices stop at 24.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
    }

    private ActivityMergeEnhanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, so slot 23 comes
        // first and slot 0 sits in the middle; swapping two same-typed entries compiles but wires
        // the wrong view.
        super(bindingComponent, root, (CustomLoadingView) bindings[23], (CoinsButtonView) bindings[22], (CardView) bindings[7], (CardView) bindings[5], (ImageLoadingView) bindings[8], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[9], (ImageLoadingView) bindings[6], (AppCompatImageView) bindings[10], (LimitBlurView) bindings[24], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[14], (ItemFigurineLayout1Binding) bindings[4], (CardView) bindings[13], (RelativeLayout) bindings[0], (RecyclerView) bindings[21], (RecyclerView) bindings[20], (LinearLayoutCompat) bindings[17], (TabLayout) bindings[19], (CustomBoldTextView) bindings[12], (CustomBoldTextView) bindings[11]);
        this.linearLayout1.setTag(null);
        // register this binding as the container of the included figurine layout
        if (this.itemBinding != null) {
            this.itemBinding.k = this;
        }
        this.main.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.customTitleBinding = (LayoutCustomTitleBinding) bindings[3];
        if (this.customTitleBinding != null) {
            this.customTitleBinding.k = this;
        }

        // k() has to come after customTitleBinding is assigned, because it calls k() on both
        // children with no null check.
        w(root);
        k();

    }

    @Override
    public final void e() {
        // Reading and zeroing the mask under one lock means a bit set by x() during this pass is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MergeEnhanceViewModel viewModel = this.viewModel;

        // 0x6 is 0x2 from x() plus 0x4 from k(); after construction the mask is 0x4 and 4 & 6 = 4,
        // so the title gets the view model even while it is still null, whereas a lone 0x1 gives 1
        // & 6 = 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0L) {
            customTitleBinding.setViewModel(viewModel);
        }
        // Both children run f() on every pass, whatever the mask holds.
        customTitleBinding.f();
        itemBinding.f();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (customTitleBinding.j()) {
            return true;
        }
        if (itemBinding.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        customTitleBinding.k();
        itemBinding.k();
        t();
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        this.viewModel = (MergeEnhanceViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        d();
        t();
        return true;
    }


    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        customTitleBinding.v(lifecycleOwner);
        itemBinding.v(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeItemBinding((ItemFigurineLayout1Binding) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is outside the 0x6 mask that e() tests, so on its own it only makes j() report
     * pending work.
     */
    private boolean onChangeItemBinding(ItemFigurineLayout1Binding itemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
