/*
 * Adds binding state to the editing layout, whose three nested bindings each own one bit of the
 * dirty-flag word. q() maps local field 0 (adjust) to 1, local field 1 (curve) to 2 and local
 * field 2 (crop-rotate) to 4, while k() uses 8 to mark the whole binding. e(), j(), k() and v()
 * all visit the nested bindings in the order crop-rotate, adjust, curve, so a change in any of
 * them makes j() true. The static tables place the nested bindings at indices 3 to 5 and the other
 * views at 6 to 17.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.local.CropAndRotateView;
import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class LayoutPhotoEditBindingImpl extends LayoutPhotoEditBinding {
  /**
   * Sized 18 to cover indices 0 through 17: the includes at 3, 4 and 5 and the id table's 6 to 17.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);

  // view id -> index of the bound view
  public static final SparseIntArray sViewsWithIds;

  // pending-binding flags; 0 means nothing to rebind
  public long mDirtyFlags;

  static {
    // The first argument names index 1 or 2, neither of which is in the id table; index 1 carries
    // view_curve_result at bound index 5, and index 2 carries view_crop_rotate_result and
    // view_adjust_result at 3 and 4.
    sIncludes.a(1, new String[] {"view_curve_result"}, new int[] {5}, new int[] {2131559152});
    // The name, bound-index and layout-id arrays line up by position, so all three must grow or
    // shrink together.
    sIncludes.a(2, new String[] {"view_crop_rotate_result", "view_adjust_result"}, new int[] {3, 4},
        new int[] {2131559151, 2131559150});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362692, 6);
    sViewsWithIds.put(2131362823, 7);
    sViewsWithIds.put(2131362476, 8);
    sViewsWithIds.put(2131363589, 9);
    sViewsWithIds.put(2131363727, 10);
    sViewsWithIds.put(2131363728, 11);
    sViewsWithIds.put(2131362482, 12);
    sViewsWithIds.put(2131363416, 13);
    sViewsWithIds.put(2131362560, 14);
    sViewsWithIds.put(2131362529, 15);
    sViewsWithIds.put(2131363834, 16);
    sViewsWithIds.put(2131362052, 17);
  }

  /**
   * Clears the local word under the lock and then calls f() on each nested binding outside it,
   * crop-rotate first.
   */
  @Override
  public final void e() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    cropRotateResultBinding.f();
    adjustResultBinding.f();
    curveResultBinding.f();
  }

  /**
   * Local flags are checked first, then each nested binding in turn; the first true answer returns
   * at once, so later bindings are not asked.
   */
  @Override
  public final boolean j() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (cropRotateResultBinding.j()) {
      return true;
    }
    if (adjustResultBinding.j()) {
      return true;
    }
    if (curveResultBinding.j()) {
      return true;
    }
    return false;
  }

  /**
   * Sets 8, the bit above the 1, 2 and 4 used by q(); after k() and a curve change, for example,
   * the word is 8 | 2 = 10. All three nested k() calls finish before t().
   */
  @Override
  public final void k() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    cropRotateResultBinding.k();
    adjustResultBinding.k();
    curveResultBinding.k();
    t();
  }

  /**
   * The local-field numbering (adjust 0, curve 1, crop-rotate 2) differs from the crop-rotate,
   * adjust, curve order used elsewhere. Only field id 0 sets a bit; any other field id, or a local
   * field outside 0 to 2, returns false with the flags unchanged.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0: {
        ViewAdjustResultBinding binding = (ViewAdjustResultBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 1L;
          }
          return true;
        }
        break;
      }
      case 1: {
        ViewCurveResultBinding binding = (ViewCurveResultBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 2L;
          }
          return true;
        }
        break;
      }
      case 2: {
        ViewCropRotateResultBinding binding = (ViewCropRotateResultBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 4L;
          }
          return true;
        }
        break;
      }
    }
    return false;
  }

  /**
   * Passes the same owner to super.v() and then to all three nested bindings, in the same order
   * that e() and k() use.
   */
  @Override
  public final void v(LifecycleOwner owner) {
    super.v(owner);
    cropRotateResultBinding.v(owner);
    adjustResultBinding.v(owner);
    curveResultBinding.v(owner);
  }

  @Override
  public final boolean x(BaseViewModel model) {
    return true;
  }

  public LayoutPhotoEditBindingImpl(DataBindingComponent component, View view, CustomLoadingView loadingView,
      FrameLayout containerLayout, AppCompatImageView firstImageView, AppCompatImageView secondImageView,
      CropAndRotateView firstCropRotateView, CropAndRotateView secondCropRotateView,
      ViewCropRotateResultBinding cropRotateResultBinding, ViewAdjustResultBinding adjustResultBinding,
      ViewCurveResultBinding curveResultBinding, CustomResultTabView resultTabView,
      CustomBoldTextView firstTextView, CustomBoldTextView secondTextView, CustomBoldTextView thirdTextView) {
    super(component, view, loadingView, containerLayout, firstImageView, secondImageView, firstCropRotateView,
        secondCropRotateView, cropRotateResultBinding, adjustResultBinding, curveResultBinding, resultTabView,
        firstTextView, secondTextView, thirdTextView);
  }
}
