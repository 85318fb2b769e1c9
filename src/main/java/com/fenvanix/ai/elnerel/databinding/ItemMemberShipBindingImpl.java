/*
 * Concrete binding for item_member_ship: the constructor has mapBindings gather the layout's views
 * into a five-slot array, hands four of them to the parent's fields, keeps the root
 * LinearLayoutCompat and marks everything dirty. Dirty state lives in mDirtyFlags and is touched
 * only inside synchronized(this): invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it and executeBindings clears it. setVariable routes id 2 to setVm, which only stores
 * the bean; executeBindings reads nothing from it, so no view is updated from the bean.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.MemberShipBean;

public class ItemMemberShipBindingImpl extends ItemMemberShipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slot 0 being the root; for example
        // R.id.tv_title goes to slot 2, which the private constructor casts to CustomBoldTextView
        // for tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image_start, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_image_end, 3);
        sViewsWithIds.put(R.id.v_space, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Starts with all bits set, so a binding counts as pending from creation until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public ItemMemberShipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root in slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMemberShipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so
        // bind(view) can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding variable id of vm
        if (2 == variableId) {
            // A non-null object that is not a MemberShipBean throws ClassCastException here; null
            // is accepted.
            setVm((MemberShipBean) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MemberShipBean Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
