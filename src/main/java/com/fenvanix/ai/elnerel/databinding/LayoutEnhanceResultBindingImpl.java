/*
 * Drives an enhancement-result layout that binds nothing of its own and wraps one included
 * result-image binding. Each step is passed on to the child: k marks both as pending, j asks both,
 * e clears its own flags and then calls f on the child, and setLifecycleOwner hands the owner
 * down. When the child signals a change on slot 0, bit 0x1 is set so the parent also counts as
 * pending.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutEnhanceResultBindingImpl extends LayoutEnhanceResultBinding {

    /**
     * Seven slots hold the root at 0, the include at 1 and the five id-mapped views at 2 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include tagged layout_result_image sits under parent slot 0 and fills slot 1; it is
        // inflated from the given layout resource.
        sIncludes.setIncludes(0, new String[] {"layout_result_image"}, new int[] {1}, new int[] {2131558910});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363354, 2);
        sViewsWithIds.put(2131362823, 3);
        sViewsWithIds.put(2131362476, 4);
        sViewsWithIds.put(2131363589, 5);
        sViewsWithIds.put(2131362482, 6);
    }
    /**
     * Bit 0x1 means the included binding reported a change. Bit 0x2 is the initial-pass bit set by
     * k.
     */
    public long mDirtyFlags;

    public LayoutEnhanceResultBindingImpl(DataBindingComponent bindingComponent, View root, LayoutResultImageBinding resultImage) {
        super(bindingComponent, root, resultImage);
    }
    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The parent has no views of its own to set, so the child is handled right after the
        // parent's flags are dropped.
        resultImage.f();
    }
    @Override
    public final void k() {
        synchronized (this) {
            // Assigned rather than ORed, so a pending 0x1 is replaced by the initial-pass bit.
            mDirtyFlags = 0x2L;
        }
        resultImage.k();
        t();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // The binding is pending if either it or the included binding has work. The child is
            // asked only when this binding's own flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resultImage.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner as the parent.
        resultImage.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the included binding, is watched; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout0((LayoutResultImageBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public final boolean x(BaseViewModel viewData) {
        return true;
    }

    private boolean onChangeIncludedLayout0(LayoutResultImageBinding includedLayout0, int fieldId) {
        // Only field id 0 counts. Any other id returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
}
