/*
 * Binds no data for a confirm row. The constructor passes the image and layout straight to the
 * superclass and does not call k, so the flags start at zero. k sets the only flag, 0x1, and e
 * clears it without writing a view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemAiYearbookModelConfirmBindingImpl extends ItemAiYearbookModelConfirmBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.title is mapped to slot 1.
        sViewsWithIds.put(R.id.title, 1);
    }

    public ItemAiYearbookModelConfirmBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView image, RelativeLayout layout) {
        super(bindingComponent, root, image, layout);
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean x(BaseViewModel model) {
        // The model is ignored, and true is returned for any value, null included.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            // With no data bound, clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
