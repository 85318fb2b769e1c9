/*
 * Writes an AiFilterListBean's classification name into a text view. x stores the bean and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits
 * under the lock, then copies the name when either bit is set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.AiFilterListBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemAiFilterTabBindingImpl extends ItemAiFilterTabBinding {

    public ItemAiFilterTabBindingImpl(DataBindingComponent bindingComponent, View root, CustomBoldTextView classificationTextView) {
        super(bindingComponent, root, classificationTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public final boolean x(BaseViewModel model) {
        mFilterBean = (AiFilterListBean) (Object) model;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, so one pass covers both causes.
            mDirtyFlags |= 0x1L;
        }
        d();
        requestRebind();
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a bit that x sets after this point
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterBeanClassificationName = null;
        AiFilterListBean filterBean = mFilterBean;

        // For example, after x the flags are 0x1, and 0x1 & 0x3 is 1, so the name is read. After
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
                if (filterBean != null) {
                    // read filterBean.classificationName
                    filterBeanClassificationName = filterBean.getClassificationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the name null, and that null is passed on to setText.
            TextViewBindingAdapter.setText(this.classificationTextView, filterBeanClassificationName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
