/*
 * Purchase screen binding that writes no data into its views. It keeps one dirty-flag word:
 * invalidateAll raises it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any widget. The 25 views come in through the
 * constructor and go unchanged to the superclass. A model passed to x is only type-checked as a
 * PurchaseViewModel.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.BoldGradientTextView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.PurchaseViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class FragmentPurchaseBindingImpl extends FragmentPurchaseBinding {

    /**
     * Static table filled once when the class loads, mapping each of 30 integer keys to a position
     * from 1 to 30; SparseIntArray.put would let a repeated key overwrite the earlier position.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Pending-change bits, where nonzero means a rebind is outstanding; every read and write below
     * holds this object's lock.
     */
    public long mDirtyFlags;
    static {
        viewIdIndexes.put(2131363220, 1);
        viewIdIndexes.put(2131362820, 2);
        viewIdIndexes.put(2131362519, 3);
        viewIdIndexes.put(2131363906, 4);
        viewIdIndexes.put(2131363768, 5);
        viewIdIndexes.put(2131363755, 6);
        viewIdIndexes.put(2131363797, 7);
        viewIdIndexes.put(2131363446, 8);
        viewIdIndexes.put(2131362759, 9);
        viewIdIndexes.put(2131363796, 10);
        viewIdIndexes.put(2131362812, 11);
        viewIdIndexes.put(2131363865, 12);
        viewIdIndexes.put(2131363769, 13);
        viewIdIndexes.put(2131363871, 14);
        viewIdIndexes.put(2131362554, 15);
        viewIdIndexes.put(2131362703, 16);
        viewIdIndexes.put(2131363740, 17);
        viewIdIndexes.put(2131363354, 18);
        viewIdIndexes.put(2131362721, 19);
        viewIdIndexes.put(2131363759, 20);
        viewIdIndexes.put(2131363705, 21);
        viewIdIndexes.put(2131362692, 22);
        viewIdIndexes.put(2131362735, 23);
        viewIdIndexes.put(2131362815, 24);
        viewIdIndexes.put(2131363409, 25);
        viewIdIndexes.put(2131362642, 26);
        viewIdIndexes.put(2131363859, 27);
        viewIdIndexes.put(2131363873, 28);
        viewIdIndexes.put(2131363821, 29);
        viewIdIndexes.put(2131362052, 30);
    }

    /**
     * The argument order must match the superclass parameter list exactly. Several parameters
     * share a type, so swapping two of them would still compile but wire the wrong view to a
     * field.
     */
    public FragmentPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, CustomLoadingView purchaseLoading, AppCompatImageView purchaseIconTwo, AppCompatImageView purchaseIconOne, LinearLayoutCompat purchaseRowFour, LinearLayoutCompat purchaseRowThree, CustomButtonView purchaseSubscribe, LinearLayoutCompat purchaseRowOne, LinearLayoutCompat purchaseRowTwo, ConstraintLayout purchaseLayoutOne, ConstraintLayout purchaseLayout, NestedScrollView purchaseScroll, RecyclerView purchaseLayoutText, RelativeLayout purchasePrice, CustomBoldTextView purchaseTitleArrow, CustomTextView purchaseTitleImage, CustomTextView purchaseTitleText, CustomTextView purchaseLayoutTwo, BoldGradientTextView purchaseTopImage, CustomBoldTextView purchaseTitleThree, CustomBoldTextView purchaseTitleFour, CustomTextView purchaseSubtitleOne, CustomTextView purchaseSubtitleTwo, CustomBoldTextView purchaseSubscribeText) {
        super(bindingComponent, root, purchaseLoading, purchaseIconTwo, purchaseIconOne, purchaseRowFour, purchaseRowThree, purchaseSubscribe, purchaseRowOne, purchaseRowTwo, purchaseLayoutOne, purchaseLayout, purchaseScroll, purchaseLayoutText, purchasePrice, purchaseTitleArrow, purchaseTitleImage, purchaseTitleText, purchaseLayoutTwo, purchaseTopImage, purchaseTitleThree, purchaseTitleFour, purchaseSubtitleOne, purchaseSubtitleTwo, purchaseSubscribeText);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps a concurrent invalidateAll from being half-seen; since no
        // view is touched, the pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so this returns true from invalidateAll until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any earlier bits; the value only needs to be nonzero.
            mDirtyFlags = 2;
        }
        // Called after the lock is released, so the scheduled pass can take the lock to clear the
        // flag.
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for every field id and object, so an observed field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Only checks the model's type; nothing is bound from it
        PurchaseViewModel purchaseViewModel = (PurchaseViewModel) model;
        // A null model passes the cast and also returns true; any other type throws
        // ClassCastException on the cast above.
        return true;
    }
}
