/*
 * Tab-item binding that renders no data, and tabTitle is never written here. e() only clears the
 * dirty mask, k() sets bit 0x2 and calls t(), and j() tells whether a bit is pending. One fixed
 * key maps to 1 in the static table.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemAiYearbookTabBindingImpl extends ItemAiYearbookTabBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363798, 1);
    }


    public ItemAiYearbookTabBindingImpl(DataBindingComponent bindingComponent, View root, CustomBoldTextView tabTitle) {
        super(bindingComponent, root, tabTitle);
    }

    /**
     * Updates no view, so the title keeps whatever text it already has.
     */
    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        t();
    }

    /**
     * True from a k() call until e() clears the mask.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any argument and sets no dirty bit.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        AiYearbookModelTabBean data = (AiYearbookModelTabBean) (Object) variable;
            return true;
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Always returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
