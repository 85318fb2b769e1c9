/*
 * Concrete binding for activity_ai_filter_detail. A static table maps each view id to a slot in
 * the array that mapBindings fills from the inflated tree. The constructor casts each slot to its
 * field type and passes them to the parent constructor. No observable fields are tracked and
 * executeBindings writes to no view, so the binding cycle only moves the dirty flag: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. A
 * view model given to setVm or setVariable is kept for getVm but drives no view updates.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAiFilterDetailBindingImpl extends ActivityAiFilterDetailBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is the root, so ids
     * start at slot 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.ll_head maps to slot 1, and the constructor passes bindings[1] as the
        // llHead argument.
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_head, 1);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_close, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_album, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_download, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_share_top, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_origin_compare, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_origin, 7);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_enhance, 8);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_enhance, 9);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_water, 10);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.recycler_image, 11);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_right, 12);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_reset, 13);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_share, 14);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_compare, 15);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_image, 16);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.recycler_view, 17);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tab_layout, 18);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_share_view, 19);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.v_top, 20);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_left, 21);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.v_bottom, 22);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.v_right, 23);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_content, 24);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_image, 25);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_frame, 26);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_name, 27);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_title, 28);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_share_bottom, 29);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_share_close, 30);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_share_platform, 31);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_wx, 32);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_wx_circle, 33);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_red_book, 34);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_share_save, 35);
        // The highest slot is 36, which together with slot 0 for the root gives the array length
        // of 37 used below.
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.cb_loading, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAiFilterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view listed in sViewsWithIds at its slot before
        // the private constructor reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's class in the layout, or a ClassCastException is thrown here.
     * Arguments follow the parent's parameter order, so bindings[36] comes first as cbLoading.
     */
    private ActivityAiFilterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.fenvanix.ai.elnerel.photoView.PhotoView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.view.View) bindings[21]
            , (com.fenvanix.ai.elnerel.photoView.PhotoView) bindings[7]
            , (com.fenvanix.ai.elnerel.photoView.PhotoView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[27]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[28]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind or lookup on it finds this
        // instance; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. It replaces the all-ones starting value,
                // and any non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock and schedules a later binding pass instead of running
        // executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For callers that know only the variable id. Ids other than 2 return false so the caller can
     * tell this layout has no such variable, and a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "vm" variable
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiFilterDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model only, without setting dirty bits or requesting a rebind.
     */
    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiFilterDetailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Given the field count of 0, no field is ever registered for change callbacks.
        return false;
    }

    /**
     * Clears the pending state without touching any view, since nothing in this class copies mVm
     * into a view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
