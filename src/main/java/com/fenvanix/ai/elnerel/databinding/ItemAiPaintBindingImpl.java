/*
 * Shows an AiPaintBean's name in nameTextView. x stores the bean and ORs bit 0x1 into the dirty
 * flags, while invalidateAll overwrites them with 2. executeBindings takes and clears the flags
 * under the lock, then reads the name and sets the text when either bit is set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.AiPaintBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemAiPaintBindingImpl extends ItemAiPaintBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // The keys map to positions 2 to 4; no key maps to position 1.
        viewIdIndexes.put(2131363449, 2);
        viewIdIndexes.put(2131362028, 3);
        viewIdIndexes.put(2131362529, 4);
    }

    public ItemAiPaintBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayoutCompat containerLayout, CustomTextView nameTextView) {
        super(bindingComponent, root, containerLayout, nameTextView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Writing 2 replaces a pending 0x1, which loses nothing, because both bits lead to the
            // same text update.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        this.mPaintBean = (AiPaintBean) (Object) model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out inside the lock keeps a bit set by a concurrent x for the
            // following pass.
            mDirtyFlags = 0;
        }
        String paintBeanName = null;
        AiPaintBean paintBean = mPaintBean;

        // For example, after invalidateAll alone the flags are 2, and 2 & 3 is 2, so the name is
        // read from the current bean, or left null when there is none.
        if ((dirtyFlags & 0x3L) != 0) {
                if (paintBean != null) {
                    // read paintBean.name
                    paintBeanName = paintBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, paintBeanName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
