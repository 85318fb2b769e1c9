/*
 * Drives a fitting-result layout that binds no variables and wraps one included result-image
 * binding. The constructor forwards two image views, the included binding, a recycler list, a
 * result tab view and an extra view to the superclass. Each step is passed to the child: k marks
 * both as pending, j asks both, e clears its own flags then calls f on the child, and
 * setLifecycleOwner hands down the owner. A change the child reports on slot 0 with field id 0
 * sets bit 0x1 so the parent is seen as pending.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutFittingResultBindingImpl extends LayoutFittingResultBinding {

    /**
     * Eight slots: the include's parent at 0, the include at 1 and six id-mapped views at 2 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    static {
        // As in the enhancement layout, the include sits under parent slot 0 and fills slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_result_image"}, new int[] {1}, new int[] {2131558910});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363354, 2);
        sViewsWithIds.put(2131363943, 3);
        sViewsWithIds.put(2131362823, 4);
        sViewsWithIds.put(2131362476, 5);
        sViewsWithIds.put(2131363589, 6);
        sViewsWithIds.put(2131362482, 7);
    }
    /**
     * Bit 0x1 means the child changed. Bit 0x2 is the initial-pass bit set by k.
     */
    public long mDirtyFlags;

    public LayoutFittingResultBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView firstImage, AppCompatImageView secondImage, LayoutResultImageBinding resultImage,
            RecyclerView recyclerView, CustomResultTabView resultTabView, View extraView) {
        super(bindingComponent, root, firstImage, secondImage, resultImage, recyclerView, resultTabView, extraView);
    }
    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The child is handled only after this binding's flags are cleared under the lock.
        resultImage.f();
    }
    @Override
    public final void k() {
        synchronized (this) {
            // Assigned rather than ORed, so any pending 0x1 is replaced.
            mDirtyFlags = 0x2L;
        }
        resultImage.k();
        t();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Checks this binding's own bits first and asks resultImage only when they are zero.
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
        // The same owner is passed to the included binding.
        resultImage.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the included binding, is watched; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout0((LayoutResultImageBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public final boolean x(BaseViewModel viewData) {
        // Nothing is stored and the method always returns true.
        return true;
    }

    private boolean onChangeIncludedLayout0(LayoutResultImageBinding includedLayout0, int fieldId) {
        // Field id 0 sets 0x1; any other id returns false and leaves the flags unchanged.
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
