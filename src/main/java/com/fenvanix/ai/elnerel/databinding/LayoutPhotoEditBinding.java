/*
 * Holds typed references to the views of an editing layout: a loading view, a container, two image
 * views, two crop-and-rotate views, a tab view, three bold text views, and three nested bindings
 * for crop-rotate, adjust and curve results. The constructor stores every argument in a public
 * final field, so none of them can be swapped later. The three nested bindings are what
 * LayoutPhotoEditBindingImpl tracks as local fields and forwards each lifecycle call to.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.local.CropAndRotateView;
import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class LayoutPhotoEditBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingView loadingView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final CropAndRotateView firstCropRotateView;

  @NonNull
  public final CropAndRotateView secondCropRotateView;

  /**
   * The three nested bindings sit beside the plain views; the subclass's e(), j(), k() and v()
   * call each of them in the order crop-rotate, adjust, curve.
   */
  @NonNull
  public final ViewCropRotateResultBinding cropRotateResultBinding;

  @NonNull
  public final ViewAdjustResultBinding adjustResultBinding;

  @NonNull
  public final ViewCurveResultBinding curveResultBinding;

  @NonNull
  public final CustomResultTabView resultTabView;

  @NonNull
  public final CustomBoldTextView firstTextView;

  @NonNull
  public final CustomBoldTextView secondTextView;

  @NonNull
  public final CustomBoldTextView thirdTextView;

  public LayoutPhotoEditBinding(DataBindingComponent component, View view, CustomLoadingView loadingView,
      FrameLayout containerLayout, AppCompatImageView firstImageView, AppCompatImageView secondImageView,
      CropAndRotateView firstCropRotateView, CropAndRotateView secondCropRotateView,
      ViewCropRotateResultBinding cropRotateResultBinding, ViewAdjustResultBinding adjustResultBinding,
      ViewCurveResultBinding curveResultBinding, CustomResultTabView resultTabView,
      CustomBoldTextView firstTextView, CustomBoldTextView secondTextView, CustomBoldTextView thirdTextView) {
    // The 3 matches the three local fields 0, 1 and 2 that the subclass's q() handles, one for
    // each nested binding.
    super(view, 3, component);
    this.loadingView = loadingView;
    this.containerLayout = containerLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstCropRotateView = firstCropRotateView;
    this.secondCropRotateView = secondCropRotateView;
    this.cropRotateResultBinding = cropRotateResultBinding;
    this.adjustResultBinding = adjustResultBinding;
    this.curveResultBinding = curveResultBinding;
    // All fields are assigned in the same order as the constructor parameters, so the two orders
    // must stay in step when views are added.
    this.resultTabView = resultTabView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
