/*
 * Concrete home binding that forwards its nineteen views unchanged to FragmentMultiplyHomeBinding
 * and keeps one flag word under this object's lock. k() writes 2 and then calls t(), j() returns
 * true for any non-zero value, and e() writes 0. q() ignores its arguments and returns false. x()
 * casts its argument to HomeMultiplyViewModel and returns true.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.HomeMultiplyViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class FragmentMultiplyHomeBindingImpl extends FragmentMultiplyHomeBinding {

  /**
   * Built once at class load with twenty-one entries mapping distinct integer keys to indexes 1
   * through 21 in order.
   */
  public static final SparseIntArray multiplyViewIndexes = new SparseIntArray();

  static {
    multiplyViewIndexes.put(2131363343, 1);

    multiplyViewIndexes.put(2131362830, 2);

    multiplyViewIndexes.put(2131362567, 3);

    multiplyViewIndexes.put(2131362596, 4);

    multiplyViewIndexes.put(2131362601, 5);

    multiplyViewIndexes.put(2131362835, 6);

    multiplyViewIndexes.put(2131362698, 7);

    multiplyViewIndexes.put(2131363906, 8);

    multiplyViewIndexes.put(2131362494, 9);

    multiplyViewIndexes.put(2131362581, 10);

    multiplyViewIndexes.put(2131362583, 11);

    multiplyViewIndexes.put(2131362474, 12);

    multiplyViewIndexes.put(2131363345, 13);

    multiplyViewIndexes.put(2131363440, 14);

    multiplyViewIndexes.put(2131362618, 15);

    multiplyViewIndexes.put(2131362476, 16);

    multiplyViewIndexes.put(2131363880, 17);

    multiplyViewIndexes.put(2131363715, 18);

    multiplyViewIndexes.put(2131363967, 19);

    multiplyViewIndexes.put(2131362052, 20);

    multiplyViewIndexes.put(2131362186, 21);
  }

  /**
   * Accessed only inside synchronized(this), so the 64-bit value cannot be read half-written by
   * another thread.
   */
  public long multiplyDirtyFlags;

  public FragmentMultiplyHomeBindingImpl(DataBindingComponent multiply, View root,
      CustomLoadingView loadingOne, CustomLoadingView loadingTwo, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
      AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven,
      LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo, LinearLayoutCompat rowThree,
      RecyclerView listOne, RecyclerView listTwo, RelativeLayout container, ConstraintLayout parent,
      CustomTextView textOne, CustomBoldTextView boldOne, CustomBoldTextView boldTwo) {
    super(multiply, root, loadingOne, loadingTwo, iconOne, iconTwo, iconThree, iconFour, iconFive,
        iconSix, iconSeven, rowOne, rowTwo, rowThree, listOne, listTwo, container, parent, textOne,
        boldOne, boldTwo);
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * A non-null argument of any other BaseViewModel subtype throws ClassCastException here; null
   * passes the cast, and true is returned.
   */
  @Override
  public final boolean x(BaseViewModel multiply) {
    HomeMultiplyViewModel viewModel = (HomeMultiplyViewModel) multiply;
    return true;
  }

  @Override
  public final void e() {
    synchronized (this) {
      this.multiplyDirtyFlags = 0L;
    }
  }

  /**
   * Trace: after k() the word is 2, so this returns true; after e() it is 0, and this returns
   * false.
   */
  @Override
  public final boolean j() {
    synchronized (this) {
      if (this.multiplyDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized (this) {
      // The value is stored, and the lock released, before t() is called, so t() runs without
      // holding this object's monitor while j() already reports true.
      this.multiplyDirtyFlags = 2L;
    }
    t();
  }
}
