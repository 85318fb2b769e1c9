/*
 * Supports the image-loading layout, which has nothing to bind. The four views found by id fill
 * slots 1 to 4 and are passed to the superclass as given. k sets a single pending bit and calls t,
 * j reports whether it is set, and e clears it; q and x accept no data.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class LayoutImageLoadingBindingImpl extends LayoutImageLoadingBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(2131362751, 2);
        sViewsWithIds.put(2131362721, 3);
        sViewsWithIds.put(2131363829, 4);
    }
    /**
     * Only bit 0x1 is used: k sets it and e clears it.
     */
    public long mDirtyFlags;

    public LayoutImageLoadingBindingImpl(DataBindingComponent bindingComponent, View root, PhotoView imageView,
            LinearLayoutCompat loadingLayout, LinearLayoutCompat contentLayout, CustomBoldTextView messageText) {
        super(bindingComponent, root, imageView, loadingLayout, contentLayout, messageText);
    }
    @Override
    public final void k() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x1 is the only flag.
            mDirtyFlags = 0x1L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Returns false only after e has run and no k has followed it.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so every notice is ignored and returns false.
        return false;
    }
    @Override
    public final boolean x(BaseViewModel viewData) {
        // The view model is not stored; the method always returns true.
        return true;
    }

    @Override
    public final void e() {
        // With no bound views, the pass only drops the pending bit.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
