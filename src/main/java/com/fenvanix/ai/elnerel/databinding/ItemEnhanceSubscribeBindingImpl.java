/*
 * Binds a subscription list item layout. The constructor maps the inflated views into a seven-slot
 * array, passes the six id-tagged views to the superclass and keeps the untagged root itself. A
 * PayListBean can be set through setVm or through setVariable with id 2, but executeBindings only
 * clears the dirty flags, so no view is written from the bean. All dirty-flag access is
 * synchronized on this.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvanix.ai.elnerel.R;

public class ItemEnhanceSubscribeBindingImpl extends ItemEnhanceSubscribeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.iv_state, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_origin_price, 5);
        sViewsWithIds.put(R.id.iv_hot, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemEnhanceSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEnhanceSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[3]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[5]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x2 and requests a rebind, so executeBindings runs for the fresh
        // instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether the initial all-ones value or the 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is routed to setVm. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.bean.PayListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.bean.PayListBean Vm) {
        // Stores the bean without marking a dirty flag or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
