/*
 * Concrete binding for a layout with a frame container and a close image. It maps three slots in
 * one pass, gives the frame and root to the parent and only type-checks the image. It keeps no
 * model. executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding  {

    /**
     * Ids take slots 1 and 2, and slot 0 is filled with the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362346, 1);
        sViewsWithIds.put(2131362476, 2);
    }

    public ActivityPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two views found by id, and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Slot 1 becomes frameLayout and slot 0 rootLayout. A view of another type throws
     * ClassCastException here.
     */
    private ActivityPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // view without a field in the base binding; only its type is checked
        AppCompatImageView closeImage = (AppCompatImageView) bindings[2];
        // Clears the root layout's tag after mapping, then links this binding to root through
        // setRootTag.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single bit 0x1L; it stays set, so a rebind is pending until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
    public final boolean x(BaseViewModel data) {
        // Returns true without reading the argument, so nothing is stored and nothing becomes
        // dirty.
        return true;
    }

    @Override
    public final boolean q(int localizedDescFieldId, int fieldId, @Nullable Object data) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // no bound expressions; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
