/*
 * Binds the square result layout, which embeds the result-image layout as a child binding held in
 * resultImageLayout. Parent and child keep separate dirty flags. k resets both, e clears the
 * parent and then calls into the child, and j is true if either one has pending work. A child
 * notice on field 0 marks the parent dirty through bit 1, and v passes the parent's LifecycleOwner
 * down to the child.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutSquareResultBindingImpl extends LayoutSquareResultBinding  {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void k() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit and bit 1 is kept for child changes. Because this is an
            // assignment, it also drops any pending child mark.
            mDirtyFlags = 2L;
        }
        // Resets the child as well, so both bindings are dirty before t runs.
        includeResult.k();
        t();
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        includeResult.f();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When the parent flag is clear, the answer comes from the child: a dirty child with a
        // parent flag of 0 still makes this return true.
        return includeResult.j();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return this.onChangeResultImageLayout((LayoutResultImageBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeResultImageLayout(LayoutResultImageBinding resultImageBinding, int fieldId) {
        // Only field id 0 counts; any other id returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    @Override
    public final void v(LifecycleOwner owner) {
        super.v(owner);
        includeResult.v(owner);
    }

    static {
        // There are eight slots: 0 for the root, 1 for the included layout, and 2 through 7 for
        // the views listed below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.a(0, new String[]{"layout_result_image"}, new int[]{1}, new int[]{2131558910});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363354, 2);
        sViewsWithIds.put(2131363943, 3);
        sViewsWithIds.put(2131362823, 4);
        sViewsWithIds.put(2131362476, 5);
        sViewsWithIds.put(2131363589, 6);
        sViewsWithIds.put(2131362482, 7);
    }


    public LayoutSquareResultBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView firstImageView, AppCompatImageView secondImageView, LayoutResultImageBinding resultImageLayout, RecyclerView recyclerView, CustomResultTabView tabView, View childView) {
        super(bindingComponent, root, firstImageView, secondImageView, resultImageLayout, recyclerView, tabView, childView);
    }

}
