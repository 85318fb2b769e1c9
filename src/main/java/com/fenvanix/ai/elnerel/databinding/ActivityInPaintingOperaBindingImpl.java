/*
 * Connects a 26-slot view tree to an InPaintOperaViewModel through Android data binding, and one
 * of those slots holds the binding of an included title layout. The public constructor maps the
 * root's views into an array. The private constructor then hands typed slots to the superclass and
 * adopts the included binding. x stores the view model and marks it dirty, and executeBindings
 * later reads and clears mDirtyFlags under the object's lock and passes the model on to the
 * included binding. Invalidation, pending checks and the lifecycle owner are all forwarded to that
 * included binding so the two rebind together.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.viewModel.InPaintOperaViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityInPaintingOperaBindingImpl extends ActivityInPaintingOperaBinding {

  /**
   * Sized 26 to match the slot count handed to mapBindings.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(26);
  public static final SparseIntArray sViewsWithIds;
  static  {
    // The view in slot 1 hosts one include whose binding lands in slot 2, so the super call never
    // reads slot 2 and it is picked up as color1 instead.
    sIncludes.setIncludes(1, 
      new String[] {"layout_custom_title"},
      new int[] {2},
      new int[] {2131558889});
    // Keys are view ids and values are slots 3 to 25; each slot must agree with the index the
    // private constructor casts, or the cast throws ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363449, 3);
    sViewsWithIds.put(2131362559, 4);
    sViewsWithIds.put(2131362549, 5);
    sViewsWithIds.put(2131362455, 6);
    sViewsWithIds.put(2131362440, 7);
    sViewsWithIds.put(2131362487, 8);
    sViewsWithIds.put(2131362582, 9);
    sViewsWithIds.put(2131362066, 10);
    sViewsWithIds.put(2131363417, 11);
    sViewsWithIds.put(2131363837, 12);
    sViewsWithIds.put(2131362498, 13);
    sViewsWithIds.put(2131362501, 14);
    sViewsWithIds.put(2131363494, 15);
    sViewsWithIds.put(2131363826, 16);
    sViewsWithIds.put(2131362742, 17);
    sViewsWithIds.put(2131363780, 18);
    sViewsWithIds.put(2131362050, 19);
    sViewsWithIds.put(2131362827, 20);
    sViewsWithIds.put(2131362859, 21);
    sViewsWithIds.put(2131362860, 22);
    sViewsWithIds.put(2131363878, 23);
    sViewsWithIds.put(2131362580, 24);
    sViewsWithIds.put(2131362052, 25);
  }
  // binding of the included title layout
  public final LayoutCustomTitleBinding color1;

  public ActivityInPaintingOperaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and returns the 26-slot array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityInPaintingOperaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (com.fenvanix.ai.elnerel.view.CustomButtonView) bindings[19]
      , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[25]
      , (com.fenvanix.ai.elnerel.view.CustomCircleView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (com.fenvanix.ai.elnerel.view.CustomMaskView) bindings[5]
      , (com.fenvanix.ai.elnerel.view.CustomMaskView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (android.widget.RelativeLayout) bindings[17]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
      , (com.airbnb.lottie.LottieAnimationView) bindings[21]
      , (com.airbnb.lottie.LottieAnimationView) bindings[22]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
      , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[18]
      , (com.fenvanix.libMvvm.view.CustomTextView) bindings[16]
      , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[23]
      );
    // Clearing the tags on slot 1 and the root removes the markers mapBindings used to find them.
    this.colorLayout.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Slot 2 was filled by the include registered in the static block rather than by an id lookup.
    this.color1 = (LayoutCustomTitleBinding) bindings[2];
    // register this binding as the container of the included title binding
    if (this.color1 != null) {
      this.color1.mContainingBinding = this;
    }
    setRootTag(root);
    // color1 must already be assigned here because invalidateAll calls color1.invalidateAll();
    // this also replaces the all-ones initial value of mDirtyFlags with 0x2.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops a pending view-model bit, which is harmless since 0x2
        // alone falls inside the 0x3 mask that pushes the view model.
        mDirtyFlags = 0x2L;
    }
    color1.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A rebind still pending in the included binding counts as pending here, since executeBindings
    // drives it.
    if (color1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.color1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean x(BaseViewModel model) {
    // The cast throws ClassCastException for any other BaseViewModel subtype; after the flag is
    // set under the lock, d() and requestRebind() run in that order and the result is always true.
    this.viewModel = (InPaintOperaViewModel) model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    d();
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so the same instance is used for the whole pass.
    com.fenvanix.ai.elnerel.viewModel.InPaintOperaViewModel viewModel = this.viewModel;

    // Example: after x() alone the flags are 0x1, and 0x1 & 0x3 = 1, so the model is pushed; after
    // invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so it is pushed too.
    if ((dirtyFlags & 0x3L) != 0) {
        this.color1.setViewModel(viewModel);
    }
    // Runs on every pass, whether or not the mask matched.
    this.color1.f();
  }
  // dirty flags: 0x1L view model changed, 0x2L full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
