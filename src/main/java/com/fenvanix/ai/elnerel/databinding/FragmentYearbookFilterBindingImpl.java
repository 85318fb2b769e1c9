/*
 * Yearbook filter screen binding whose six views are handed straight to the superclass, with no
 * data flowing into them. invalidateAll raises a dirty flag and requests a rebind,
 * hasPendingBindings reports whether the flag is up, and executeBindings clears it without
 * updating any view. A model given to x must be a YearbookFilterModel or null, or the cast throws.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.YearbookFilterModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class FragmentYearbookFilterBindingImpl extends FragmentYearbookFilterBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long mDirtyFlags;
    static {
        // Seven keys mapped to positions 1 to 7, filled once when the class loads.
        viewIdIndexes.put(2131363354, 1);
        viewIdIndexes.put(2131363446, 2);
        viewIdIndexes.put(2131363907, 3);
        viewIdIndexes.put(2131362494, 4);
        viewIdIndexes.put(2131362721, 5);
        viewIdIndexes.put(2131363829, 6);
        viewIdIndexes.put(2131362052, 7);
    }

    public FragmentYearbookFilterBindingImpl(DataBindingComponent bindingComponent, View root, CustomLoadingView iMakeSelect, AppCompatImageView iOptical, LinearLayoutCompat recordFix, RecyclerView iJlist, RelativeLayout iGroup, CustomBoldTextView titleYearbook) {
        super(bindingComponent, root, iMakeSelect, iOptical, recordFix, iJlist, iGroup, titleYearbook);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Once this is zero, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Field-change notices are never acted on: the result is false for every input.
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Only checks the model's type; nothing is bound from it
        YearbookFilterModel yearBook = (YearbookFilterModel) model;
        return true;
    }
}
