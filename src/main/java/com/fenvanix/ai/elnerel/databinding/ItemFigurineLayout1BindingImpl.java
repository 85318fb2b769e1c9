/*
 * Binding for the first figurine layout. It forwards its icon and container unchanged and writes
 * nothing into them. Its only state is dirtyFlags: k() sets it to 1 and then calls t(), e() resets
 * it, and j() reports whether it is nonzero.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemFigurineLayout1BindingImpl extends ItemFigurineLayout1Binding  {

    /**
     * A single key mapped to slot 1, filled when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362547, 1);
    }

    public long dirtyFlags;

    public ItemFigurineLayout1BindingImpl(DataBindingComponent bindingComponent, View view, AppCompatImageView icon, LinearLayoutCompat container) {
        super(bindingComponent, view, icon, container);

    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel bean) {
        // Any bean, including null, is accepted and ignored.
        return true;
    }

}
