/*
 * Builds the detail screen binding, which nests two included layouts, a title bar and a figurine
 * item, under the view at slot 1. The constructor casts the filled slots, links both children back
 * to this binding and marks everything dirty. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to both children. x stores a new view model, and executeBindings
 * passes it to the title layout when bit 0x2 or 0x4 is set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomFigurineView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookDetailViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityAiYearbookDetailBindingImpl extends ActivityAiYearbookDetailBinding {

  /**
   * The 18 slots are: the root at 0, the include parent at 1, the two includes at 2 and 3, and the
   * ids at 4 to 17.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
  public static final SparseIntArray sViewsWithIds;
  /**
   * The bits are 0x1 when the figurine child reports a change through q, 0x2 for a new view model
   * from x, and 0x4 for a full invalidation.
   */
  public long mDirtyFlags = -1L;
  public final LayoutCustomTitleBinding mboundView01;

  static {
    // The names, the slot indexes 2 and 3, and the layout resource ids are matched by position, so
    // the three arrays must keep the same length and order.
    sIncludes.setIncludes(1, 
      new String[] {"layout_custom_title", "item_figurine_layout_1"},
      new int[] {2, 3},
      new int[] {2131558889, 2131558757});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363975, 4);
    sViewsWithIds.put(2131363878, 5);
    sViewsWithIds.put(2131362165, 6);
    sViewsWithIds.put(2131362173, 7);
    sViewsWithIds.put(2131363719, 8);
    sViewsWithIds.put(2131362048, 9);
    sViewsWithIds.put(2131362056, 10);
    sViewsWithIds.put(2131363443, 11);
    sViewsWithIds.put(2131363412, 12);
    sViewsWithIds.put(2131363681, 13);
    sViewsWithIds.put(2131363970, 14);
    sViewsWithIds.put(2131363773, 15);
    sViewsWithIds.put(2131362657, 16);
    sViewsWithIds.put(2131362160, 17);
  }

  public ActivityAiYearbookDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityAiYearbookDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (CustomLoadingView) bindings[17]
        , (CardView) bindings[6]
        , (CustomFigurineView) bindings[7]
        , (LimitBlurView) bindings[16]
        , (ItemFigurineLayout1Binding) bindings[3]
        , (RelativeLayout) bindings[0]
        , (LinearLayoutCompat) bindings[12]
        , (View) bindings[11]
        , (AppCompatTextView) bindings[8]
        , (CustomBoldTextView) bindings[15]
        , (CustomTextView) bindings[5]
        , (View) bindings[14]
        , (ViewPager2) bindings[4]
        );
    // Views without a field of their own are only type-checked
    CustomButtonView firstButton = (CustomButtonView) bindings[9];
    CustomButtonView secondButton = (CustomButtonView) bindings[10];
    CustomBoldTextView boldTextView = (CustomBoldTextView) bindings[13];
    ViewDataBinding figurineBinding = this.itemFigurineLayout;
    if (figurineBinding != null) {
      figurineBinding.mContainingBinding = this;
    }
    this.main.setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    this.mboundView01 = (LayoutCustomTitleBinding) bindings[2];
    if (mboundView01 != null) {
      mboundView01.mContainingBinding = this;
    }
    setRootTag(root);
    // Runs last because invalidateAll calls into mboundView01 and itemFigurineLayout, which must
    // already be set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    mboundView01.invalidateAll();
    itemFigurineLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending here, even when this binding's own bits are
    // 0.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (itemFigurineLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object variable) {
    // Local field 0 is the included figurine layout
    if (localFieldId == 0) {
      ItemFigurineLayout1Binding binding = (ItemFigurineLayout1Binding) variable;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    mboundView01.setLifecycleOwner(owner);
    itemFigurineLayout.setLifecycleOwner(owner);
  }

  @Override
  public final boolean x(BaseViewModel model) {
    mViewModel = (AiYearbookDetailViewModel) model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Once the model is stored and 0x2 is set, it reaches the title layout only on the next
    // executeBindings; the method always returns true.
    d();
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a bit set by another thread during the
      // pass is kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final AiYearbookDetailViewModel viewModel = mViewModel;
    // Mask 0x6 covers bits 0x2 and 0x4. After the constructor the flags are 0x4, so the title gets
    // the model. A figurine change alone gives 0x1 & 0x6 = 0, so the title is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView01.setViewModel(viewModel);
    }
    // Both children are driven on every pass whatever the flags are, after the title has been
    // given its model.
    mboundView01.f();
    itemFigurineLayout.f();
  }
}
