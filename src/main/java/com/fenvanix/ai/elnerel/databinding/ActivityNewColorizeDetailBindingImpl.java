/*
 * Builds the concrete binding by walking the inflated tree once into an array of views, using
 * sViewsWithIds to give each id a fixed slot, and then passing the slots to the parent
 * constructor. The layout declares no variables and no observable fields, so nothing is ever
 * copied into the views. The only mutable state is mDirtyFlags, read and written under
 * synchronized(this): invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewColorizeDetailBindingImpl extends ActivityNewColorizeDetailBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so the constructor can cast slots by
     * number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, which is why the numbering runs from 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_head, 1);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_home, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_title, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_share, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_origin_image, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_enhance_image, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_switch, 7);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_refresh, 8);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_bottom, 9);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.cv_small_bg, 10);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_small_origin, 11);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.cv_big_bg, 12);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_small_enhance, 13);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_create, 14);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_create_big, 15);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_download, 16);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_download, 17);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_enhance, 18);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.fl_ads, 19);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.custom_loading, 20);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.view_transition, 21);
    }
    /**
     * Root RelativeLayout at slot 0. It has no id entry in the map, so it gets no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewColorizeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 22 slots: the root at 0 plus the 21 ids mapped above. Adding a view with an id
        // means raising this count and adding a map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNewColorizeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the map: custom_loading is entry 20, so bindings[20] goes to
        // the first view parameter, customLoading.
        super(bindingComponent, root, 0
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.fenvanix.ai.elnerel.photoView.PhotoView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.fenvanix.ai.elnerel.photoView.PhotoView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[18]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[8]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[3]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so later
        // lookups from that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since this layout has nothing finer to track. It
                // replaces the all-ones starting value of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending; the flags are read under the same lock
            // that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the argument is not stored, and the method reports
        // true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is matched and false is returned every
        // time, which requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; with no expressions, no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
