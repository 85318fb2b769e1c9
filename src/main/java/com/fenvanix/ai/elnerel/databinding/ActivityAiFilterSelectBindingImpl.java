/*
 * Concrete binding for activity_ai_filter_select: a static id table tells mapBindings which of the
 * six slots each view lands in, and the constructor casts the slots into the parent's fields. With
 * no observable fields and an executeBindings that writes to no view, the binding cycle only
 * raises and clears the dirty flag, and setVm just stores the view model.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAiFilterSelectBindingImpl extends ActivityAiFilterSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the views with ids and slot 0 is the root LinearLayoutCompat, which gives
     * the array length of 6 below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_back, 1);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_title, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_demo_big, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_bottom_sheet, 4);
        // For example, v_image_select lands in slot 5, which the constructor casts to
        // ImageSelectView for vImageSelect.
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.v_image_select, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityAiFilterSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAiFilterSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot 3 comes first as
        // ivDemoBig; a type that does not match the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[2]
            , (com.fenvanix.ai.elnerel.view.ImageSelectView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root before invalidateAll schedules the first pass, which
        // changes no view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flag to 0.
                mDirtyFlags = 0x2L;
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
        // Only id 2 is accepted; other ids return false and leave mVm unchanged.
        boolean variableSet = true;
        // 2 is the id of the "vm" variable
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiFilterSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiFilterSelectViewModel Vm) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
