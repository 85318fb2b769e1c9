/*
 * Concrete suggestion-image binding that binds no data. Its three views come in through the
 * constructor. The rest of the class only manages the dirty flags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the object's lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.TipsDescribeBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemTextualEditsSuggestionImageBindingImpl extends ItemTextualEditsSuggestionImageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363416, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131363880, 3);
    }

    public long mDirtyFlags;

    public ItemTextualEditsSuggestionImageBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, ConstraintLayout container, CustomTextView textView) {
        super(bindingComponent, root, imageView, container, textView);
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        // Throws ClassCastException unless null or a TipsDescribeBean is passed. Nothing is
        // stored, and the call always reports true.
        TipsDescribeBean tipsDescribeBean = (TipsDescribeBean) (Object) viewModel;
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
                // Any nonzero value counts as pending; 2 is the bit this class uses for a full
                // invalidate.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The check and the write in invalidateAll share the lock, so a caller never sees a
            // partly written long.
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
