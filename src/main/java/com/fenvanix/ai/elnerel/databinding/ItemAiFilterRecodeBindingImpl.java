/*
 * Card item binding that carries no data into its views. The CardView goes to the superclass,
 * invalidateAll raises the dirty flag to 2 and requests a rebind, and executeBindings clears it.
 * An ImageInfoBean passed to x is cast and then dropped.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.ImageInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemAiFilterRecodeBindingImpl extends ItemAiFilterRecodeBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Ten keys mapped to positions 1 to 10, filled once at class load; a repeated key would
        // overwrite its earlier position.
        viewIdIndexes.put(2131362529, 1);
        viewIdIndexes.put(2131362741, 2);
        viewIdIndexes.put(2131362530, 3);
        viewIdIndexes.put(2131362534, 4);
        viewIdIndexes.put(2131362535, 5);
        viewIdIndexes.put(2131362536, 6);
        viewIdIndexes.put(2131363402, 7);
        viewIdIndexes.put(2131362507, 8);
        viewIdIndexes.put(2131362553, 9);
        viewIdIndexes.put(2131362476, 10);
    }

    public ItemAiFilterRecodeBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, cardView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value works, because executeBindings clears the whole word and no bit is
            // tested.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Only checks the model's type; nothing is bound from it
        ImageInfoBean datas = (ImageInfoBean) (Object) model;
        // Only null or an ImageInfoBean gets here; any other model throws ClassCastException from
        // the cast above.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
