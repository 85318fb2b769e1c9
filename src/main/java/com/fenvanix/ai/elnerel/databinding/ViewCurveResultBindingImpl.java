/*
 * Concrete binding for the curve result view that passes its thirteen views to the parent in
 * declaration order. Its only state is a dirty flag under this object's lock. k() sets it to 1 and
 * then calls t(), e() resets it to 0, and j() reports whether it is nonzero. Variables and field
 * ids never change that state.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CustomCurveView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ViewCurveResultBindingImpl extends ViewCurveResultBinding {

  // view ids mapped to their binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The table is filled once at class load with thirteen view ids, whose indices run
    // contiguously from 1 to 13.
    sViewsWithIds.put(2131363387, 1);
    sViewsWithIds.put(2131363395, 2);
    sViewsWithIds.put(2131362155, 3);
    sViewsWithIds.put(2131362154, 4);
    sViewsWithIds.put(2131362153, 5);
    sViewsWithIds.put(2131362152, 6);
    sViewsWithIds.put(2131363739, 7);
    sViewsWithIds.put(2131363834, 8);
    sViewsWithIds.put(2131362701, 9);
    sViewsWithIds.put(2131363949, 10);
    sViewsWithIds.put(2131363947, 11);
    sViewsWithIds.put(2131363939, 12);
    sViewsWithIds.put(2131363930, 13);
  }

  public ViewCurveResultBindingImpl(DataBindingComponent bindingComponent, View root, CustomCurveView curveView1,
      CustomCurveView curveView2, CustomCurveView curveView3, CustomCurveView curveView4,
      LinearLayoutCompat layoutTop, LinearLayoutCompat layoutBottom, RelativeLayout layoutRight,
      LinearLayoutCompat layoutLeft, LinearLayoutCompat layoutPanelA, RelativeLayout layoutPanelB,
      RelativeLayout layoutPanelC, RelativeLayout layoutPanelD, RelativeLayout layoutPanelE) {
    // The argument order must match the parent constructor, because same-typed layouts would
    // otherwise land in each other's fields without a compile error.
    super(bindingComponent, root, curveView1, curveView2, curveView3, curveView4, layoutTop, layoutBottom,
        layoutRight, layoutLeft, layoutPanelA, layoutPanelB, layoutPanelC, layoutPanelD, layoutPanelE);
  }

  /**
   * Resets the flag under the lock, after which j() stays false until k() runs.
   */
  @Override
  public final void e() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Reads under the shared lock, and any nonzero value means pending.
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
   * The flag is raised before t() is called, and t() runs outside the lock.
   */
  @Override
  public final void k() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    t();
  }
  /**
   * Accepts any view model and returns true.
   */
  @Override
  public final boolean x(BaseViewModel variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Returns false whatever ids or value are given.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object variable) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags;
}
