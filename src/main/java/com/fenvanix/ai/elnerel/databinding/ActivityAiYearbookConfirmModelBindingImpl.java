/*
 * Binds the activity_ai_yearbook_confirm_model layout. At construction it maps the tree into
 * fourteen slots, passes the views and the included loading binding to the parent, and registers
 * both included bindings as children. Setting the model, or a change reported by the loading
 * binding, sets a bit in mDirtyFlags and leads to a rebind. executeBindings takes and clears those
 * bits under the lock, gives the model to the title binding when the model or invalidate-all bit
 * is set, and then runs both child bindings.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public class ActivityAiYearbookConfirmModelBindingImpl extends ActivityAiYearbookConfirmModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two include hosts are defined. The root at slot 0 holds item_ai_yearbook_loading in slot
        // 3, and llContent at slot 1 holds layout_detail_title in slot 2. The views with ids fill
        // slots 4 to 13, for 14 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"item_ai_yearbook_loading"},
            new int[] {3},
            new int[] {R.layout.item_ai_yearbook_loading});
        sIncludes.setIncludes(1, 
            new String[] {"layout_detail_title"},
            new int[] {2},
            new int[] {R.layout.layout_detail_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_shadow, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_continue, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.iv_btn_image, 9);
        sViewsWithIds.put(R.id.tv_normal_price, 10);
        sViewsWithIds.put(R.id.iv_vip_logo, 11);
        sViewsWithIds.put(R.id.cb_info_loading, 12);
        sViewsWithIds.put(R.id.cb_loading, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llContent;
    @Nullable
    private final com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding mboundView2;

    public ActivityAiYearbookConfirmModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array from the view tree, and the private constructor
        // then picks out each view by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAiYearbookConfirmModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for one observed field, which onFieldChange treats
        // as vLoading at local field 0. Slot 9 (iv_btn_image) goes to the parent's ivBtnImage
        // parameter.
        super(bindingComponent, root, 1
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[12]
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[10]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[8]
            , (com.fenvanix.ai.elnerel.databinding.ItemAiYearbookLoadingBinding) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llContent = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Both include hosts have their mapping tags cleared, so only the root, through setRootTag
        // below, identifies this binding.
        this.llContent.setTag(null);
        this.mboundView2 = (com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        // vLoading is read from the parent field that the constructor just set, so the parent call
        // must finish before this line runs.
        setContainedBinding(this.vLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, which loses nothing, because 0x4 alone
                // passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        vLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        // This binding's own flags are checked first, then each child binding, and the method
        // returns true on the first source of pending work.
        if (vLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the value setVm passes to notifyPropertyChanged. Any other id returns false
        // and leaves the binding unchanged.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiYearbookConfirmModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiYearbookConfirmModelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is handled. Any other id returns false, so no rebind is flagged
            // for it.
            case 0 :
                return onChangeVLoading((com.fenvanix.ai.elnerel.databinding.ItemAiYearbookLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVLoading(com.fenvanix.ai.elnerel.databinding.ItemAiYearbookLoadingBinding VLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, reporting the change. Any other field id
            // returns false and leaves the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        vLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.viewModel.AiYearbookConfirmModelViewModel vm = mVm;
        // The mask 0x6 covers the vm and invalidate-all bits. For example, a loading change alone
        // gives 0x1 & 0x6 = 0, so the title binding keeps its model, but vLoading is still run
        // below.
        if ((dirtyFlags & 0x6L) != 0) {
                mboundView2.setVm(vm);
        }
        executeBindingsOn(mboundView2);
        // Both children run in every pass, the title binding first and then the loading binding,
        // whatever bits were set.
        executeBindingsOn(vLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    */
}
