/*
 * Discount purchase binding with no values of its own to write; it mostly keeps its included
 * LayoutPurchaseErrorBinding in step. viewIds assigns indices 3 to 20, and the included layout
 * takes index 2 under parent index 1. Each of e(), j(), k() and v() acts on this binding and then
 * on the child. A change reported by the child through q() only sets bit 0x1, which the next e()
 * clears.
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

public class ItemDiscountPurchaseBindingImpl extends ItemDiscountPurchaseBinding  {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  // view ids mapped to their binding indices
  public static final SparseIntArray viewIds;
  static {
    // The count 21 matches the indices 0 through 20 used in this block.
    includedLayouts =new ViewDataBinding.IncludedLayouts(21);
    includedLayouts.a(1, new String[]{"layout_purchase_error"},new int[]{2},new int[]{2131558907});
    viewIds =new SparseIntArray();
        viewIds.put(2131362628, 3);
        viewIds.put(2131362627, 4);
        viewIds.put(2131362607, 5);
        viewIds.put(2131362608, 6);
        viewIds.put(2131363880, 7);
        viewIds.put(2131363878, 8);
        viewIds.put(2131362703, 9);
        viewIds.put(2131363903, 10);
        viewIds.put(2131363808, 11);
        viewIds.put(2131362824, 12);
        viewIds.put(2131363870, 13);
        viewIds.put(2131363813, 14);
        viewIds.put(2131362692, 15);
        viewIds.put(2131362735, 16);
        viewIds.put(2131362557, 17);
        viewIds.put(2131363899, 18);
        viewIds.put(2131363822, 19);
        viewIds.put(2131363835, 20);
  }

  public long dirtyFlags;


  public ItemDiscountPurchaseBindingImpl(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView firstImage, AppCompatImageView secondImage,
      AppCompatImageView thirdImage, AppCompatImageView fourthImage,
      LinearLayoutCompat firstLayout, LayoutPurchaseErrorBinding layoutPurchaseError,
      LinearLayoutCompat secondLayout, BoldGradientVerTextView gradientText,
      CustomTextView textView, CustomBoldTextView firstBoldText, CustomBoldTextView secondBoldText,
      CustomBoldTextView thirdBoldText) {
    super(_bindingComponent, _root, firstImage, secondImage, thirdImage, fourthImage, firstLayout, layoutPurchaseError, secondLayout, gradientText, textView, firstBoldText, secondBoldText, thirdBoldText );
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
    // With no own bits set, pending work in the included layout is still reported.
    return layoutPurchaseError.j();
  }

  @Override
  public final void k() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
        // The child is reset together with this binding, so a full refresh also covers the
        // included layout.
        layoutPurchaseError.k();
    t();
  }

  @Override
  public final boolean x(BaseViewModel variable) {
      // No variables are defined, so any value is ignored and true is returned.
      return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Only local field 0, the included binding, exists; any other id returns false.
    switch (localFieldId) {
        case 0 :
        return onChangeLayoutPurchaseError((LayoutPurchaseErrorBinding) object, fieldId);
    }
    return false;
  }
  @Override
  public final void v(LifecycleOwner lifecycleOwner) {
    super.v(lifecycleOwner);
            // The included binding receives the same LifecycleOwner right after this one.
            layoutPurchaseError.v(lifecycleOwner);
  }
  private boolean onChangeLayoutPurchaseError(LayoutPurchaseErrorBinding local, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the child marks bit 0x1; e() clears that bit without writing any view
      // here.
      case 0 :
            synchronized(this) {
              dirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
}
