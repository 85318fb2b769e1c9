/*
 * Binds a dialog that exposes no child views. The public constructor passes root, the count 10 and
 * sViewsWithIds to ViewDataBinding.p. The private constructor reads only bindings[0], as a
 * LinearLayoutCompat, to clear its tag, then calls w(root) and k(). The overrides keep mDirtyFlags
 * under synchronized(this): k() sets 0x1 and e() clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogVideoToImageRule1BindingImpl extends DialogVideoToImageRule1Binding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine ids map to indices 1 to 9, which is why the count passed below is 10.
        sViewsWithIds.put(2131363222, 1);
        sViewsWithIds.put(2131362703, 2);
        sViewsWithIds.put(2131362530, 3);
        sViewsWithIds.put(2131363881, 4);
        sViewsWithIds.put(2131363882, 5);
        sViewsWithIds.put(2131363883, 6);
        sViewsWithIds.put(2131363884, 7);
        sViewsWithIds.put(2131363347, 8);
        sViewsWithIds.put(2131363700, 9);
    }

    public DialogVideoToImageRule1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogVideoToImageRule1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, and q() returns false for every
        // change.
        super(root, 0, bindingComponent);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
        // Returns true for any model, including null, without keeping it.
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
