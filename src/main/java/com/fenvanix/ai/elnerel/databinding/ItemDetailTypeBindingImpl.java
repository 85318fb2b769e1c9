/*
 * Fills the item_detail_type binding and keeps tvTitle's text in step with the title of the bound
 * HomeListBean. Two dirty bits drive this: setVm sets bit 1 and invalidateAll sets bit 2. Either
 * bit makes executeBindings read the title and push it into tvTitle. setVm only schedules a
 * rebind, so the text changes on the next pass, not at once.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public class ItemDetailTypeBindingImpl extends ItemDetailTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids start at slot 2 because slot 0 is the root and slot 1 is tvTitle, which is reached
        // as a bound view and not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_shadow, 2);
        sViewsWithIds.put(R.id.rl_view, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.tv_free, 6);
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.iv_try, 8);
    }
    /**
     * The root RelativeLayout, kept here because the layout gives it no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemDetailTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemDetailTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.fenvanix.libMvvm.view.MySpecialTextView) bindings[1]
                , (com.lihang.ShadowLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, the bit that forces the title to be bound again whether
            // or not vm changed.
            mDirtyFlags = 2L;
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
        // 2 is the id of the "vm" variable
        if (2 == variableId) {
            // A value that is not a HomeListBean throws ClassCastException here. Any other id
            // returns false without storing anything.
            setVm((com.fenvanix.ai.elnerel.bean.HomeListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.fenvanix.ai.elnerel.bean.HomeListBean Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Using OR keeps bit 2 set if a full rebind is already pending.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means that a setVm arriving during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        com.fenvanix.ai.elnerel.bean.HomeListBean vm = mVm;

        // Mask 3 covers both bits. After setVm alone, dirtyFlags is 1 and 1 & 3 = 1, so the title
        // is read; if no bit is set, tvTitle is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null vm leaves vmTitle null, so tvTitle is given null text.
            if (vm != null) {
                java.lang.String vmTitleGet = vm.getTitle();

                vmTitle = vmTitleGet;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
}
