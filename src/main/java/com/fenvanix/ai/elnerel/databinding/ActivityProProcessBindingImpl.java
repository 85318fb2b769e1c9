/*
 * Maps twelve id-tagged views of the processing screen into a thirteen-slot array and hands them
 * to the abstract parent; there are no included layouts, variables or expressions. The dirty flag
 * only records that a rebind was requested, and executeBindings has nothing to apply, so it just
 * clears the flag.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProProcessBindingImpl extends ActivityProProcessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings fills slots only from the id table and the root.
        sIncludes = null;
        // Slot numbers here must match the casts in the constructor; slot 0 is the root and has no
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.main, 1);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_title, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_finish, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_title, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_image, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_image, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_slider, 7);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.pb_bar, 8);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.v_color, 9);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_process_state, 10);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_tips, 11);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.cb_loading, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 for the root plus the twelve id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[10]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[11]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[4]
            , (com.fenvanix.ai.elnerel.view.GradientColorScrollView) bindings[9]
            );
        // The root RelativeLayout is kept here, apart from main, which the parent gets from slot
        // 1.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else to track.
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
        // No variables are declared, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings report false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
