/*
 * Concrete MyReward binding that receives its views and an ItemHistoryEmptyBinding ready-made and
 * passes them all to ActivityMyRewardBinding. Its work centres on that empty-history child: e()
 * clears the dirtyFlags mask and runs the child's f(), and j() reports pending work found at
 * either level. k() sets the mask to 0x4 and cascades to the child, and v() passes the lifecycle
 * owner down after the parent's own call. A change on local field 0 sets bit 0x1 through
 * onChangeHistoryEmptyBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenvanix.ai.elnerel.viewModel.MyRewardViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityMyRewardBindingImpl extends ActivityMyRewardBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Ten slots; the entry pairs slot 1 with item_history_empty and slot 2, together with an
        // integer layout id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.a(1, new String[]{"item_history_empty"}, new int[]{2}, new int[]{2131558775});
        VIEW_IDS = new SparseIntArray();
        // Keys map to slots 3 to 9.
        VIEW_IDS.put(2131363940, 3);
        VIEW_IDS.put(2131362096, 4);
        VIEW_IDS.put(2131361905, 5);
        VIEW_IDS.put(2131363648, 6);
        VIEW_IDS.put(2131363647, 7);
        VIEW_IDS.put(2131363586, 8);
        VIEW_IDS.put(2131363354, 9);
    }

    /**
     * Defaults to 0; bit 0x1 comes from the empty-history child and 0x4 from k(), and e() clears
     * every bit without testing any of them.
     */
    public long dirtyFlags;

    /**
     * Does no slot lookup and does not call k(), so the mask stays 0 until k() runs or field 0
     * reports a change.
     */
    public ActivityMyRewardBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appBar,
            CoordinatorLayout clView, ItemHistoryEmptyBinding llEmptyView, RecyclerView recyclerView,
            RelativeLayout rlView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar,
            CollapsingToolbarLayout toolbarLayout, View vHead) {
        super(bindingComponent, root, 1, appBar, clView, llEmptyView, recyclerView, rlView, swipeRefresh, toolbar, toolbarLayout, vHead);
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Runs on every pass, whatever the mask held.
        llEmptyView.f();

    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending work even when this binding's own mask is 0.
        if (llEmptyView.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        llEmptyView.k();
        t();
    }


    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        llEmptyView.v(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local field 0 is cast to ItemHistoryEmptyBinding, so any other type there throws
        // ClassCastException; other local ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeHistoryEmptyBinding((ItemHistoryEmptyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHistoryEmptyBinding(ItemHistoryEmptyBinding historyEmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        MyRewardViewModel viewModel = (MyRewardViewModel) variable;

        return true;
    }

  /** Keeps the variable that the binding class declares; no view of this layout reads it. */
  @Override
  public void setVm(com.fenvanix.ai.elnerel.viewModel.MyRewardViewModel vm) {
    this.mVm = vm;
  }
}
