/*
 * Adds binding state to a result layout with one nested binding, resultImageBinding, whose
 * lifecycle follows this object's own. e() clears local flags and then calls f() on the include;
 * j() asks the include only when nothing is pending locally; k() marks this binding with 2 and
 * also runs the include's k() before t(). q() turns a change reported by the include into bit
 * value 1. The id table covers indices 2 to 10, with the include at 1.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutMoreResultBindingImpl extends LayoutMoreResultBinding {
  /**
   * Sized 11 so indices 0 through 10 fit: the include at 1 and the id table's 2 to 10.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

  // view id -> index of the bound view
  public static final SparseIntArray sViewsWithIds;

  // pending-binding flags; 0 means nothing to rebind
  public long mDirtyFlags;

  static {
    // Gives a() index 0, the name layout_result_image, bound index 1 and the include's layout id.
    sIncludes.a(0, new String[] {"layout_result_image"}, new int[] {1}, new int[] {2131558910});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361968, 2);
    sViewsWithIds.put(2131363388, 3);
    sViewsWithIds.put(2131362558, 4);
    sViewsWithIds.put(2131362823, 5);
    sViewsWithIds.put(2131362476, 6);
    sViewsWithIds.put(2131363589, 7);
    sViewsWithIds.put(2131362482, 8);
    sViewsWithIds.put(2131363592, 9);
    sViewsWithIds.put(2131363354, 10);
  }

  /**
   * The include's f() is called outside the synchronized block, after the local word is already 0.
   */
  @Override
  public final void e() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    useCommon.f();
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (useCommon.j()) {
      return true;
    }
    return false;
  }

  /**
   * Local flags are set before the include's k(), and t() runs last; afterwards the word is 2, or
   * 3 if q() later adds bit 1.
   */
  @Override
  public final void k() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    useCommon.k();
    t();
  }

  /**
   * Reacts only to local field 0 with field id 0, ORing in 1 so the 2 set by k() survives; every
   * other combination returns false.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0: {
        LayoutResultImageBinding binding = (LayoutResultImageBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 1L;
          }
          return true;
        }
        break;
      }
    }
    return false;
  }

  /**
   * Forwards the owner to super.v() and then to resultImageBinding.v(), so the include receives
   * the same owner as this binding.
   */
  @Override
  public final void v(LifecycleOwner owner) {
    super.v(owner);
    useCommon.v(owner);
  }

  @Override
  public final boolean x(BaseViewModel model) {
    return true;
  }

  public LayoutMoreResultBindingImpl(DataBindingComponent component, View view, AppCompatImageView firstImageView,
      AppCompatImageView secondImageView, LayoutResultImageBinding resultImageBinding, RecyclerView recyclerView,
      LinearLayoutCompat contentLayout, CustomResultTabView resultTabView, TabLayout tabLayout) {
    super(component, view, firstImageView, secondImageView, resultImageBinding, recyclerView, contentLayout,
        resultTabView, tabLayout);
  }
}
