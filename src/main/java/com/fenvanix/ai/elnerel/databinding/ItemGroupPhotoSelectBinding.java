/*
 * Declares the group photo select item's image and pro badge, which the constructor stores as
 * given. It also declares the EnhanceInfoBean vm, whose storage is handled by a subclass's setVm.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;

/**
 * Binding for item_group_photo_select: a group-photo style's image and its pro badge, with the
 * style as vm.
 */
public abstract class ItemGroupPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPro;

  @Bindable
  protected EnhanceInfoBean mVm;

  public ItemGroupPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, AppCompatImageView ivPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivPro = ivPro;
  }

  public abstract void setVm(@Nullable EnhanceInfoBean vm);

  @Nullable
  public EnhanceInfoBean getVm() {
    return mVm;
  }
}
