/*
 * Implements the activity_week_vip binding: it finds its ten named views once and keeps a dirty
 * flag for the rebind cycle, but binds no variables. A static table maps each view id to a slot in
 * an eleven-entry array filled by mapBindings, with slot 0 holding the root. The private
 * constructor casts those slots into the parent's fields. It then ties the binding to the root and
 * calls invalidateAll, which sets the flag and requests a rebind. executeBindings only clears the
 * flag again, so hasPendingBindings reports true between those two steps.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public class ActivityWeekVipBindingImpl extends ActivityWeekVipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the indexes read in the private constructor. For example,
    // R.id.tv_go goes to slot 8, so bindings[8] becomes tvGo.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.rl_content, 2);
    sViewsWithIds.put(R.id.tv_unit, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_end_unit, 5);
    sViewsWithIds.put(R.id.ll_has_batch, 6);
    sViewsWithIds.put(R.id.ll_no_batch, 7);
    sViewsWithIds.put(R.id.tv_go, 8);
    sViewsWithIds.put(R.id.iv_finish, 9);
    sViewsWithIds.put(R.id.custom_loading, 10);
  }

  /**
   * Every bit starts set, so the binding counts as pending even before invalidateAll runs.
   * Afterwards 0x1 is the only bit this class sets.
   */
  private long mDirtyFlags = -1L;

  public ActivityWeekVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: ten table slots plus slot 0 for the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityWeekVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[0]
      , (com.fenvanix.libMvvm.view.MyBoldTextView) bindings[5]
      , (com.fenvanix.libMvvm.view.MyBoldTextView) bindings[8]
      , (com.fenvanix.libMvvm.view.MyBoldTextView) bindings[4]
      , (com.fenvanix.libMvvm.view.MyBoldTextView) bindings[3]
      );
    // rlView is bindings[0], the root. Its tag is cleared, and setRootTag then associates this
    // binding with the root view.
    this.rlView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than ORed. requestRebind asks the library to schedule
        // executeBindings instead of running it inline.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observable is registered and this returns
    // false for every change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag under the lock and writes no view. Content comes from the layout and
      // from code that uses the public fields.
      mDirtyFlags = 0;
    }
  }
}
