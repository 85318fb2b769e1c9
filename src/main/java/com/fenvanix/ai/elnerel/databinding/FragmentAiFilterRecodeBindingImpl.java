/*
 * Concrete binding for FragmentAiFilterRecodeBinding that takes its three views already resolved
 * and forwards them. k() sets the flag to 0x2 and calls t(), j() reports whether any bit is set,
 * and e() clears it; all three lock on this. The constructor does not call k(), so the flag starts
 * at 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.viewModel.AiFilterRecodeViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class FragmentAiFilterRecodeBindingImpl extends FragmentAiFilterRecodeBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three ids map to indices 1 to 3; index 0 is never mapped.
        sViewsWithIds.put(2131363587, 1);
        sViewsWithIds.put(2131363354, 2);
        sViewsWithIds.put(2131361993, 3);
    }

    public FragmentAiFilterRecodeBindingImpl(DataBindingComponent bindingComponent, View root
            , CustomButtonView actionButton
            , RecyclerView recordList
            , SwipeRefreshLayout refreshLayout
            ) {
        super(bindingComponent, root, actionButton, recordList, refreshLayout);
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
        // Only an AiFilterRecodeViewModel or null gets past this cast. Any other model throws
        // ClassCastException before true is returned.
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
