/*
 * Concrete binding for the test-point item that keeps no bound data. It only tracks a dirty-flag
 * word, so the binding framework can ask whether a rebind is pending.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.SubscribeBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemSubscribeTestPointBindingImpl extends ItemSubscribeTestPointBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362529, 1);
    }

    public long mDirtyFlags;

    public ItemSubscribeTestPointBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        // Throws ClassCastException unless the argument is null or a SubscribeBean. Otherwise the
        // value is dropped and true is returned.
        SubscribeBean subscribeBean = (SubscribeBean) (Object) viewModel;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No view is read or written here, so clearing the flags is the whole rebind.
                mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value 2 makes hasPendingBindings return true until executeBindings next runs
                // and sets the flags back to zero.
                mDirtyFlags = 2L;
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
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
