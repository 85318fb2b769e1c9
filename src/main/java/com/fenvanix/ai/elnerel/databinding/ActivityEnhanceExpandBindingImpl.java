/*
 * The largest of the view-only bindings: 23 keys are mapped to indices 1 to 23, while the base
 * class keeps 18 views, and the layout has no expressions. k() sets dirty bit 2 and calls t(), j()
 * reports a pending bit, and e() clears the bits and does nothing else. x() casts its argument to
 * EnhanceExpandViewModel and discards it, and q() returns false for every local field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.viewModel.EnhanceExpandViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityEnhanceExpandBindingImpl extends ActivityEnhanceExpandBinding {

    /**
     * Filled once in the static block with indices 1 to 23 and no gaps; nothing in this class
     * reads them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363988, 1);
        sViewsWithIds.put(2131362809, 2);
        sViewsWithIds.put(2131362448, 3);
        sViewsWithIds.put(2131362447, 4);
        sViewsWithIds.put(2131363900, 5);
        sViewsWithIds.put(2131362005, 6);
        sViewsWithIds.put(2131363798, 7);
        sViewsWithIds.put(2131362749, 8);
        sViewsWithIds.put(2131362551, 9);
        sViewsWithIds.put(2131363787, 10);
        sViewsWithIds.put(2131362723, 11);
        sViewsWithIds.put(2131362508, 12);
        sViewsWithIds.put(2131363760, 13);
        sViewsWithIds.put(2131362802, 14);
        sViewsWithIds.put(2131362600, 15);
        sViewsWithIds.put(2131363849, 16);
        sViewsWithIds.put(2131362586, 17);
        sViewsWithIds.put(2131362711, 18);
        sViewsWithIds.put(2131363737, 19);
        sViewsWithIds.put(2131362065, 20);
        sViewsWithIds.put(2131362828, 21);
        sViewsWithIds.put(2131362510, 22);
        sViewsWithIds.put(2131363892, 23);
    }

    /**
     * Parameters go to the superclass unchanged and in the same order; several share a type (five
     * LinearLayoutCompat, three CustomTextView, four CustomBoldTextView), so a reordering compiles
     * yet wires views to the wrong fields.
     */
    public ActivityEnhanceExpandBindingImpl(DataBindingComponent bindingComponent, View root,
                                            AppCompatImageView backImage, LottieAnimationView firstAnimation, LottieAnimationView secondAnimation, AppCompatImageView arrowImage, LinearLayoutCompat layout1, LinearLayoutCompat layout2, LinearLayoutCompat layout3, LinearLayoutCompat layout4, LinearLayoutCompat layout5, ConstraintLayout rootLayout, CustomTextView text1, CustomBoldTextView boldText1, CustomBoldTextView boldText2, CustomTextView text2, CustomBoldTextView boldText3, CustomBoldTextView boldText4, CustomTextView text3, ViewPager2 pager
    ) {
        super(bindingComponent, root, backImage, firstAnimation, secondAnimation, arrowImage, layout1, layout2, layout3, layout4, layout5, rootLayout, text1, boldText1, boldText2, text2, boldText3, boldText4, text3, pager);
    }

    @Override
    public final void k() {
        synchronized(this) {
            // The value is set, not OR-ed, since 2 is the one bit used here; the flag stays until
            // e() clears it, and j() returns true meanwhile.
            this.mDirtyFlags = 2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // The layout binds nothing from the view model; only its type is checked.
        EnhanceExpandViewModel viewModel = (EnhanceExpandViewModel) model;
        // True for any model that passes the cast: null passes, while a different BaseViewModel
        // subclass throws ClassCastException.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No local fields exist, so no change notification is ever handled.
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            // The flag is cleared under the same lock k() and j() use; no view is touched because
            // nothing is bound.
            mDirtyFlags = 0L;
        }
    }
}
