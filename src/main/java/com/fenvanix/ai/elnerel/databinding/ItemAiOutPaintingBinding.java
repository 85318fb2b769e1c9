/*
 * Binds the item_ai_out_painting layout to an image view and a bold title, and carries one
 * bindable variable, vm, of type AIOutPaintingBean. The inflate overloads and bind produce the
 * concrete subclass for this layout. setVm is left to that subclass, while getVm reads back the
 * protected mVm field, which is null until set.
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

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.AIOutPaintingBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemAiOutPaintingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @Bindable
  protected AIOutPaintingBean mVm;

  /**
   * Both views arrive already resolved from the subclass's slot array, and the binding holds them
   * for its lifetime.
   */
  public ItemAiOutPaintingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, CustomBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable AIOutPaintingBean vm);

  @Nullable
  public AIOutPaintingBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAiOutPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiOutPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is passed straight to the inflater; with a null root it has no effect.
    return ViewDataBinding.<ItemAiOutPaintingBinding>inflateInternal(inflater, R.layout.item_ai_out_painting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAiOutPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiOutPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above but with no parent and no attaching, so the caller must add the
    // root view itself.
    return ViewDataBinding.<ItemAiOutPaintingBinding>inflateInternal(inflater, R.layout.item_ai_out_painting, null, false, bindingComponent);
  }

  public static ItemAiOutPaintingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiOutPaintingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses the binding already stored on the view when there is one.
    return (ItemAiOutPaintingBinding)bind(bindingComponent, view, R.layout.item_ai_out_painting);
  }
}
