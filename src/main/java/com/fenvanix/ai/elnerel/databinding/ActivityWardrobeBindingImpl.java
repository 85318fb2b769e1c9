/*
 * Binding passes for the wardrobe screen bind no expressions. mDirtyFlags only records whether k()
 * has asked for a pass since the last e(). The view-model setter casts to WardrobeViewModel, so a
 * wrong type fails there. The constructor hands its eight arguments to the superclass unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.WardrobeViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityWardrobeBindingImpl extends ActivityWardrobeBinding {

    /**
     * Nine numbers map to indices 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362737, 1);
        sViewsWithIds.put(2131362510, 2);
        sViewsWithIds.put(2131363880, 3);
        sViewsWithIds.put(2131362734, 4);
        sViewsWithIds.put(2131362514, 5);
        sViewsWithIds.put(2131363781, 6);
        sViewsWithIds.put(2131363354, 7);
        sViewsWithIds.put(2131362065, 8);
        sViewsWithIds.put(2131362091, 9);
    }

    @Override
    public final void e() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so j() is false afterwards until k() runs
            // again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, so exactly 0x2 remains set.
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        // With no observed fields, every change notice is reported as not handled.
        return false;
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        // only the type is checked; nothing in this layout is bound to the view model
        WardrobeViewModel viewModel = (WardrobeViewModel) variable;
        return true;
    }

    public ActivityWardrobeBindingImpl(DataBindingComponent component, View view, CoinsButtonView coinsButton,
            CustomLoadingView loadingView, AppCompatImageView imageView, ConstraintLayout layout,
            RecyclerView recyclerView, CustomBoldTextView textView) {
        // The arguments are forwarded in the same order they are received.
        super(component, view, coinsButton, loadingView, imageView, layout, recyclerView, textView);
    }
}
