/*
 * Binds no data and only does dirty-flag bookkeeping. invalidateAll sets 0x2 and requests a
 * rebind, hasPendingBindings reports any nonzero flag, and executeBindings clears the flags
 * without touching a view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.ai.elnerel.view.CustomTabLayout;
import com.fenvanix.ai.elnerel.viewModel.MainViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  public static final SparseIntArray sViewsWithIds;
  static  {
    // Keys are view ids mapped to slots 1 to 5; this class's constructor receives its views
    // directly rather than through the table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363974, 1);
    sViewsWithIds.put(2131363943, 2);
    sViewsWithIds.put(2131363591, 3);
    sViewsWithIds.put(2131362843, 4);
    sViewsWithIds.put(2131363891, 5);
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayoutCompat linearLayout,
      RelativeLayout relativeLayout, CustomTabLayout tabLayout, View separatorView, ViewPager2 viewPager) {
    // Forwarded in the superclass's parameter order, tabLayout before separatorView.
    super(bindingComponent, root, linearLayout, relativeLayout, tabLayout, separatorView, viewPager);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed, because 0x2 is the only bit this binding uses.
        mDirtyFlags = 0x2L;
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
    // The flags start at the default 0, so this is false until invalidateAll runs.
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Returns false for every field, so no change notification marks anything dirty.
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    // the layout binds nothing from the view model
    MainViewModel viewModel = (MainViewModel) model;
    // The cast above throws ClassCastException for anything but a MainViewModel; otherwise the
    // result is always true, with no flag set and no rebind requested.
    return true;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags is the whole bind pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x2L full rebind requested
  public long mDirtyFlags;
}
