/*
 * Declares the base binding for a goods or price list item. It exposes seven views and a bindable
 * PayListBean, and offers static factories for the item_photo_goods layout. The overloads without
 * a component use DataBindingUtil's default component and delegate to the deprecated overloads
 * that call inflateInternal or bind. A subclass implements setVm and decides how the bean reaches
 * the views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.PayListBean;
import com.fenvanix.libMvvm.view.MyBoldTextView;

public abstract class ItemPhotoGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final MyBoldTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final MyBoldTextView tvTitle;

  /**
   * Set only through the subclass's setVm. getVm returns it as it is, and the value is null until
   * a bean is given.
   */
  @Bindable
  protected PayListBean mVm;

  /**
   * The views arrive in the parameter order shown, which need not match their order in the layout.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public ItemPhotoGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llPrice, RelativeLayout rlBg, AppCompatTextView tvOriginPrice,
      MyBoldTextView tvPrice, AppCompatTextView tvTag, AppCompatTextView tvTime,
      MyBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrice = llPrice;
    this.rlBg = rlBg;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable PayListBean vm);

  @Nullable
  public PayListBean getVm() {
    return mVm;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated item is added to root.
   */
  @NonNull
  public static ItemPhotoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoGoodsBinding>inflateInternal(inflater, R.layout.item_photo_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters on the item's root are not applied.
   */
  @NonNull
  public static ItemPhotoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoGoodsBinding>inflateInternal(inflater, R.layout.item_photo_goods, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_photo_goods. The cast in the next overload
   * assumes that layout.
   */
  public static ItemPhotoGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoGoodsBinding)bind(component, view, R.layout.item_photo_goods);
  }
}
