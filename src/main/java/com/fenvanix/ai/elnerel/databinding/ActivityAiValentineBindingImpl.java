/*
 * Wires the valentine layout to an AiValentineViewModel and to one included title binding. The
 * constructor casts slots from the bindings array into the parent's fields and keeps the include
 * in mboundView2. Binding a model sets a dirty bit. e() takes and clears the mask, hands the model
 * to the title child when the viewModel bit or the invalidate-all bit is set, and then always lets
 * the child run f().
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.SparkButtonView;
import com.fenvanix.ai.elnerel.viewModel.AiValentineViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityAiValentineBindingImpl extends ActivityAiValentineBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 20 slots: slot 0 is the root, slot 1 pairs with the include name placed in
        // slot 2, and the id table fills slots 3 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.a(1, new String[]{"layout_custom_title"},
                new int[]{2},
                new int[]{2131558889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362771, 3);
        sViewsWithIds.put(2131363220, 4);
        sViewsWithIds.put(2131362453, 5);
        sViewsWithIds.put(2131363887, 6);
        sViewsWithIds.put(2131362807, 7);
        sViewsWithIds.put(2131363437, 8);
        sViewsWithIds.put(2131362439, 9);
        sViewsWithIds.put(2131363436, 10);
        sViewsWithIds.put(2131362603, 11);
        sViewsWithIds.put(2131362593, 12);
        sViewsWithIds.put(2131363889, 13);
        sViewsWithIds.put(2131363780, 14);
        sViewsWithIds.put(2131362828, 15);
        sViewsWithIds.put(2131363745, 16);
        sViewsWithIds.put(2131362002, 17);
        sViewsWithIds.put(2131363905, 18);
        sViewsWithIds.put(2131362052, 19);
    }
    /**
     * Title child from slot 2. The null check below skips linking it back when the slot is empty.
     */
    public final LayoutCustomTitleBinding mboundView2;

    public ActivityAiValentineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAiValentineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SparkButtonView) bindings[17]
            , (CustomLoadingView) bindings[19]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[18]
            );
        // Tags are cleared on the root and on relativeLayout2, the container in slot 1.
        this.main.setTag(null);
        this.mboundView2 = (LayoutCustomTitleBinding) bindings[2];
        if (this.mboundView2 != null) {
            this.mboundView2.k = this;
        }
        this.rlSingle.setTag(null);
        w(root);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bit, and 0x2 alone still passes the 0x3 test
                // in e().
                mDirtyFlags = 0x2L;
        }
        mboundView2.k();
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here.
        if (mboundView2.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // The model is stored in the parent's public field. Bit 0x1 makes the next e() hand it to
        // the title child.
        this.viewModel = (AiValentineViewModel) model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        t();
        return true;
    }

    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        mboundView2.v(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Nothing is observed here, so change reports always return false.
        return false;
    }
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a bit set during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiValentineViewModel viewModel = this.viewModel;

        // 0x3 covers the viewModel and invalidate-all bits. For example, after the constructor's
        // k() the mask is 0x2, and 0x2 & 0x3 = 2, so setViewModel runs with null if x() has not
        // run yet.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setViewModel(viewModel);
        }
        mboundView2.f();
    }
    /**
     * All bits are set at first. The constructor's k() replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
