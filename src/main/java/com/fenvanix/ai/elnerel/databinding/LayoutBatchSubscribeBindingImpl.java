/*
 * Completes the batch subscription binding, which has no data to bind. invalidateAll sets the lone
 * dirty bit 0x1, hasPendingBindings is true while it stays set, and executeBindings resets it to
 * zero without writing any view. x accepts and discards any variable and q handles no field, so
 * rebinding never changes what the panel shows.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class LayoutBatchSubscribeBindingImpl extends LayoutBatchSubscribeBinding  {

    /**
     * Eleven entries with values 1 to 11, built once per class load and shared across instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363354, 1);
        sViewsWithIds.put(2131362721, 2);
        sViewsWithIds.put(2131363759, 3);
        sViewsWithIds.put(2131362692, 4);
        sViewsWithIds.put(2131362735, 5);
        sViewsWithIds.put(2131363770, 6);
        sViewsWithIds.put(2131363733, 7);
        sViewsWithIds.put(2131363804, 8);
        sViewsWithIds.put(2131363899, 9);
        sViewsWithIds.put(2131363822, 10);
        sViewsWithIds.put(2131363835, 11);
    }

    public LayoutBatchSubscribeBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayoutCompat topLayout, RelativeLayout contentLayout, RecyclerView list,
            CustomTextView descText, CustomBoldTextView titleText) {
        super(bindingComponent, root, topLayout, contentLayout, list, descText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With only one flag bit, overwriting the mask has the same effect as OR-ing the
                // bit in.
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
    public final boolean x(BaseViewModel object) {
        // Any object, null included, is accepted and discarded, and true is always returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No observed fields exist, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
