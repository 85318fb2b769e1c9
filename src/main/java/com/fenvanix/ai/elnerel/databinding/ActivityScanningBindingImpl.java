/*
 * Implements the scanning binding on top of a static table that gives each of seven view ids a
 * slot from 1 to 7. The public constructor fills an eight-slot array through mapBindings, and the
 * private constructor passes those views to the parent's fields, with slot 0 held as the root
 * layout. All binding state is one dirty-flag word, guarded by synchronizing on this:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. setVariable stores nothing, and onFieldChange always reports no
 * change.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScanningBindingImpl extends ActivityScanningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers index the bindings array. For example, iv_close maps to 1, so
        // bindings[1] becomes ivClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_close, 1);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_help, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.preview_view, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.lav_scanning, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_album, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_camera, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.v_empty, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order. ivAlbum
        // comes first and is bindings[5] because iv_album maps to 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is requested right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used in this class, and the lock keeps the write
                // consistent with the reads in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated here. Clearing the flags makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
