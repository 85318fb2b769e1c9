/*
 * Concrete binding for the same thirteen-view layout, but it takes every view ready-made from the
 * caller instead of looking them up with mapBindings. Its constructor only delegates to the base,
 * so it neither tags the root nor calls invalidateAll; because mDirtyFlags starts at zero,
 * hasPendingBindings stays false until invalidateAll is first called. After that, executeBindings
 * clears the flags again without touching any view, and x and q return fixed answers.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class DialogSignDayBindingImpl extends DialogSignDayBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids; values are slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362520, 1);
        sViewsWithIds.put(2131362476, 2);
        sViewsWithIds.put(2131363839, 3);
        sViewsWithIds.put(2131362789, 4);
        sViewsWithIds.put(2131362806, 5);
        sViewsWithIds.put(2131363709, 6);
        sViewsWithIds.put(2131363705, 7);
        sViewsWithIds.put(2131363354, 8);
        sViewsWithIds.put(2131363894, 9);
        sViewsWithIds.put(2131361997, 10);
        sViewsWithIds.put(2131363850, 11);
        sViewsWithIds.put(2131362793, 12);
    }

    public DialogSignDayBindingImpl(DataBindingComponent bindingComponent, View root
        , CustomButtonView cancelButton
        , AppCompatImageView dayIconOne
        , AppCompatImageView dayIconTwo
        , LinearLayoutCompat rewardRow
        , LinearLayoutCompat signRow
        , ConstraintLayout rootLayout
        , LinearLayoutCompat dayRowLayout
        , RecyclerView dayList
        , CustomTextView dayLabel
        , CustomTextView dayCountText
        , CustomTextView dayStatusText
        , CustomButtonView claimButton
        , CustomBoldTextView titleText
    ) {
        // Arguments pass straight through in the same order, so the caller must follow the base
        // constructor's parameter order exactly.
        super(bindingComponent, root, cancelButton, dayIconOne, dayIconTwo, rewardRow, signRow, rootLayout,
                dayRowLayout, dayList, dayLabel, dayCountText, dayStatusText, claimButton, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets just the lowest bit while holding the lock; requestRebind runs after the
                // lock is released.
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
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false whatever the arguments are.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
