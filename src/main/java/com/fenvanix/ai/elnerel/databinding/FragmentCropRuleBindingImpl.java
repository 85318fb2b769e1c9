/*
 * Concrete binding for fragment_crop_rule that only locates views. mapBindings fills six slots;
 * the constructor passes five of them to the parent by slot number and keeps slot 0 as the root.
 * No variables or observed fields exist, so invalidateAll and executeBindings only set and clear
 * mDirtyFlags under this object's lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCropRuleBindingImpl extends FragmentCropRuleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which array element each parent field receives; changing one
        // means changing the matching cast in the constructor too.
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_desc, 1);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_image_gou, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_correct, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_image_cha, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_wrong, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public FragmentCropRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCropRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes ivCorrect, ivImageCha, ivImageGou, ivWrong, tvDesc in that order, so
        // the slots 3, 4, 2, 5, 1 follow the id map, not the argument order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[1]
            );
        this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit: any nonzero value keeps hasPendingBindings true until
                // executeBindings sets the flags to 0.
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
        // Returns true for every id without storing the value, since this class holds no variable
        // to set.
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
