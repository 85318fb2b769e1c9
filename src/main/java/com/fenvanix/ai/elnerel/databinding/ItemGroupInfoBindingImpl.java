/*
 * Binding for a group info item with no bound expression: e() only clears dirtyFlags and never
 * touches the four views. k() marks a pass pending, j() reports it, and x checks its model's type
 * without storing it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemGroupInfoBindingImpl extends ItemGroupInfoBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // Four keys map to slots 1 to 4.
        viewIndexMap.put(2131362096, 1);
        viewIndexMap.put(2131362529, 2);
        viewIndexMap.put(2131362678, 3);
        viewIndexMap.put(2131363948, 4);
    }

    // set while a rebind is pending
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized(this) {
            // Clearing is all a pass does, because no view value is derived from a bean here.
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
            // This uses 0x2 where the other variable-free bindings use 0x1. j() and e() only test
            // for nonzero, so the value makes no difference.
            this.dirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // The cast throws ClassCastException unless model is null or a WardrobeInfoBean. After
        // that the result is dropped and true is returned.
        WardrobeInfoBean wardrobeInfo = (WardrobeInfoBean) (Object) model;
        return true;
    }

    public ItemGroupInfoBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView
, LinearLayoutCompat contentLayout
, CardView cardView
, AppCompatImageView arrowView) {
        super(bindingComponent, root, iconView, contentLayout, cardView, arrowView);
    }
}
