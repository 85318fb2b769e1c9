/*
 * Concrete binding that maps the item_photo_frame views and writes the bean's name into tvTitle.
 * Pending work lives in mDirtyFlags: bit 0x1 marks a new Vm and bit 0x2 marks a full invalidate.
 * setVm and invalidateAll only set bits and request a rebind. executeBindings later takes the bits
 * under the lock and sets the title text if either bit was set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.PhotoFrameBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemPhotoFrameBindingImpl extends ItemPhotoFrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_view and iv_image are registered by id, at slots 2 and 3. mapBindings fills
        // slots 0 and 1 without an entry here, and the constructor clears those views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_view, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
    }

    public ItemPhotoFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per view passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[2]
            , (CustomTextView) bindings[1]
            , (ShadowLayout) bindings[0]
            );
        this.tvTitle.setTag(null);
        this.vShadow.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 so the first pass writes the title even before a Vm exists. With a
        // null Vm the title gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setVm((PhotoFrameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PhotoFrameBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setVm during this pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoFrameBean vm = mVm;
        String vmName = null;

        // 0x3 covers both bits. For example, after only setVm the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    vmName = vm.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, vmName);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
