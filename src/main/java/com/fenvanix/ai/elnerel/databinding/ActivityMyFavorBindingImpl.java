/*
 * Builds the MyFavor binding from the four-slot array that ViewDataBinding.p returns: slot 0 is
 * the LinearLayoutCompat, slot 1 the included title binding, and slots 2 and 3 the RecyclerView
 * and loading view. A synchronized dirtyFlags mask links the methods: x() stores the
 * MyFavorViewModel and ORs in 0x1, and k() resets the mask to 0x2 and cascades to the title. e()
 * reads and clears the mask, handing the view model to the title when either bit is set. j() and
 * v() forward to the title once this level is handled.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.MyFavorViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityMyFavorBindingImpl extends ActivityMyFavorBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Four slots; the entry pairs slot 0 with layout_custom_title and slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.a(0, new String[]{"layout_custom_title"}, new int[]{1}, new int[]{2131558889});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363354, 2);
        VIEW_IDS.put(2131362052, 3);
    }

    /**
     * All bits stay set until the constructor's final k() call replaces them with 0x2.
     */
    public long dirtyFlags = -1L;

    public final LayoutCustomTitleBinding customTitleBinding;

    public ActivityMyFavorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ActivityMyFavorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomLoadingView) bindings[3], (LinearLayoutCompat) bindings[0], (RecyclerView) bindings[2]);

        this.main.setTag(null);
        this.customTitleBinding = (LayoutCustomTitleBinding) bindings[1];
        if (this.customTitleBinding != null) {
            this.customTitleBinding.k = this;
        }

        w(root);
        // Must run after customTitleBinding is assigned, since k() calls the title's k() directly.
        k();

    }

    @Override
    public final void e() {
        // Reading and zeroing under one lock keeps a flag set by a concurrent x() for the next
        // pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyFavorViewModel viewModel = this.viewModel;

        // 0x3 is 0x1 from x() plus 0x2 from k(); right after construction 2 & 3 = 2, so the title
        // receives the view model, which is null unless x() has already run.
        if ((dirtyFlags & 0x3L) != 0L) {
            customTitleBinding.setViewModel(viewModel);
        }

        customTitleBinding.f();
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
        super.v(lifecycleOwner);
        customTitleBinding.v(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        // Stored before the flag is set under the lock, so any e() that sees bit 0x1 also reads
        // this new value.
        this.viewModel = (MyFavorViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        d();
        t();
        return true;
    }
}
