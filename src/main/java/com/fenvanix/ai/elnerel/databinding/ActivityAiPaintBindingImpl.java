/*
 * Binds activity_ai_paint to the fields of ActivityAiPaintBinding. The id table places ten views
 * in slots 1 to 10, and mapBindings fills an 11-slot array with the root in slot 0. The
 * constructor casts the slots into the base class fields. The layout has no includes and no
 * observed fields, so the only dirty state comes from invalidateAll, and executeBindings just
 * clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAiPaintBindingImpl extends ActivityAiPaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to map.
        sIncludes = null;
        // Slots 1 to 10 plus the root in slot 0 give the 11 passed to mapBindings. Each cast in
        // the constructor reads one of these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_back, 1);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_title, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_bottom, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_bottom, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_submit, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_ads_title, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.fl_ads, 7);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.nsv, 8);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.et_content, 9);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.recycler_view, 10);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityAiPaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAiPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Arguments follow the base parameter order, so slot 9
        // (et_content) is passed first and slot 2 (tv_title) last.
        super(bindingComponent, root, 0
            , (com.fenvanix.libMvvm.view.CustomEditTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[6]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's mapping tag and then stores this binding on the root, so bind on the
        // same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 marks a full invalidation. Any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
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
        boolean variableSet = true;
        // Only variable id 2 is taken. Other ids return false so the caller knows nothing was set.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiPaintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiPaintViewModel Vm) {
        // Stores the view model only. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no change to react to, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does, and afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
