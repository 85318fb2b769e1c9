/*
 * Implements the item_template binding. The constructor maps the view tree into a nine-slot array,
 * passes the slots to the superclass fields, marks the binding dirty and requests a rebind. setVm,
 * or setVariable with id 2, sets bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2.
 * executeBindings takes and clears those flags under a lock; when either bit is set, it copies the
 * bean's title into tvTitle, or null if no bean is set. Every access to mDirtyFlags synchronizes
 * on this.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public class ItemTemplateBindingImpl extends ItemTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 (root) and 1 (title) have no entry
        // here, yet the constructor reads both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_shadow, 2);
        sViewsWithIds.put(R.id.rl_view, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.tv_free, 6);
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.iv_try, 8);
    }


    public ItemTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[6]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes tvTitle even if setVm is never called. Bit 0x2
        // passes the 0x3 check, and the title is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending 0x1 is replaced. Both bits lead to the
                // same title update, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setVm or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the vm id, the same id passed to notifyPropertyChanged. Any other id returns false
        // to report that this layout has no such variable.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.bean.HomeListBean) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.bean.HomeListBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting the flag under the lock lets executeBindings see it together with any other
            // pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a setVm arriving mid-binding sets a fresh flag
            // and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.bean.HomeListBean Vm = mVm;
        java.lang.String vmTitle = null;

        // 0x3 covers both vm (0x1) and invalidateAll (0x2). For example, setVm(null) leaves flags
        // 0x1, and 0x1 & 0x3 = 1, so the block runs. With Vm null, vmTitle stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Vm != null) {
                    // read vm.title
                    vmTitle = Vm.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
