/*
 * Concrete binding for DialogVideoToImageRule2Binding, built from a root, a local field count and
 * a component that are all forwarded to the superclass. The constructor does not call k(), so
 * mDirtyFlags starts at 0 and j() stays false until k() sets 0x1 and calls t(). e() clears the
 * flag again.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogVideoToImageRule2BindingImpl extends DialogVideoToImageRule2Binding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eight ids map to indices 1 to 8; index 0 is never mapped.
        sViewsWithIds.put(2131362703, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131363881, 3);
        sViewsWithIds.put(2131363882, 4);
        sViewsWithIds.put(2131363883, 5);
        sViewsWithIds.put(2131363884, 6);
        sViewsWithIds.put(2131363347, 7);
        sViewsWithIds.put(2131363700, 8);
    }

    public DialogVideoToImageRule2BindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
        // No field change is ever reported, whatever ids or object are passed in.
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
