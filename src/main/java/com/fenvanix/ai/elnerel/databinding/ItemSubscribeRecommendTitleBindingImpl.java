/*
 * Concrete binding for a layout with one title text view, which is passed ready-made to the
 * constructor and stored by the superclass. Its only binding state is a dirty-flag word.
 * invalidateAll sets that word and asks for a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports whether it is nonzero.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemSubscribeRecommendTitleBindingImpl extends ItemSubscribeRecommendTitleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363880, 1);
    }

    public long mDirtyFlags;

    public ItemSubscribeRecommendTitleBindingImpl(DataBindingComponent bindingComponent, View root, CustomTextView titleText) {
        super(bindingComponent, root, titleText);
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        // The cast throws ClassCastException unless the argument is null or an
        // AiYearbookModelTabBean. The result is discarded and true is always returned.
        AiYearbookModelTabBean aiYearbookModelTabBean = (AiYearbookModelTabBean) (Object) viewModel;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
