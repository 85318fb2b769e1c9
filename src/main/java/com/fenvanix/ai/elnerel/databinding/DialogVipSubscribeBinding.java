/*
 * Gives typed access to the views of the VIP subscription dialog layout,
 * R.layout.dialog_vip_subscribe, together with the static entry points that produce it. Inflating
 * or binding goes through ViewDataBinding's inflateInternal or bind with that layout id. The
 * concrete subclass then fills the final fields through the constructor. Callers reach the
 * checkbox, close image, list and text views through these fields instead of looking them up by
 * id, and no field is reassigned after construction.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class DialogVipSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbRule;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CustomBoldTextView ivPro2;

  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContinue;

  /**
   * Typed as a RelativeLayout, like llSelect and rlContinue, so it has no text methods of its own;
   * any text change has to go to a child view.
   */
  @NonNull
  public final RelativeLayout tvContinue;

  @NonNull
  public final CustomTextView tvPrivate;

  @NonNull
  public final CustomTextView tvUse;

  /**
   * Arguments are stored in the order received, so callers must pass views matching each
   * parameter's role; the component, root and _localFieldCount go straight to ViewDataBinding.
   */
  public DialogVipSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbRule, AppCompatImageView ivClose, CustomBoldTextView ivPro2,
      NestedScrollView llContent, RelativeLayout llSelect, RecyclerView recyclerView,
      RelativeLayout rlContinue, RelativeLayout tvContinue, CustomTextView tvPrivate,
      CustomTextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRule = cbRule;
    this.ivClose = ivClose;
    this.ivPro2 = ivPro2;
    this.llContent = llContent;
    this.llSelect = llSelect;
    this.recyclerView = recyclerView;
    this.rlContinue = rlContinue;
    this.tvContinue = tvContinue;
    this.tvPrivate = tvPrivate;
    this.tvUse = tvUse;
  }

  /**
   * Binds a view already inflated from dialog_vip_subscribe, using the default component.
   */
  public static DialogVipSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipSubscribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogVipSubscribeBinding)bind(component, view, R.layout.dialog_vip_subscribe);
  }

  @Deprecated
  @NonNull
  public static DialogVipSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVipSubscribeBinding)inflateInternal(inflater, R.layout.dialog_vip_subscribe, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, the same as inflate(inflater, null, false) with the
   * default component.
   */
  @NonNull
  public static DialogVipSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogVipSubscribeBinding)inflateInternal(inflater, R.layout.dialog_vip_subscribe, null, false, component);
  }
}
