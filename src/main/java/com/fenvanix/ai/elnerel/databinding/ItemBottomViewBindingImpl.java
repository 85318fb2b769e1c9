/*
 * Binding implementation for a layout with one image view, one linear layout and one bold text
 * view, and no observed variables. The static map pairs two view ids with indexes 1 and 2. The
 * only state is the dirty-flag long: k sets it, j reads it and e clears it, each inside a lock on
 * this instance, so all three see one consistent value.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemBottomViewBindingImpl extends ItemBottomViewBinding  {

    // view ids with their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // No view in this map gets index 0; the mapped views take indexes 1 and 2.
        sViewsWithIds.put(2131362526, 1);
        sViewsWithIds.put(2131363700, 2);
    }

    public ItemBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView,
            LinearLayoutCompat linearLayout, CustomBoldTextView textView) {
        super(bindingComponent, root, imageView, linearLayout, textView);
    }

    /**
     * Assigns exactly 0x1, replacing any earlier bits, and only then calls t, so the flags are
     * already set when t runs.
     */
    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        t();
    }

    /**
     * True only while the flags are nonzero; with no included binding to ask, a zero value gives
     * false.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any argument, null included, and reports true without keeping it.
     */
    @Override
    public final boolean x(BaseViewModel object) {
        return true;
    }

    /**
     * No local field ids are observed here, so every change notice is reported as not handled.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * After this reset, j returns false until k sets the flags again.
     */
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags
    public  long mDirtyFlags;
}
