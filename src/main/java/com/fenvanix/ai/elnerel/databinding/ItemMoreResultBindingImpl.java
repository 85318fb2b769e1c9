/*
 * Concrete binding for the more-result item, which writes no view from data: x only casts its
 * model to EnhanceInfoBean, q rejects every field change, and e just clears the dirty word. The
 * word lives under the instance lock, where k sets it to 0x2 and calls t, and j reports true while
 * it is nonzero. The static table maps nine ids to slots 1 through 9.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.CoinsTagView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemMoreResultBindingImpl extends ItemMoreResultBinding  {

    // layout view ids mapped to their binding slot
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362090, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131362107, 3);
        sViewsWithIds.put(2131362481, 4);
        sViewsWithIds.put(2131362636, 5);
        sViewsWithIds.put(2131363948, 6);
        sViewsWithIds.put(2131362751, 7);
        sViewsWithIds.put(2131362721, 8);
        sViewsWithIds.put(2131363798, 9);
    }

    public ItemMoreResultBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView,
                                     CoinsTagView tagView, AppCompatImageView firstImageView,
                                     AppCompatImageView secondImageView, AppCompatImageView thirdImageView,
                                     ConstraintLayout firstLayout, ConstraintLayout secondLayout,
                                     ConstraintLayout thirdLayout, CustomTextView nameText,
                                     AppCompatImageView fourthImageView) {
        // Passes all ten views in the same order as its own parameter list, and the superclass
        // assigns them by that position, not by name.
        super(bindingComponent, root, cardView, tagView, firstImageView, secondImageView, thirdImageView,
                firstLayout, secondLayout, thirdLayout, nameText, fourthImageView);
    }

    @Override
    public final void k() {
        synchronized(this) {
                // Replaces the whole word with 0x2, and t runs after the lock is released.
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            // Read under the same lock that k and e use, so after k this returns true and after e
            // it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // the model is only checked to be an EnhanceInfoBean
        EnhanceInfoBean viewModel = (EnhanceInfoBean) (Object) model;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
