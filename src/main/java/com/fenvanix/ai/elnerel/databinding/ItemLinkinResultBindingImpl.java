/*
 * Concrete binding for the linkin result item, built around one dirty-flag word guarded by the
 * instance lock: k sets it, j reports it and e clears it. No view is written from a model, so e
 * only resets the word and x stores nothing. The static table maps six ids to slots 1 through 6.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.CoinsTagView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemLinkinResultBindingImpl extends ItemLinkinResultBinding  {

    // layout view ids mapped to their binding slot
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(2131362481, 2);
        sViewsWithIds.put(2131362751, 3);
        sViewsWithIds.put(2131362553, 4);
        sViewsWithIds.put(2131362634, 5);
        sViewsWithIds.put(2131362107, 6);
    }

    public ItemLinkinResultBindingImpl(DataBindingComponent bindingComponent, View root, CoinsTagView tagView,
                                       AppCompatImageView firstImageView, AppCompatImageView secondImageView,
                                       AppCompatImageView thirdImageView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, tagView, firstImageView, secondImageView, thirdImageView, rootLayout);
    }

    @Override
    public final void k() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits pending before k are replaced by 0x2 alone;
                // t runs only after the lock is released.
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            // Any nonzero bit counts as pending; for example, after k the word is 0x2 and this
            // returns true until e resets it.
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
            // Clearing is all e does here: no view is written, so a pending 0x2 from k is simply
            // dropped.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
