/*
 * Binds the dialog declared by DialogTerminateStripeBinding. The public constructor passes root,
 * the count 11 and sViewsWithIds to ViewDataBinding.p and gets back an Object array. The private
 * constructor casts seven entries into the superclass's view fields and clears the tag of
 * bindings[0], read as a ConstraintLayout. It then calls w(root) and k(). The overrides keep
 * mDirtyFlags under synchronized(this).
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomEditTextView;

public class DialogTerminateStripeBindingImpl extends DialogTerminateStripeBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ten ids map to indices 1 through 10; index 0 is never mapped here.
        sViewsWithIds.put(2131362478, 1);
        sViewsWithIds.put(2131363860, 2);
        sViewsWithIds.put(2131363885, 3);
        sViewsWithIds.put(2131362717, 4);
        sViewsWithIds.put(2131362252, 5);
        sViewsWithIds.put(2131362475, 6);
        sViewsWithIds.put(2131363886, 7);
        sViewsWithIds.put(2131362785, 8);
        sViewsWithIds.put(2131362256, 9);
        sViewsWithIds.put(2131362003, 10);
    }

    public DialogTerminateStripeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is one more than the highest mapped index, 10.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogTerminateStripeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries go to the parameters by position, not by index. titleView comes from
        // bindings[10], inputView1 from bindings[5] and iconView2 from bindings[1]. Choosing a
        // different index either throws ClassCastException on a type mismatch or silently stores
        // another view of the same type.
        super(bindingComponent, root
            , (CustomBoldTextView) bindings[10]
            , (CustomEditTextView) bindings[5]
            , (CustomEditTextView) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[8]
            );
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        w(root);
        k();
    }
    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        t();
    }
    
    @Override
    public final boolean j() {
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
    public final void e() {
        synchronized(this) {
            // Resetting to 0 makes j() return false until k() runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
