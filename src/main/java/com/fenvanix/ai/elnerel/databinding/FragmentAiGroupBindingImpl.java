/*
 * Concrete binding for FragmentAiGroupBinding that takes its one RecyclerView ready-made and
 * forwards it. As in the other fragment bindings, k() sets 0x2 before calling t(). The constructor
 * never calls k(), so mDirtyFlags starts at 0. x() requires an AiFilterRecodeViewModel or null.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.viewModel.AiFilterRecodeViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class FragmentAiGroupBindingImpl extends FragmentAiGroupBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // A single id, mapped to index 1; index 0 is never mapped.
        sViewsWithIds.put(2131363354, 1);
    }

    public FragmentAiGroupBindingImpl(DataBindingComponent bindingComponent, View root
            , RecyclerView groupList
            ) {
        super(bindingComponent, root, groupList);
    }
    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any BaseViewModel that is not an AiFilterRecodeViewModel throws ClassCastException here;
        // null passes and yields true.
        AiFilterRecodeViewModel viewModel = (AiFilterRecodeViewModel) model;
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
    public  long mDirtyFlags;
}
