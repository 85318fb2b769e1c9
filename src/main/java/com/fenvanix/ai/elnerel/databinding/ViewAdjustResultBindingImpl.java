/*
 * Concrete binding for the adjust result view. It hands its six views to the parent binding and
 * keeps a single dirty flag that is read and written only under this object's lock. k() raises the
 * flag and then calls t(), e() clears it, and j() reports whether it is still raised.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.fenvanix.ai.elnerel.view.SliderSeekBar;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ViewAdjustResultBindingImpl extends ViewAdjustResultBinding {

  // view ids mapped to their binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The table is filled once at class load, and the indices run 1 to 5, one per mapped view.
    sViewsWithIds.put(2131362692, 1);
    sViewsWithIds.put(2131363470, 2);
    sViewsWithIds.put(2131363494, 3);
    sViewsWithIds.put(2131363719, 4);
    sViewsWithIds.put(2131363591, 5);
  }

  public ViewAdjustResultBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayoutCompat layoutTop,
      RelativeLayout rootLayout, SliderSeekBar sliderSeekBar, AppCompatSeekBar seekBar, TabLayout tabLayout,
      CustomBoldTextView titleView) {
    super(bindingComponent, root, layoutTop, rootLayout, sliderSeekBar, seekBar, tabLayout, titleView);
  }

  /**
   * Clearing under the lock means j() returns false until the next k().
   */
  @Override
  public final void e() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Any nonzero flag counts as pending, and it is read under the same lock e() and k() use.
   */
  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The flag is set to 1 before t() runs, and the lock is left first so t() is called without
   * holding this object's monitor.
   */
  @Override
  public final void k() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    t();
  }
  /**
   * Accepts any view model, null included, and leaves the dirty flag untouched.
   */
  @Override
  public final boolean x(BaseViewModel variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Reports false for every field id and value.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object variable) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags;
}
