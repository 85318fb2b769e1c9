/*
 * Concrete batch-menu binding: the constructor forwards its two views to the base class, and the
 * only added state is dirtyFlags. k() sets it to 1 before calling t(), j() tests it, and e()
 * clears it, each under this object's lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogBatchMenuBindingImpl extends DialogBatchMenuBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // Only three keys, numbered 1 to 3 in insertion order.
        viewIdMap.put(2131363354, 1);
        viewIdMap.put(2131363856, 2);
        viewIdMap.put(2131362466, 3);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t();
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable)
    {
        return false;
    }

    /**
     * Argument order must match the base constructor: the RecyclerView comes before the
     * RelativeLayout.
     */
    public DialogBatchMenuBindingImpl(DataBindingComponent component, View root, RecyclerView recyclerView, RelativeLayout container) {
        super(component, root, recyclerView, container);
    }
}
