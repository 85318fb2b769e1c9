/*
 * Holds final references to a rule item's left and right icons and its title text, plus the
 * BannerBean mRule that a subclass writes through setRule. The zero passed to super means no local
 * fields are observed.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.BannerBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemYearbookRuleBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public BannerBean mRule;
  public final AppCompatImageView iconLeft;
  public final AppCompatImageView iconRight;
  public final CustomTextView titleText;

  public ItemYearbookRuleBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView iconLeft, AppCompatImageView iconRight, CustomTextView titleText) {
    super(root, 0, bindingComponent);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
  }

  public abstract void setRule(BannerBean rule);

    public BannerBean getRule() {
        return mRule;
    }
}
