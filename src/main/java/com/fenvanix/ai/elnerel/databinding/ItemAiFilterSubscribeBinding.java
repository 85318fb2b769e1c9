/*
 * Declares the typed view holder for item_ai_filter_subscribe, keeping six child views passed to
 * its constructor plus a PayListBean variable. It offers the same inflate and bind factories,
 * which default to DataBindingUtil's component and cast the base class result for this one layout.
 * Four more views are looked up by id on the root view as the fields are initialised. Those
 * lookups happen at construction time and yield null when the inflated layout has no view with
 * that id. Subclasses supply setVm.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.PayListBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemAiFilterSubscribeBinding extends ViewDataBinding {
  /**
   * Field initialisers run after the super call has set up the root, so getRoot() is ready here;
   * these lookups happen before the constructor body assigns llItem and the rest.
   */
  public final android.widget.RelativeLayout itemLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.item_layout);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvType = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_type);
  public final android.view.View vBg = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.v_bg);
  /**
   * Declared as a plain View, so code that needs a more specific type must cast it.
   */
  public final android.view.View vsLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.vs_layout);
  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final AppCompatImageView tvHot;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final CustomBoldTextView tvPrice;

  /**
   * Holds the bean last stored by a subclass setVm; getVm returns null before that.
   */
  @Bindable
  protected PayListBean mVm;

  public ItemAiFilterSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llItem, RelativeLayout rlBg, RelativeLayout rlItem,
      AppCompatImageView tvHot, CustomBoldTextView tvName, CustomBoldTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.rlBg = rlBg;
    this.rlItem = rlItem;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public static ItemAiFilterSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiFilterSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PayListBean getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PayListBean vm);

  @Deprecated
  public static ItemAiFilterSubscribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_ai_filter_subscribe.
    return (ItemAiFilterSubscribeBinding)bind(component, view, R.layout.item_ai_filter_subscribe);
  }

  @Deprecated
  @NonNull
  public static ItemAiFilterSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAiFilterSubscribeBinding)inflateInternal(inflater, R.layout.item_ai_filter_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiFilterSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiFilterSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy.
    return (ItemAiFilterSubscribeBinding)inflateInternal(inflater, R.layout.item_ai_filter_subscribe, null, false, component);
  }
}
