/*
 * Exposes the views of the item_detail_type layout as typed fields and holds a HomeListBean in
 * mVm, the value the layout binds against. Callers set the bean through setVm, which the concrete
 * subclass implements, and read it back with getVm. The static overloads without a component pass
 * DataBindingUtil's default component on. All of them end with the item_detail_type layout id,
 * which picks the concrete binding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.HomeListBean;
import com.fenvanix.libMvvm.view.MySpecialTextView;

public abstract class ItemDetailTypeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivTry;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final AppCompatTextView tvFree;

  @NonNull
  public final MySpecialTextView tvTitle;

  @NonNull
  public final ShadowLayout vShadow;

  @Bindable
  public HomeListBean mVm;

  public ItemDetailTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView ivImage, AppCompatImageView ivTry,
      AppCompatImageView ivVip, RelativeLayout rlView, AppCompatTextView tvFree,
      MySpecialTextView tvTitle, ShadowLayout vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.ivTry = ivTry;
    this.ivVip = ivVip;
    this.rlView = rlView;
    this.tvFree = tvFree;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  /**
   * Implementations store the bean and schedule a rebind so the title view refreshes; passing null
   * clears the bean.
   */
  public abstract void setVm(@Nullable HomeListBean vm);

  @Nullable
  public HomeListBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the root is added to parent right away. Either way the binding is
    // returned, and its root view comes from getRoot.
    return ViewDataBinding.<ItemDetailTypeBinding>inflateInternal(inflater, R.layout.item_detail_type, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailTypeBinding>inflateInternal(inflater, R.layout.item_detail_type, null, false, component);
  }

  public static ItemDetailTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_detail_type, because the cast relies on the lookup
    // building the binding for that layout.
    return (ItemDetailTypeBinding)bind(component, view, R.layout.item_detail_type);
  }
}
