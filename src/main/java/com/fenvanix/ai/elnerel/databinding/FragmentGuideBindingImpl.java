/*
 * Concrete guide binding that forwards all its views unchanged to FragmentGuideBinding and keeps
 * one flag word guarded by this object's lock. k() sets the word to 1 and then calls t(), j()
 * reports whether it is non-zero, and e() resets it to 0. After k(), j() answers true until e()
 * runs. q() returns false and x() returns true, whatever is passed to them.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.video.FocusNoneVideoView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class FragmentGuideBindingImpl extends FragmentGuideBinding {

  /**
   * Static table filled once when the class loads, mapping fifteen integer keys to indexes 1
   * through 15 in order. The keys are all distinct, so no put overwrites an earlier entry.
   */
  public static final SparseIntArray guideViewIndexes = new SparseIntArray();

  static {
    guideViewIndexes.put(2131362399, 1);

    guideViewIndexes.put(2131363420, 2);

    guideViewIndexes.put(2131362336, 3);

    guideViewIndexes.put(2131362393, 4);

    guideViewIndexes.put(2131363694, 5);

    guideViewIndexes.put(2131363416, 6);

    guideViewIndexes.put(2131362394, 7);

    guideViewIndexes.put(2131363424, 8);

    guideViewIndexes.put(2131362497, 9);

    guideViewIndexes.put(2131363966, 10);

    guideViewIndexes.put(2131362692, 11);

    guideViewIndexes.put(2131363880, 12);

    guideViewIndexes.put(2131363862, 13);

    guideViewIndexes.put(2131363465, 14);

    guideViewIndexes.put(2131362761, 15);
  }

  /**
   * Zero means no flag is set. Every read and write below happens inside synchronized(this), which
   * also keeps the 64-bit access atomic, since plain long reads and writes are not guaranteed
   * atomic in Java.
   */
  public long guideDirtyFlags;

  public FragmentGuideBindingImpl(DataBindingComponent guilde, View root, FrameLayout frameTop,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatImageView iconFour, LinearLayoutCompat buttonRow, CustomButtonView button,
      RelativeLayout containerOne, FrameLayout frameBottom, RelativeLayout containerTwo,
      RelativeLayout containerThree, RecyclerView list, CustomTextView textOne,
      CustomTextView textTwo, CustomBoldTextView textThree, FocusNoneVideoView videoView) {
    super(guilde, root, frameTop, iconOne, iconTwo, iconThree, iconFour, buttonRow, button,
        containerOne, frameBottom, containerTwo, containerThree, list, textOne, textTwo,
        textThree, videoView);
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean x(BaseViewModel guilde) {
    return true;
  }

  @Override
  public final void e() {
    synchronized (this) {
      this.guideDirtyFlags = 0L;
    }
  }

  /**
   * Example: k() stores 1, so this returns true; after e() stores 0, it returns false. The lock is
   * released before the final return, which reads no shared state.
   */
  @Override
  public final boolean j() {
    synchronized (this) {
      if (this.guideDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void k() {
    // The word is set, and the lock released, before t() is called, so t() runs without holding
    // this object's monitor, and j() already reports true at that point.
    synchronized (this) {
      this.guideDirtyFlags = 1L;
    }
    t();
  }
}
