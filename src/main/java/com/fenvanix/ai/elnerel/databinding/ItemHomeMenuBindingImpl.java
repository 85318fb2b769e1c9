/*
 * Concrete home menu binding that forwards icon, container, component and label to the base in the
 * base's parameter order and tracks a dirty-flag word. k() sets it to 2 and calls t(); j() reports
 * true until e() clears it; q() never signals a change.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding {

    /**
     * Two keys map to indices 1 and 2; the same two keys appear in the menu head binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362425, 1);
        sViewsWithIds.put(2131362426, 2);
    }

    public long dirtyFlags;

    public ItemHomeMenuBindingImpl(View root, AppCompatImageView menuIcon, LinearLayoutCompat menuContainer,
            DataBindingComponent bindingComponent, CustomTextView menuLabel) {
        super(root, menuIcon, menuContainer, bindingComponent, menuLabel);
    }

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
            dirtyFlags = 2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel ViewModel_) {
        // A non-null argument that is not an EnhanceInfoBean throws ClassCastException here,
        // before the true result is returned.
        EnhanceInfoBean bean = (EnhanceInfoBean) (Object) ViewModel_;
        return true;
    }

}
