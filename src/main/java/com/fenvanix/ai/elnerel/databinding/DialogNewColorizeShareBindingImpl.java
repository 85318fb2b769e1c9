/*
 * Binds a share dialog whose LinearLayoutCompat root holds a card with original and enhanced image
 * views and a row of share targets. The constructor locates the nine views with ids in a ten-slot
 * array and passes them to the parent class in the parent constructor's parameter order. No
 * variables or observable fields are bound, so the rebind cycle only sets and clears a single
 * dirty bit.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogNewColorizeShareBindingImpl extends DialogNewColorizeShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the array that mapBindings fills, and slot 0 is reserved
        // for the root. The constructor reads the same indexes, so changing a slot here requires
        // changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_share_view, 1);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_origin, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_enhance, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_whatsapp, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tik_tok, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ins, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_twitter, 7);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_more, 8);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_more, 9);
    }
    /**
     * Starts with every bit set, so hasPendingBindings returns true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogNewColorizeShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogNewColorizeShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only clears the flag because there are no
        // expressions to evaluate.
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
            // Flags are nonzero only between an invalidation and the next executeBindings, because
            // no other code here sets them.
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

}
