/*
 * Concrete binding for dialog_vip_subscribe_bottom that locates its views once, through
 * mapBindings over a fourteen-slot array, and passes them to the parent constructor. No variables
 * or observable fields are bound, so the rebind cycle keeps a single dirty flag. The constructor
 * calls invalidateAll, requestRebind schedules a pass, and executeBindings clears the flag without
 * updating any view. Reads and writes of the flag happen under the object's own lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogVipSubscribeBottomBindingImpl extends DialogVipSubscribeBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 are assigned by view id; slot 0 is reserved for the root, which is why the
        // lookup below uses 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_content, 1);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_close, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_pro_2, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.recycler_view, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.cb_loading, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.cb_restore_loading, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_error, 7);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_error_title, 8);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_select, 9);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.cb_rule, 10);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_continue, 11);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_use, 12);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_private, 13);
    }

    public DialogVipSubscribeBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogVipSubscribeBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the parent's parameter order: slot 0, the root
        // RelativeLayout, becomes rlContinue, and cb_loading's slot 5 becomes cbLoading.
        super(bindingComponent, root, 0
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[5]
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[11]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[8]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[13]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[12]
            );
        // Removes the root's layout tag before setRootTag attaches this binding object to the root
        // view.
        this.rlContinue.setTag(null);
        setRootTag(root);
        // Starts the first pass; without it mDirtyFlags would keep its initial all-ones value but
        // no rebind would be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and returns true for any id, since the class keeps no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never marks the binding dirty.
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
