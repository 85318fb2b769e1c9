/*
 * Concrete binding for activity_vip_equity that maps the layout's views into slots once and passes
 * them to the parent constructor. A static table links each view id to a slot index, mapBindings
 * fills a twelve-slot array from the root's view tree, and the private constructor casts each slot
 * to its field type. The layout has no variables or expressions. The dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings therefore only sets and clears a flag, and
 * setVariable and onFieldChange store nothing.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVipEquityBindingImpl extends ActivityVipEquityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Slot 0 is reserved for the root view, and ids 1 to 11 cover the other eleven views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_bg, 1);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.nsv, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_tag, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_current_vip, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.banner, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.recycler_ship, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_hide, 7);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_bottom, 8);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_go, 9);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_go, 10);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_back, 11);
    }

    public ActivityVipEquityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 equals the highest slot index plus one, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVipEquityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[4]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[10]
            );
        // Clears the root's view tag once mapping is done. setRootTag then records this binding on
        // root.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. The field starts as all ones, and this call in the
                // constructor replaces it with 1 until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock as the writes. Any nonzero value means
            // invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered because the local field count is 0, so this reports no
        // change for any input.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
