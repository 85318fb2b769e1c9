/*
 * Holds the views of a detail item layout (cover image, icon image, content container, title text)
 * together with the EnhanceInfoBean they show. The concrete subclass assigns the bean through
 * setEnhanceInfo and copies its title into titleText.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemDetailVideoBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.AppCompatImageView ivVip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip);
  /**
   * Written by setEnhanceInfo and read each time the subclass pushes values to the views; a null
   * bean makes the title text receive null.
   */
  public EnhanceInfoBean mEnhanceInfo;

  public final AppCompatImageView coverImage;

  public final AppCompatImageView iconImage;

  public final LinearLayoutCompat contentLayout;

  public final CustomTextView titleText;

  public ItemDetailVideoBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView coverImage, AppCompatImageView iconImage,
      LinearLayoutCompat contentLayout, CustomTextView titleText) {
    // The middle argument is the local field count; zero means the subclass's q() has no local
    // field ids to route.
    super(_root, 0, _bindingComponent);
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public abstract void setEnhanceInfo(EnhanceInfoBean enhanceInfo);

  public EnhanceInfoBean getEnhanceInfo() {
    return mEnhanceInfo;
  }
}
