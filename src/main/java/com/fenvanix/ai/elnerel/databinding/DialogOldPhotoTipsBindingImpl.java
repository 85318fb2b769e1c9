/*
 * Builds its binding from a root RelativeLayout. mapBindings returns a 6-slot array that supplies
 * the four base fields plus one LinearLayoutCompat, which is only type-checked. After the root is
 * tagged the constructor invalidates. The dirty flag then goes through set, report and clear with
 * no view changes.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogOldPhotoTipsBindingImpl extends DialogOldPhotoTipsBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362703, 1);
        sViewIds.put(2131362476, 2);
        sViewIds.put(2131363974, 3);
        sViewIds.put(2131363700, 4);
        sViewIds.put(2131362571, 5);
    }

    public DialogOldPhotoTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 6: five mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private DialogOldPhotoTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from field order: leftArrow takes slot 2, rightArrow 5, actionButton
        // 4 and photoPager 3. Editing sViewIds requires matching these indexes.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (CustomButtonView) bindings[4]
            , (ViewPager2) bindings[3]
            );
        // type check for the bound view that has no field
        LinearLayoutCompat boundView1 = (LinearLayoutCompat) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after all the casts, so a type mismatch throws before any rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // executeBindings writes no view. Clearing the flag here is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
