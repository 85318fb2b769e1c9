/*
 * Exposes the four views of the include_me_vip layout as typed fields, with rlMeVip holding the
 * root. It offers static ways to get a binding by inflating that layout or by wrapping an existing
 * view. The overloads without a component pass the default component from DataBindingUtil to the
 * deprecated overloads. Those call inflateInternal, or the layout-id lookup for bind, with
 * include_me_vip.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.view.MyBoldTextView;

public abstract class IncludeMeVipBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMeVip;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvUseTime;

  @NonNull
  public final MyBoldTextView tvVipId;

  /**
   * The subclass supplies the views already cast to these types, and each one is assigned once to
   * its final field.
   */
  public IncludeMeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMeVip, AppCompatTextView tvDesc, AppCompatTextView tvUseTime,
      MyBoldTextView tvVipId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMeVip = rlMeVip;
    this.tvDesc = tvDesc;
    this.tvUseTime = tvUseTime;
    this.tvVipId = tvVipId;
  }

  @NonNull
  public static IncludeMeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent, but the binding, not the parent, is
    // what comes back.
    return ViewDataBinding.<IncludeMeVipBinding>inflateInternal(inflater, R.layout.include_me_vip, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static IncludeMeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMeVipBinding>inflateInternal(inflater, R.layout.include_me_vip, null, false, component);
  }

  public static IncludeMeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup built the binding for include_me_vip, which holds when view is
    // the root of that layout.
    return (IncludeMeVipBinding)bind(component, view, R.layout.include_me_vip);
  }
}
