/*
 * Creates its binding from a root LinearLayout. mapBindings puts the root in slot 0 and the two
 * mapped views in slots 1 and 2. The private constructor casts those into bannerPager and
 * imageView, clears the root's tag, stores the binding on the root and invalidates. Each later
 * rebind only clears the dirty flag.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.zhpan.bannerview.BannerViewPager;

public class DialogNewArrivalsBindingImpl extends DialogNewArrivalsBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131361955, 1);
        sViewIds.put(2131362476, 2);
    }

    public DialogNewArrivalsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root plus the two ids in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private DialogNewArrivalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BannerViewPager) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, whose executeBindings simply clears the flag
        // again.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean x(BaseViewModel model) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
