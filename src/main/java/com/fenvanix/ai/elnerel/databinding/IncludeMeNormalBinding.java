/*
 * Exposes the views of the include_me_normal layout as typed fields. It also offers static ways to
 * get a binding, either by inflating that layout or by wrapping a view that is already inflated.
 * Each inflate overload ends in inflateInternal with the include_me_normal layout id, and each
 * bind overload ends in the library's layout-id lookup. The concrete subclass that fills the
 * fields therefore comes from those calls, not from this class.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.view.MyBoldTextView;

public abstract class IncludeMeNormalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayoutCompat llGo;

  @NonNull
  public final RelativeLayout rlNormalUser;

  @NonNull
  public final AppCompatTextView tvBatch;

  @NonNull
  public final MyBoldTextView tvId;

  /**
   * Only a subclass can run this. Each view argument is stored once in a final field, so the
   * fields cannot point elsewhere after construction.
   */
  public IncludeMeNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, LinearLayoutCompat llGo, RelativeLayout rlNormalUser,
      AppCompatTextView tvBatch, MyBoldTextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llGo = llGo;
    this.rlNormalUser = rlNormalUser;
    this.tvBatch = tvBatch;
    this.tvId = tvId;
  }

  @NonNull
  public static IncludeMeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout parameters for the root, and the caller
   * adds the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static IncludeMeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IncludeMeNormalBinding>inflateInternal(inflater, R.layout.include_me_normal, parent, attachToParent, component);
  }

  /**
   * A null parent means the root element's layout_ attributes are not turned into layout
   * parameters when the layout is inflated.
   */
  @Deprecated
  @NonNull
  public static IncludeMeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMeNormalBinding>inflateInternal(inflater, R.layout.include_me_normal, null, false, component);
  }

  public static IncludeMeNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMeNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of include_me_normal, because that layout id
    // selects which binding the lookup builds.
    return (IncludeMeNormalBinding)bind(component, view, R.layout.include_me_normal);
  }
}
