/*
 * Supplies the change flag for the subscription binding. mDirtyFlags is guarded by the instance
 * lock: e zeroes it, j reports whether it is nonzero, and k sets it to 0x1 before calling t.
 * Unlike the sibling bindings, x does no type check and accepts any model, and q ignores every
 * field change.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.ImageWordView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

public class FragmentGroupSubscribeBindingImpl extends FragmentGroupSubscribeBinding  {
  /**
   * Twenty-two keys map to indexes 1 through 22; the table is filled once at class load and shared
   * by every instance, and a repeated key would overwrite its earlier index.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362626, 1);
    sViewsWithIds.put(2131362619, 2);
    sViewsWithIds.put(2131361955, 3);
    sViewsWithIds.put(2131363354, 4);
    sViewsWithIds.put(2131362721, 5);
    sViewsWithIds.put(2131363759, 6);
    sViewsWithIds.put(2131362692, 7);
    sViewsWithIds.put(2131363408, 8);
    sViewsWithIds.put(2131362777, 9);
    sViewsWithIds.put(2131362735, 10);
    sViewsWithIds.put(2131363770, 11);
    sViewsWithIds.put(2131363733, 12);
    sViewsWithIds.put(2131362443, 13);
    sViewsWithIds.put(2131363868, 14);
    sViewsWithIds.put(2131362815, 15);
    sViewsWithIds.put(2131363409, 16);
    sViewsWithIds.put(2131362642, 17);
    sViewsWithIds.put(2131363859, 18);
    sViewsWithIds.put(2131362643, 19);
    sViewsWithIds.put(2131363899, 20);
    sViewsWithIds.put(2131363822, 21);
    sViewsWithIds.put(2131363835, 22);
  }

  @Override
  public final void e() {
    synchronized(this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      // Returns false only when no bit is set; any nonzero value, such as the 0x1 from k, falls
      // through to true.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void k() {
    synchronized(this) {
      // This binding uses bit 0x1, where the sibling bindings set 0x2.
      mDirtyFlags = 0x1L;
    }
    t();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    // No cast is made, so any model, including null, yields true.
    return true;
  }

  public FragmentGroupSubscribeBindingImpl(DataBindingComponent bindingComponent, View root,
      Banner banner, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, ImageWordView imageWordView,
      LinearLayoutCompat linearLayoutOne, CardView cardView, LinearLayoutCompat linearLayoutTwo,
      RecyclerView list, RelativeLayout containerLayout, CustomBoldTextView topText,
      CustomTextView contentText, CustomBoldTextView footerText) {
    // The arguments are forwarded unchanged, in the base constructor's order.
    super(bindingComponent, root, banner, imageOne, imageTwo, imageThree, imageWordView, linearLayoutOne, cardView, linearLayoutTwo, list, containerLayout, topText, contentText, footerText);
  }
}
