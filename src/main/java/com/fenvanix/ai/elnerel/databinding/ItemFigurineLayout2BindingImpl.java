/*
 * Binding for the second figurine layout. It passes its blur view and image to the base and binds
 * no data to them. dirtyFlags is the only state: k() sets it to 1 and calls t(), e() clears it,
 * and j() returns true while it is nonzero.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

import eightbitlab.com.blurview.BlurView;

public class ItemFigurineLayout2BindingImpl extends ItemFigurineLayout2Binding  {

    /**
     * Three keys mapped to slot indexes 1 to 3, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362547, 1);
        viewIds.put(2131362557, 2);
        viewIds.put(2131363880, 3);
    }

    public long dirtyFlags;

    public ItemFigurineLayout2BindingImpl(DataBindingComponent bindingComponent, View view, BlurView blurView, AppCompatImageView image) {
        super(bindingComponent, view,blurView, image);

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
        // Accepts any bean, null included, without storing it.
        return true;
    }

}
