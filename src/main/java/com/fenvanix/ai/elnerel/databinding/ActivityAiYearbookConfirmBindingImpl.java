/*
 * Builds the binding for that screen by finding its views in the inflated tree and passing them up
 * to the abstract binding. A static table maps view ids to slots in a bindings array, and
 * mapBindings fills that array from the root. The private constructor then casts each slot to its
 * field type. No value is ever bound: invalidateAll sets the dirty flags, hasPendingBindings
 * reports them, and executeBindings only clears them.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookConfirmViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

public class ActivityAiYearbookConfirmBindingImpl extends ActivityAiYearbookConfirmBinding {

  /**
   * Maps each view id to its slot in the bindings array; slots 1 to 15 are used here, and slot 0
   * is left for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Pending-change bits, guarded by this object's lock; invalidateAll sets 0x2 and executeBindings
   * resets them to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131363444, 1);
    sViewsWithIds.put(2131362476, 2);
    sViewsWithIds.put(2131363880, 3);
    sViewsWithIds.put(2131363809, 4);
    sViewsWithIds.put(2131361948, 5);
    sViewsWithIds.put(2131363354, 6);
    sViewsWithIds.put(2131362692, 7);
    sViewsWithIds.put(2131363436, 8);
    sViewsWithIds.put(2131363851, 9);
    sViewsWithIds.put(2131363878, 10);
    sViewsWithIds.put(2131363384, 11);
    sViewsWithIds.put(2131363700, 12);
    sViewsWithIds.put(2131363767, 13);
    sViewsWithIds.put(2131362466, 14);
    sViewsWithIds.put(2131362052, 15);
  }

  public ActivityAiYearbookConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 16 slots cover the root at index 0 plus the 15 ids in the table.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private ActivityAiYearbookConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (Banner) bindings[5]
        , (CustomLoadingView) bindings[15]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[6]
        , (LinearLayoutCompat) bindings[11]
        , (RelativeLayout) bindings[8]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[4]
        , (CustomBoldTextView) bindings[9]
        , (CustomTextView) bindings[10]
        , (CustomBoldTextView) bindings[3]
        );
    // Views without a field of their own are only type-checked
    AppCompatImageView imageView = (AppCompatImageView) bindings[14];
    AppCompatImageView secondImageView = (AppCompatImageView) bindings[2];
    LinearLayoutCompat innerLayout = (LinearLayoutCompat) bindings[7];
    LinearLayoutCompat secondInnerLayout = (LinearLayoutCompat) bindings[1];
    CustomBoldTextView boldTextView = (CustomBoldTextView) bindings[12];
    // Slot 0 is the root itself, so this clears the root view's tag once mapping has found it;
    // setRootTag then marks the root as belonging to this binding.
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object variable) {
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    AiYearbookConfirmViewModel viewModel = (AiYearbookConfirmViewModel) model;
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
