/*
 * Supplies the required binding callbacks for a layout with nothing bound. The single dirty bit
 * 0x1 is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings,
 * which touches no view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutAiTitleBindingImpl extends LayoutAiTitleBinding  {

    /**
     * Six static entries with values 1 to 6, built once when the class loads and shared by all
     * instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363413, 1);
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131363880, 3);
        sViewsWithIds.put(2131362521, 4);
        sViewsWithIds.put(2131362600, 5);
        sViewsWithIds.put(2131362495, 6);
    }

    /**
     * Unlike the other bindings here, this one takes the local field count from its caller, yet q
     * returns false for every field id.
     */
    public LayoutAiTitleBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
    public final boolean x(BaseViewModel object) {
        // Any object, null included, is accepted and thrown away.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
