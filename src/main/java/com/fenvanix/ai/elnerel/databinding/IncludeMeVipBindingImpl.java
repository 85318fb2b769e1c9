/*
 * Builds the include_me_vip binding by finding the root and its three id-tagged views in the
 * inflated tree. It tracks pending work with one dirty flag. The layout has no variables and no
 * observed fields, so each binding pass just resets that flag.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public class IncludeMeVipBindingImpl extends IncludeMeVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The registered ids fill slots 1 to 3; slot 0 is the root, which is passed on as rlMeVip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_vip_id, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_use_time, 3);
    }

    private long mDirtyFlags = -1L;

    public IncludeMeVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeMeVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: tvDesc comes from slot 2 and tvUseTime from
        // slot 3, while tvVipId sits in slot 1.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.fenvanix.libMvvm.view.MyBoldTextView) bindings[1]
        );
        this.rlMeVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag. There are no expressions to evaluate, so hasPendingBindings
            // turns false after this call.
            mDirtyFlags = 0;
        }
    }
}
