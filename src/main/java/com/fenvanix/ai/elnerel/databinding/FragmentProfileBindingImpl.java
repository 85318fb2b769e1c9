/*
 * Concrete profile binding that forwards its twenty-one views to FragmentProfileBinding and adds a
 * flag word protected by this object's lock. k() stores 2 and then calls t(), j() reports whether
 * the word is non-zero, and e() stores 0. Within this class, the word moves between 0 and 2 only
 * through those two methods. q() returns false for every input, and x() returns true once its cast
 * succeeds.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.SettingItemView;
import com.fenvanix.ai.elnerel.viewModel.ProfileViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  /**
   * Filled in the static block with forty-three entries mapping keys to indexes 1 through 43 in
   * order. The keys are all distinct, so no put replaces an earlier one.
   */
  public static final SparseIntArray profileViewIndexes = new SparseIntArray();

  static {
    profileViewIndexes.put(2131362456, 1);

    profileViewIndexes.put(2131363451, 2);

    profileViewIndexes.put(2131362836, 3);

    profileViewIndexes.put(2131362635, 4);

    profileViewIndexes.put(2131363778, 5);

    profileViewIndexes.put(2131362528, 6);

    profileViewIndexes.put(2131363904, 7);

    profileViewIndexes.put(2131363695, 8);

    profileViewIndexes.put(2131363710, 9);

    profileViewIndexes.put(2131362601, 10);

    profileViewIndexes.put(2131363220, 11);

    profileViewIndexes.put(2131362703, 12);

    profileViewIndexes.put(2131362684, 13);

    profileViewIndexes.put(2131363684, 14);

    profileViewIndexes.put(2131362745, 15);

    profileViewIndexes.put(2131362767, 16);

    profileViewIndexes.put(2131362739, 17);

    profileViewIndexes.put(2131363398, 18);

    profileViewIndexes.put(2131362714, 19);

    profileViewIndexes.put(2131362680, 20);

    profileViewIndexes.put(2131362758, 21);

    profileViewIndexes.put(2131362828, 22);

    profileViewIndexes.put(2131362817, 23);

    profileViewIndexes.put(2131363847, 24);

    profileViewIndexes.put(2131362803, 25);

    profileViewIndexes.put(2131362724, 26);

    profileViewIndexes.put(2131362784, 27);

    profileViewIndexes.put(2131362717, 28);

    profileViewIndexes.put(2131362690, 29);

    profileViewIndexes.put(2131362504, 30);

    profileViewIndexes.put(2131362548, 31);

    profileViewIndexes.put(2131362630, 32);

    profileViewIndexes.put(2131362623, 33);

    profileViewIndexes.put(2131363872, 34);

    profileViewIndexes.put(2131363821, 35);

    profileViewIndexes.put(2131363428, 36);

    profileViewIndexes.put(2131362602, 37);

    profileViewIndexes.put(2131363707, 38);

    profileViewIndexes.put(2131363705, 39);

    profileViewIndexes.put(2131363777, 40);

    profileViewIndexes.put(2131362527, 41);

    profileViewIndexes.put(2131363523, 42);

    profileViewIndexes.put(2131362763, 43);
  }

  /**
   * Shared by e(), j() and k(). Each accesses it only inside synchronized(this), which keeps the
   * 64-bit read and write atomic across threads.
   */
  public long profileDirtyFlags;

  public FragmentProfileBindingImpl(DataBindingComponent profile, View root,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      SettingItemView settingOne, LinearLayoutCompat rowOne, SettingItemView settingTwo,
      SettingItemView settingThree, LinearLayoutCompat rowTwo, SettingItemView settingFour,
      SettingItemView settingFive, RelativeLayout containerOne, NestedScrollView scrollView,
      RelativeLayout containerTwo, LinearLayoutCompat rowThree, RelativeLayout containerThree,
      LinearLayoutCompat rowFour, CustomBoldTextView boldOne, CustomBoldTextView boldTwo,
      CustomBoldTextView boldThree, CustomBoldTextView boldFour, CustomTextView text) {
    super(profile, root, iconOne, iconTwo, iconThree, settingOne, rowOne, settingTwo, settingThree,
        rowTwo, settingFour, settingFive, containerOne, scrollView, containerTwo, rowThree,
        containerThree, rowFour, boldOne, boldTwo, boldThree, boldFour, text);
  }

  /**
   * Returns false regardless of localFieldId, fieldId or object, so no combination of arguments
   * changes the result.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * The argument must be a ProfileViewModel or null; any other BaseViewModel subtype throws
   * ClassCastException before the return.
   */
  @Override
  public final boolean x(BaseViewModel profile) {
    ProfileViewModel viewModel = (ProfileViewModel) profile;
    return true;
  }

  @Override
  public final void e() {
    synchronized (this) {
      this.profileDirtyFlags = 0L;
    }
  }

  /**
   * The check runs under the lock. The final false is reached only when the word was 0 at that
   * moment, for example before any k() call or just after e().
   */
  @Override
  public final boolean j() {
    synchronized (this) {
      if (this.profileDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void k() {
    // The write happens, and the lock is released, before t() is called. So t() never runs while
    // this method holds the monitor, and j() already reports true at that point.
    synchronized (this) {
      this.profileDirtyFlags = 2L;
    }
    t();
  }
}
