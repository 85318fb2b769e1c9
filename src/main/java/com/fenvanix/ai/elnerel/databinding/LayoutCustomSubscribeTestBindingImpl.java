/*
 * Wires a subscription-screen layout's views into typed fields without binding any variables. The
 * static id table gives each view id a slot in a 23-element array, which mapBindings fills from
 * the root view. The private constructor casts each slot to its widget type and passes them to the
 * superclass, keeping slot 0, the root RelativeLayout, here. Binding state is one dirty-flag word
 * guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public class LayoutCustomSubscribeTestBindingImpl extends LayoutCustomSubscribeTestBinding {

    /**
     * The layout has no included layouts, so mapBindings receives no include data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 22 and slot 0 is left for the root, which is why 23 is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_image, 1);
        sViewsWithIds.put(R.id.ll_tag, 2);
        sViewsWithIds.put(R.id.ll_lite, 3);
        sViewsWithIds.put(R.id.tv_lite, 4);
        sViewsWithIds.put(R.id.iv_lite_point, 5);
        sViewsWithIds.put(R.id.ll_pro, 6);
        sViewsWithIds.put(R.id.tv_pro, 7);
        sViewsWithIds.put(R.id.iv_pro_point, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.recycler_point, 10);
        sViewsWithIds.put(R.id.recycler_ship, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.ll_error, 13);
        sViewsWithIds.put(R.id.tv_error_title, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.ll_go, 16);
        sViewsWithIds.put(R.id.tv_go, 17);
        sViewsWithIds.put(R.id.tv_day_price, 18);
        sViewsWithIds.put(R.id.tv_notice, 19);
        sViewsWithIds.put(R.id.tv_use, 20);
        sViewsWithIds.put(R.id.tv_private, 21);
        sViewsWithIds.put(R.id.tv_restore, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCustomSubscribeTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 must stay one above the highest slot in the id table, or mapBindings
        // returns an array too short for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutCustomSubscribeTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. The cast order must follow the superclass parameter order, and each
        // index comes from the id table; for example, the banner is slot 9 and the bottom bar is
        // slot 15.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[18]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[14]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[17]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[4]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[19]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[21]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[7]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[22]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only flag this layout uses.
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
        // No variables are declared, so every id is reported as set and nothing is stored.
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
            // There are no expressions to apply, so clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
