/*
 * Binds a dialog that exposes no child views. The public constructor passes root, the count 7 and
 * sViewsWithIds to ViewDataBinding.p, but the private constructor reads only bindings[0], which it
 * casts to CardView to clear its tag. It then calls w(root) and k(). The flag overrides match the
 * other bindings and guard mDirtyFlags with synchronized(this).
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogSubscribeRecommendBindingImpl extends DialogSubscribeRecommendBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362476, 1);
        sViewsWithIds.put(2131363352, 2);
        sViewsWithIds.put(2131363974, 3);
        sViewsWithIds.put(2131362412, 4);
        sViewsWithIds.put(2131362004, 5);
        sViewsWithIds.put(2131362617, 6);
    }

    public DialogSubscribeRecommendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogSubscribeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked; q() below returns
        // false for every call.
        super(root, 0, bindingComponent);
        ((CardView) bindings[0]).setTag(null);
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
            // Any nonzero bit yields true. After e() resets the field to 0, this returns false
            // until k() sets 0x1 again.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
