/*
 * Provides typed access to the views of the `R.layout.item_message` row and to the `MessageBean`
 * shown in it. The static `inflate` overloads create a new row from that layout, and `bind`
 * attaches to a row view that already exists. The abstract `setMsg` leaves the work of pushing
 * message data into the views to a subclass.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.MessageBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView isRead;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Holds the message last passed to `setMsg`, which `getMsg` returns; it may be null.
   */
  @Bindable
  protected MessageBean mMsg;

  /**
   * A subclass passes in views already located in the inflated layout; `_localFieldCount` is the
   * number of observable fields the binding watches.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView isRead, RecyclerView rvPic, CustomTextView tvContent,
      CustomTextView tvTime, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isRead = isRead;
    this.rvPic = rvPic;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the message in `mMsg` and schedule a rebind of the views.
   */
  public abstract void setMsg(@Nullable MessageBean msg);

  @Nullable
  public MessageBean getMsg() {
    return mMsg;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as does every non-deprecated overload here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an `item_message` layout, because the result is cast to this
    // type.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
