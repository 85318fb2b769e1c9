/*
 * Discount VIP binding that writes no values itself and keeps its included
 * LayoutPurchaseErrorBinding in step. viewIds assigns indices 3 to 21, and the included layout
 * sits at index 2 under parent index 1. e(), j(), k() and v() each handle this binding first and
 * then repeat the call on the child. A child change arriving through q() with field id 0 sets bit
 * 0x1; no view here reads it, and the next e() clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.view.BoldGradientVerTextView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemDiscountVipBindingImpl extends ItemDiscountVipBinding  {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  // view ids mapped to their binding indices
  public static final SparseIntArray viewIds;
  static {
    // The count 22 matches the indices 0 through 21 used in this block.
    includedLayouts =new ViewDataBinding.IncludedLayouts(22);
    includedLayouts.a(1, new String[]{"layout_purchase_error"},new int[]{2},new int[]{2131558907});
    viewIds =new SparseIntArray();
        viewIds.put(2131362628, 3);
        viewIds.put(2131362627, 4);
        viewIds.put(2131362607, 5);
        viewIds.put(2131362608, 6);
        viewIds.put(2131363880, 7);
        viewIds.put(2131363720, 8);
        viewIds.put(2131362703, 9);
        viewIds.put(2131363816, 10);
        viewIds.put(2131363750, 11);
        viewIds.put(2131363808, 12);
        viewIds.put(2131363813, 13);
        viewIds.put(2131363793, 14);
        viewIds.put(2131362692, 15);
        viewIds.put(2131362735, 16);
        viewIds.put(2131362557, 17);
        viewIds.put(2131363804, 18);
        viewIds.put(2131363899, 19);
        viewIds.put(2131363822, 20);
        viewIds.put(2131363835, 21);
  }

  public long dirtyFlags;


  public ItemDiscountVipBindingImpl(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView firstImage, AppCompatImageView secondImage,
      AppCompatImageView thirdImage, AppCompatImageView fourthImage,
      LinearLayoutCompat firstLayout, LayoutPurchaseErrorBinding layoutPurchaseError,
      CustomBoldTextView firstBoldText, CustomBoldTextView secondBoldText,
      BoldGradientVerTextView firstGradientText, CustomTextView textView,
      BoldGradientVerTextView secondGradientText, BoldGradientVerTextView thirdGradientText) {
    super(_bindingComponent, _root, firstImage, secondImage, thirdImage, fourthImage, firstLayout, layoutPurchaseError, firstBoldText, secondBoldText, firstGradientText, textView, secondGradientText, thirdGradientText );
  }

  @Override
  public final void e() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // the included layout runs its own pending bindings
    layoutPurchaseError.f();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, even when every own bit is zero.
    return layoutPurchaseError.j();
  }

  @Override
  public final void k() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
        // Resetting the child here means a full refresh reaches the included layout as well.
        layoutPurchaseError.k();
    t();
  }

  @Override
  public final boolean x(BaseViewModel variable) {
      // No variables exist; the value is ignored and true is returned, null included.
      return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Local field 0 is the included binding; other ids are declined with false.
    switch (localFieldId) {
        case 0 :
        return onChangeLayoutPurchaseError((LayoutPurchaseErrorBinding) object, fieldId);
    }
    return false;
  }
  @Override
  public final void v(LifecycleOwner lifecycleOwner) {
    super.v(lifecycleOwner);
            // Passes the same LifecycleOwner on so the included layout shares this binding's
            // owner.
            layoutPurchaseError.v(lifecycleOwner);
  }
  private boolean onChangeLayoutPurchaseError(LayoutPurchaseErrorBinding local, int fieldId) {
    switch (fieldId) {
      // Field id 0 marks bit 0x1 and returns true; any other field id is declined.
      case 0 :
            synchronized(this) {
              dirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
}
