/*
 * Binds a dialog layout whose RelativeLayout root holds a close icon, a button label and a
 * LinearLayoutCompat that includes the dialog_ai_yearbook_desc layout as a nested binding. The
 * constructor maps the view tree into a five-slot array, passes the typed views to the parent
 * class and registers the nested binding as a child. Dirty flags track this binding and the nested
 * one separately. Invalidation, pending checks, lifecycle owner and rebinding are each also passed
 * on to the nested binding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogGroupPhotosRuleBindingImpl extends DialogGroupPhotosRuleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: index 0 is the root, 1 the container, 2 the included binding, and 3
        // and 4 the views with ids. The include entry says the view in slot 1 contains
        // dialog_ai_yearbook_desc, and its binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_ai_yearbook_desc"},
            new int[] {2},
            new int[] {com.fenvanix.ai.elnerel.R.layout.dialog_ai_yearbook_desc});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_close, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_btn, 4);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * first runs. Bit 0x1 marks a change in the nested binding and bit 0x2 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogGroupPhotosRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGroupPhotosRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means the nested binding is observed as local field 0, which
        // is the only case onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[4]
            , (com.fenvanix.ai.elnerel.databinding.DialogAiYearbookDescBinding) bindings[2]
            );
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange here.
        setContainedBinding(this.vContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding must be invalidated as well, or a full rebind would leave its views
        // stale.
        vContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vContent.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVContent((com.fenvanix.ai.elnerel.databinding.DialogAiYearbookDescBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole nested binding (field id 0) marks this binding dirty. Any other
     * field id is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeVContent(com.fenvanix.ai.elnerel.databinding.DialogAiYearbookDescBinding VContent, int fieldId) {
        // field id 0 means any change on the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This layout has no expressions of its own, so a rebind only clears the flags and
            // then runs any pending work in the nested binding.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(vContent);
    }

}
