/*
 * Holds final references to an icon and a title text view for one rule item, plus the BannerBean
 * whose title the item shows. The constructor stores the two views, and the subclass's setBanner
 * decides how the bean reaches them.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.BannerBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemImageToVideoRuleBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final AppCompatImageView icon;

  public final CustomTextView titleText;

  /**
   * Holds the last bean passed to setBanner. It is null until the first call and is read by the
   * subclass during binding.
   */
  public BannerBean mBanner;

  public ItemImageToVideoRuleBinding(DataBindingComponent component, View root,
      AppCompatImageView icon, CustomTextView titleText) {
    super(root, 0, component);
    this.icon = icon;
    this.titleText = titleText;
  }

  public abstract void setBanner(BannerBean banner);

    public BannerBean getBanner() {
        return mBanner;
    }
}
