/*
 * Connects the share-app screen's views to a ShareAppViewModel through an included title binding.
 * The public constructor passes the root, the slot count 10 and the two static tables to p, then
 * hands the resulting array to the private constructor. The private constructor casts slot 0 to
 * the root ConstraintLayout, slot 3 to a CustomBoldTextView and slot 1 to the included
 * LayoutCustomTitleBinding. The state shared by all methods is the long mDirtyFlags: x sets bit
 * 0x1 and k sets 0x2. e takes and clears those bits under this object's lock before passing the
 * view model to the title. j and v also forward to the title binding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.viewModel.ShareAppViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityShareAppBindingImpl extends ActivityShareAppBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LayoutCustomTitleBinding mboundView01;

    static {
        // There are ten slots in all: 0 is the root, 1 is the included title cast in the private
        // constructor, and 2 to 9 come from sViewsWithIds below. The same 10 is passed to p.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.a(
                0
                , new String[]{"layout_custom_title"}
                , new int[]{1}
                , new int[]{2131558889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363880, 2);
        sViewsWithIds.put(2131363868, 3);
        sViewsWithIds.put(2131363862, 4);
        sViewsWithIds.put(2131362506, 5);
        sViewsWithIds.put(2131362548, 6);
        sViewsWithIds.put(2131362630, 7);
        sViewsWithIds.put(2131362623, 8);
        sViewsWithIds.put(2131362554, 9);
    }

    /**
     * The field starts with all bits set, so j reports pending work even before k runs. The
     * constructor's call to k then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityShareAppBindingImpl(DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, p(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityShareAppBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent
                , root
                , (ConstraintLayout) bindings[0]
                , (CustomBoldTextView) bindings[3]
        );
        main.setTag(null);
        this.mboundView01 = (LayoutCustomTitleBinding) bindings[1];
        // link the included title binding to this containing binding
        if (this.mboundView01 != null) {
            this.mboundView01.k = this;
        }
        w(root);
        // k has to come after mboundView01 is assigned, because k calls mboundView01.k() and would
        // throw NullPointerException on a null field.
        k();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareAppViewModel viewModelRef = mViewModel;

        // The mask 0x3 covers both the view-model bit from x and the reset bit from k. For
        // example, after the constructor the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // title receives the view model on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(viewModelRef);
        }
        mboundView01.f();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView01.k();
        t();
    }

    @Override
    public final boolean q(
            int localFieldId
            , int fieldId
            , Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        this.mViewModel = (ShareAppViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        t();
        return true;
    }

    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        mboundView01.v(lifecycleOwner);
    }
}
