/*
 * Binding for the item_home_new layout: it holds final references to fourteen views of that layout
 * and the HomeListBean set as its vm variable. The static inflate and bind methods load or attach
 * the layout and return the binding. ItemHomeNewBindingImpl supplies the concrete views through
 * the constructor and provides the setVm body. Callers inflate or bind first, then call setVm; the
 * view fields are fixed at construction and never reassigned.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.HomeListBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivImageFilter;

  @NonNull
  public final AppCompatImageView ivNew;

  /**
   * The outermost view of the inflated layout; ItemHomeNewBindingImpl fills it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llNormal;

  @NonNull
  public final LinearLayoutCompat llSpecial;

  @NonNull
  public final FrameLayout rlFront;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final FrameLayout rlLine;

  /**
   * Despite the name, rootView is a CardView inside the layout, not its outer view; llContent is
   * the outer view.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Backing field for the vm variable, written by setVm in ItemHomeNewBindingImpl and returned by
   * getVm; it stays null until set.
   */
  @Bindable
  protected HomeListBean mVm;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and
   * ItemHomeNewBindingImpl passes 0. Each view argument is stored once, so the public fields keep
   * the same views for the binding's lifetime.
   */
  public ItemHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView ivDiamond,
      AppCompatImageView ivHot, AppCompatImageView ivImageFilter, AppCompatImageView ivNew,
      LinearLayoutCompat llContent, LinearLayoutCompat llNormal, LinearLayoutCompat llSpecial,
      FrameLayout rlFront, RelativeLayout rlImage, FrameLayout rlLine, CardView rootView,
      CustomBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.ivDiamond = ivDiamond;
    this.ivHot = ivHot;
    this.ivImageFilter = ivImageFilter;
    this.ivNew = ivNew;
    this.llContent = llContent;
    this.llNormal = llNormal;
    this.llSpecial = llSpecial;
    this.rlFront = rlFront;
    this.rlImage = rlImage;
    this.rlLine = rlLine;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemHomeNewBindingImpl implements this by storing the value only; no view is updated from it
   * there.
   */
  public abstract void setVm(@Nullable HomeListBean vm);

  @Nullable
  public HomeListBean getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * params and the returned view is not added to it.
   */
  @NonNull
  public static ItemHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the outer view gets no layout params from a container.
   */
  @NonNull
  public static ItemHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from item_home_new, since the lookup below is made against
   * that layout id.
   */
  public static ItemHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component lets a caller pass its own DataBindingComponent; inflateInternal inflates
   * R.layout.item_home_new and builds the matching binding.
   */
  @Deprecated
  @NonNull
  public static ItemHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewBinding>inflateInternal(inflater, R.layout.item_home_new, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewBinding>inflateInternal(inflater, R.layout.item_home_new, null, false, component);
  }

  /**
   * The cast holds because the binding is looked up for R.layout.item_home_new.
   */
  @Deprecated
  public static ItemHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeNewBinding)bind(component, view, R.layout.item_home_new);
  }
}
