/*
 * Binds the item_ai_group_photos_recode layout to a RecyclerView and three text views, and carries
 * one bindable variable, vm, that holds an AiYearbookResultBean. Views are built through inflate
 * or attached through bind, and the concrete subclass then maps the tree and implements setVm. The
 * variable lives in the protected field mVm, which getVm reads back and which is null until
 * something is set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemAiGroupPhotosRecodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvBeforeDay;

  @NonNull
  public final CustomBoldTextView tvData;

  @NonNull
  public final CustomTextView tvTime;

  @Bindable
  protected AiYearbookResultBean mVm;

  /**
   * Receives views already resolved by the subclass; nothing here gives the RecyclerView an
   * adapter or layout manager.
   */
  public ItemAiGroupPhotosRecodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CustomTextView tvBeforeDay,
      CustomBoldTextView tvData, CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvBeforeDay = tvBeforeDay;
    this.tvData = tvData;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the subclass; null is accepted and stored as is.
   */
  public abstract void setVm(@Nullable AiYearbookResultBean vm);

  @Nullable
  public AiYearbookResultBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAiGroupPhotosRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiGroupPhotosRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates with the given component, which may be null; the returned object is the subclass
    // chosen for this layout id.
    return ViewDataBinding.<ItemAiGroupPhotosRecodeBinding>inflateInternal(inflater, R.layout.item_ai_group_photos_recode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAiGroupPhotosRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiGroupPhotosRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAiGroupPhotosRecodeBinding>inflateInternal(inflater, R.layout.item_ai_group_photos_recode, null, false, bindingComponent);
  }

  public static ItemAiGroupPhotosRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiGroupPhotosRecodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemAiGroupPhotosRecodeBinding)bind(bindingComponent, view, R.layout.item_ai_group_photos_recode);
  }
}
