/*
 * Concrete binding for the goods item layout: the constructor maps the inflated views into slots
 * by id, hands them to the parent, then marks the binding dirty. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under a lock on this. setVm only stores the bean without
 * changing the flags, and executeBindings clears the flags and writes nothing to the views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.PayListBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemAiYearbookGoodsBindingImpl extends ItemAiYearbookGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
     * root, which the constructor reads as rlBg.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.ll_price, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_origin_price, 5);
        sViewsWithIds.put(R.id.tv_tag, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemAiYearbookGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemAiYearbookGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[3]
                , (RelativeLayout) bindings[0]
                , (CustomTextView) bindings[5]
                , (CustomBoldTextView) bindings[4]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[2]
                , (CustomBoldTextView) bindings[1]
        );
        // Clears the root's tag before setRootTag puts this binding's own tag on it.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Runs last so the dirty bit and the rebind request come after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the reset in executeBindings when both run on
        // different threads.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller can tell it was
        // not handled.
        if (2 == variableId) {
            setVm((PayListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable PayListBean Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing every bit makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
