/*
 * Concrete binding for activity_ai_group_photo_confirm: it maps the tree into 16 slots, two of
 * which hold nested bindings for included layouts. Three dirty bits track the state: bit 0 for a
 * change reported by vLoading, bit 1 for a new vm, and bit 2 for a full invalidate. setVm stores
 * the model, sets bit 1 and requests a rebind. executeBindings takes a snapshot of the flags and
 * clears them, passes vm to the included title binding when bit 1 or bit 2 was set, and then runs
 * pending work on both nested bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all forward to both nested bindings so they stay in step with this one.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiGroupPhotoConfirmViewModel;

public class ActivityAiGroupPhotoConfirmBindingImpl extends ActivityAiGroupPhotoConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 slots. The first entry says the view in slot 0 includes
        // item_ai_yearbook_loading, whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"item_ai_yearbook_loading"},
            new int[] {3},
            new int[] {R.layout.item_ai_yearbook_loading});
        // The view in slot 1 includes layout_detail_title, whose binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_detail_title"},
            new int[] {2},
            new int[] {R.layout.layout_detail_title});
        // Ids fill slots 4 to 15, because slots 0 to 3 hold the root, the inner LinearLayoutCompat
        // and the two included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_shadow, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.rl_left, 6);
        sViewsWithIds.put(R.id.iv_left_bg, 7);
        sViewsWithIds.put(R.id.iv_left, 8);
        sViewsWithIds.put(R.id.iv_refresh_left, 9);
        sViewsWithIds.put(R.id.rl_right, 10);
        sViewsWithIds.put(R.id.iv_right_bg, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
        sViewsWithIds.put(R.id.iv_refresh_right, 13);
        sViewsWithIds.put(R.id.tv_continue, 14);
        sViewsWithIds.put(R.id.tv_btn, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * The included title binding from slot 2; it is private and is the only target that receives
     * vm.
     */
    @Nullable
    private final LayoutDetailTitleBinding mboundView11;

    public ActivityAiGroupPhotoConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 matches both the IncludedLayouts size and the highest slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAiGroupPhotoConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the single observed field is vLoading, with local id 0, which is
        // the case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.fenvanix.ai.elnerel.databinding.ItemAiYearbookLoadingBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutDetailTitleBinding) bindings[2];
        // Links each nested binding to this one, so a rebind request from a nested binding is
        // passed up here.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.vLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the full-invalidate bit; it falls inside the 0x6 mask in
                // executeBindings, so the next pass passes vm on again.
                mDirtyFlags = 0x4L;
        }
        // Nested bindings are invalidated as well, so they also redraw on the next pass.
        mboundView11.invalidateAll();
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
        // Pending if this binding or either nested binding still has work to do.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (vLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the vm property, the same number setVm reports through notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (2 == variableId) {
            setVm((AiGroupPhotoConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is store, set bit 1, notify listeners, then request a rebind, so that the pass
     * requested here sees the new model.
     */
    @Override
    public void setVm(@Nullable AiGroupPhotoConfirmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vLoading; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVLoading((com.fenvanix.ai.elnerel.databinding.ItemAiYearbookLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVLoading(ItemAiYearbookLoadingBinding VLoading, int fieldId) {
        // Only fieldId 0 sets bit 0, and bit 0 lies outside the 0x6 mask, so a vLoading change
        // triggers a pass without passing vm on again.
        switch (fieldId) {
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
    public void executeBindings() {
        // Copying the flags and then clearing them under the lock keeps any bits set during this
        // pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiGroupPhotoConfirmViewModel vm = mVm;
        // 0x6 is bits 1 and 2. After the constructor the flags are 0x4, so vm (null) is passed on;
        // after setVm they are 0x2, so it is passed; after only a vLoading change they are 0x1,
        // and 0x1 & 0x6 is 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setVm(vm);
        }
        // Both nested bindings are given a chance to run on every pass, even one where vm did not
        // change.
        executeBindingsOn(mboundView11);
        executeBindingsOn(vLoading);
    }
    /**
     * Starts as all ones before the constructor body runs; invalidateAll then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vLoading
        flag 1 (0x2L): vm
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both nested bindings so they observe the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        vLoading.setLifecycleOwner(lifecycleOwner);
    }
}
