/*
 * Adds binding state to a result layout that nests one included binding, resultImageBinding. Every
 * lifecycle step fans out: e() clears this object's flags and then calls f() on the include, j()
 * is true if either this binding or the include reports pending work, k() marks both, and v()
 * hands the owner to both. q() is the only path by which a change in the include sets a bit here.
 * The static tables give the include bound index 1 and the remaining views indices 2 to 8.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutLinkedinResultBindingImpl extends LayoutLinkedinResultBinding {
  /**
   * Sized 9 to cover indices 0 through 8: the include at 1 and the id table's 2 to 8.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  // view id -> index of the bound view
  public static final SparseIntArray sViewsWithIds;

  // pending-binding flags; 0 means nothing to rebind
  public long mDirtyFlags;

  static {
    // Passes to a() the index 0, the layout name layout_result_image, its bound index 1 and its
    // layout id.
    sIncludes.a(0, new String[] {"layout_result_image"}, new int[] {1}, new int[] {2131558910});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363352, 2);
    sViewsWithIds.put(2131363354, 3);
    sViewsWithIds.put(2131363943, 4);
    sViewsWithIds.put(2131362823, 5);
    sViewsWithIds.put(2131362476, 6);
    sViewsWithIds.put(2131363589, 7);
    sViewsWithIds.put(2131362482, 8);
  }

  /**
   * The flags are cleared under the lock first; f() on the include is called after the lock is
   * released.
   */
  @Override
  public final void e() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    layoutCompare.f();
  }

  /**
   * Checks this binding first and asks the include only when its own word is 0; the first true
   * answer ends the search.
   */
  @Override
  public final boolean j() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (layoutCompare.j()) {
      return true;
    }
    return false;
  }

  /**
   * Uses 2 rather than 1, leaving the value 1 for q(); after k() and then a change in the include,
   * the word is 2 | 1 = 3.
   */
  @Override
  public final void k() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    layoutCompare.k();
    t();
  }

  /**
   * Only local field 0 with field id 0 sets bit 1 and returns true; any other field id, or any
   * other local field, returns false and leaves the flags alone. For example q(0, 0, binding)
   * turns a word of 0 into 1.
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
   * The owner goes to super.v() first and then to resultImageBinding.v(); without the second call
   * this class would never pass the owner on to the include.
   */
  @Override
  public final void v(LifecycleOwner owner) {
    super.v(owner);
    layoutCompare.v(owner);
  }

  @Override
  public final boolean x(BaseViewModel model) {
    return true;
  }

  public LayoutLinkedinResultBindingImpl(DataBindingComponent component, View view, AppCompatImageView firstImageView,
      AppCompatImageView secondImageView, LayoutResultImageBinding resultImageBinding,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, CustomResultTabView resultTabView,
      View bottomView) {
    super(component, view, firstImageView, secondImageView, resultImageBinding, firstRecyclerView,
        secondRecyclerView, resultTabView, bottomView);
  }
}
