/*
 * Binds a MemberShipBean to the tips item by putting its title into the bold text view. x stores
 * the bean and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings takes the flags and
 * clears them under the lock, then writes the title when either bit is set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.MemberShipBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemSubscribeTipsBindingImpl extends ItemSubscribeTipsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids whose views fill slots 2 to 4 of the bindings array. Slots 0 and 1,
        // the root layout and the text view, are not listed here.
        sViewsWithIds.put(2131362746, 2);
        sViewsWithIds.put(2131362552, 3);
        sViewsWithIds.put(2131362578, 4);
    }
    // views
    public final CustomBoldTextView mboundView1;

    /**
     * Starts with all bits set. The constructor's call to invalidateAll then replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    public ItemSubscribeTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private ItemSubscribeTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CustomBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the title even before any
        // bean is set.
        invalidateAll();
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        this.memberShip = (MemberShipBean) (Object) viewModel;
        synchronized (this) {
            // Bit 0x1 records that the bean changed. It is ORed in, so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        d();
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberShipBean memberShip = this.memberShip;
        String memberShipTitle = null;

        // The mask 0x3 covers both the bean bit and the invalidate bit. When the flags are 0,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (memberShip != null) {
                    // read memberShip.title
                    memberShipTitle = memberShip.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves memberShipTitle null, and that null is what setText receives.
            TextViewBindingAdapter.setText(this.mboundView1, memberShipTitle);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
