/*
 * Concrete binding for activity_crop_image that finds its seven id views through an eight-slot
 * table and has no expressions to evaluate. Its single dirty flag is set only by invalidateAll and
 * cleared only by executeBindings. So hasPendingBindings reports true between a rebind request and
 * the next execution, and executing changes nothing in the views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public class ActivityCropImageBindingImpl extends ActivityCropImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts: slot 0 is the root, and slots 1 to 7 come from the ids below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_complete, 2);
    sViewsWithIds.put(R.id.crop_imageview, 3);
    sViewsWithIds.put(R.id.iv_reset, 4);
    sViewsWithIds.put(R.id.iv_rotate_left, 5);
    sViewsWithIds.put(R.id.iv_rotate_right, 6);
    sViewsWithIds.put(R.id.iv_crop, 7);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivityCropImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots hold the root plus the seven id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityCropImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to route.
    super(bindingComponent, root, 0
        , (com.fenvanix.ai.elnerel.view.CropImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.fenvanix.libMvvm.view.CustomTextView) bindings[7]
        , (com.fenvanix.libMvvm.view.CustomTextView) bindings[4]
        , (com.fenvanix.libMvvm.view.CustomTextView) bindings[5]
        , (com.fenvanix.libMvvm.view.CustomTextView) bindings[6]
        , (com.fenvanix.libMvvm.view.CustomTextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the one flag bit, so the binding counts as pending until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id and value and stores nothing, since this binding has no variables; the
      // result is always true.
      return true;
  }



  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    // Clearing the flag is the whole execution, and it makes hasPendingBindings return false
    // afterward.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
