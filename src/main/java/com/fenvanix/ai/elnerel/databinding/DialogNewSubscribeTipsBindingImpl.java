/*
 * Binds a layout whose bold title, image, list and custom button are type-checked but kept in no
 * field, so callers reach only the root LinearLayoutCompat. mapBindings builds a 5-slot array from
 * sViewIds. The constructor checks slots 1 to 4, tags the root with this binding and invalidates.
 * The single dirty flag is then set, reported and cleared, with no view work.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class DialogNewSubscribeTipsBindingImpl extends DialogNewSubscribeTipsBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363868, 1);
        sViewIds.put(2131362476, 2);
        sViewIds.put(2131363354, 3);
        sViewIds.put(2131362061, 4);
    }

    public DialogNewSubscribeTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 5: four mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private DialogNewSubscribeTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered.
        super(root, 0, bindingComponent);
        // type checks for the bound views that have no field
        CustomButtonView boundView4 = (CustomButtonView) bindings[4];
        AppCompatImageView boundView2 = (AppCompatImageView) bindings[2];
        RecyclerView boundView3 = (RecyclerView) bindings[3];
        CustomBoldTextView boundView1 = (CustomBoldTextView) bindings[1];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean x(BaseViewModel model) {
        // Returns true for any argument and keeps nothing.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no view depends on it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
