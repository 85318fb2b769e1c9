/*
 * Concrete history info binding holding a card view and a dirty-flag word. k() sets the flag to 2
 * and calls t(), j() reports true while the flag is non-zero, and e() resets it to 0; q() never
 * reports a change.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.ImageInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemHistoryInfoBindingImpl extends ItemHistoryInfoBinding {

    /**
     * Filled once at class load with six keys mapped to indices 1 through 6, and shared by all
     * instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(2131363402, 2);
        sViewsWithIds.put(2131362507, 3);
        sViewsWithIds.put(2131362553, 4);
        sViewsWithIds.put(2131362472, 5);
        sViewsWithIds.put(2131362617, 6);
    }

    public long dirtyFlags;

    public ItemHistoryInfoBindingImpl(DataBindingComponent bindingComponent, View root, CardView infoCard) {
        super(bindingComponent, root, infoCard);
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel ViewModel_) {
        // The cast throws ClassCastException for any non-null argument that is not an
        // ImageInfoBean; null passes, and the method then returns true.
        ImageInfoBean bean = (ImageInfoBean) (Object) ViewModel_;
        return true;
    }

}
