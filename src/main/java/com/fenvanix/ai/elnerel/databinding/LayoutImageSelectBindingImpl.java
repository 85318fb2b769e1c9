/*
 * Adds binding state to the view holder: one dirty-flag word guarded by this object's lock, and a
 * static table from view ids to bound-view indices. k() marks the binding dirty and then calls
 * t(), j() reports whether anything is pending, and e() clears the word again. No observable field
 * is watched, so q() never marks anything and the word only ever holds 0 or 1.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutImageSelectBindingImpl extends LayoutImageSelectBinding {
  // view id -> index of the bound view
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // pending-binding flags; 0 means nothing to rebind
  public long mDirtyFlags;

  static {
    // Indices run from 1 to 13 in order; the table is static, so every instance of this layout
    // shares it.
    sViewsWithIds.put(2131362689, 1);
    sViewsWithIds.put(2131362712, 2);
    sViewsWithIds.put(2131362620, 3);
    sViewsWithIds.put(2131362681, 4);
    sViewsWithIds.put(2131362442, 5);
    sViewsWithIds.put(2131362167, 6);
    sViewsWithIds.put(2131362489, 7);
    sViewsWithIds.put(2131362168, 8);
    sViewsWithIds.put(2131362490, 9);
    sViewsWithIds.put(2131362774, 10);
    sViewsWithIds.put(2131362694, 11);
    // The same id appears in other layouts' tables under different indices, since each table
    // serves only its own layout.
    sViewsWithIds.put(2131363354, 12);
    sViewsWithIds.put(2131362052, 13);
  }

  /**
   * Resets the word to 0 under the lock, so j() answers false until k() runs again.
   */
  @Override
  public final void e() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * Reads the word inside the lock so writes made by k() or e() on another thread are seen; any
   * nonzero value counts as pending.
   */
  @Override
  public final boolean j() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * The flag is set before t() is called, so a j() made while t() runs already answers true.
   */
  @Override
  public final void k() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    t();
  }

  /**
   * Always returns false and leaves the flags untouched, whatever ids or object arrive.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Accepts any model, null included, since it returns true without reading or storing it.
   */
  @Override
  public final boolean x(BaseViewModel model) {
    return true;
  }

  public LayoutImageSelectBindingImpl(DataBindingComponent component, View view, CustomLoadingView loadingView,
      CardView bottomCardView, CardView topCardView, AppCompatImageView firstImageView,
      AppCompatImageView secondImageView, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout,
      LinearLayoutCompat thirdLayout, LinearLayoutCompat fourthLayout, LinearLayoutCompat fifthLayout,
      RecyclerView recyclerView) {
    super(component, view, loadingView, bottomCardView, topCardView, firstImageView, secondImageView, firstLayout,
        secondLayout, thirdLayout, fourthLayout, fifthLayout, recyclerView);
  }
}
