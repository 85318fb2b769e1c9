/*
 * Resolves the facial select item's views itself and binds no data to them. The constructor casts
 * slot 1 to the icon and slot 0 to the container, then calls k(), which sets dirtyFlags to 0x1.
 * e() only clears that word, and j() reports whether it is nonzero.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemFacialSelectBindingImpl extends ItemFacialSelectBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362529, 1);
    }

    /**
     * The starting value of -1 is replaced by k() in the constructor. After construction the word
     * holds 0x1 until e() clears it.
     */
    public long dirtyFlags = -1L;

    public ItemFacialSelectBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 2 passed here covers slots 0 and 1, the only ones the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.p(bindingComponent, view, 2, null, viewIds));
    }

    // bindings holds the layout's views, looked up once and indexed as in viewIds
    private ItemFacialSelectBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0]);
        container.setTag(null);
        w(view);
        k();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel bean) {
        // Accepts any bean, null included, and stores nothing.
        return true;
    }

}
