/*
 * Binds the row layout in two steps. The public constructor gets the view slots from
 * ViewDataBinding.p with viewIndexMap and a count of 7, and the private one casts those slots into
 * the parent's fields. No expressions are bound, so dirtyFlags only tracks a pending pass: k()
 * sets it to 0x2 and calls t(), j() checks it, and e() clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemNewHomeMenuBindingImpl extends ItemNewHomeMenuBinding {

    /**
     * Six keys, each mapped to a slot from 1 to 6. Slot 0 is read separately as the RelativeLayout
     * whose tag is cleared.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362746, 1);
        viewIndexMap.put(2131362748, 2);
        viewIndexMap.put(2131362425, 3);
        viewIndexMap.put(2131363776, 4);
        viewIndexMap.put(2131363799, 5);
        viewIndexMap.put(2131362426, 6);
    }


    /**
     * Starts at -1; the constructor's k() replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;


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
            dirtyFlags = 0x2L;
        }
        t();
    }

    /**
     * A null argument passes the cast; any object that is not an EnhanceInfoBean throws
     * ClassCastException.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        // the layout binds no expressions; only the variable type is checked
        EnhanceInfoBean enhanceInfoBean = (EnhanceInfoBean) (Object) variable;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * 7 covers the slots 0 to 6 that the private constructor reads.
     */
    public ItemNewHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 7, null, viewIndexMap));
    }

    private ItemNewHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes mIvLeftIcon, 6 menuTV, 2 viewColor, 4 proTV and 5 rightIconIV. Slot 1
        // must be a ConstraintLayout or the cast throws. Changing a slot number in viewIndexMap
        // changes which view lands in which field.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (CustomTextView) bindings[6], (RelativeLayout) bindings[2], (CustomBoldTextView) bindings[4], (AppCompatImageView) bindings[5]);
        // this view has no field; only its type is checked
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // w(root) and k() run only after every field is set and the root's tag is cleared.
        w(root);
        k();
    }

}
