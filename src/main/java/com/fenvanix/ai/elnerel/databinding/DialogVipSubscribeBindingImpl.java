/*
 * Concrete binding for dialog_vip_subscribe that walks the inflated tree once. It places each view
 * with a known id into a ten-entry array and hands the entries to the parent constructor as typed
 * fields. No variables or observables are bound, so the rebind cycle only tracks a dirty flag.
 * invalidateAll marks it, requestRebind schedules a pass, and executeBindings clears it without
 * touching any view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogVipSubscribeBindingImpl extends DialogVipSubscribeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // so ids take slots 1 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_content, 1);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_close, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_pro_2, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.recycler_view, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_select, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.cb_rule, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_continue, 7);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_use, 8);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_private, 9);
    }

    public DialogVipSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine ids above; for example, the view with id
        // tv_continue lands in bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogVipSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so rlContinue receives the root RelativeLayout itself, while
        // tvContinue receives slot 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[9]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[8]
            );
        // Clears the root's layout tag used during the view lookup before setRootTag stores this
        // binding on the root, so later bind calls on that view can find it.
        this.rlContinue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
