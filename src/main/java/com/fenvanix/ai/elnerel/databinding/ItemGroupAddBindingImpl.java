/*
 * Binding for the add-group item with nothing to bind. k() sets bit 0 of dirtyFlags, j() reports
 * it, and e() only clears it without touching rootLayout. x ignores its model and always returns
 * true.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemGroupAddBindingImpl extends ItemGroupAddBinding  {

    // set while a rebind is pending
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
            // Only this one bit is ever set here, so j() is true exactly between k() and the next
            // e().
            this.dirtyFlags = 0x1L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        return true;
    }

    public ItemGroupAddBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout
) {
        super(bindingComponent, root, rootLayout);
    }
}
