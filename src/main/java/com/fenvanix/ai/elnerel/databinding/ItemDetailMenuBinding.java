/*
 * Abstract binding base for a detail menu item that exposes four icons, two relative layouts, a
 * constraint root layout and a title view as final fields. All of them are assigned once in the
 * constructor, which passes zero local fields to the parent. The EnhanceInfoBean whose title is
 * shown is kept in mEnhanceInfo and supplied through the abstract setEnhanceInfo.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemDetailMenuBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivFilterImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_filter_image);
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.AppCompatImageView ivVip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip);
  public final androidx.appcompat.widget.AppCompatImageView ivVipFilter = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip_filter);
  public final android.widget.RelativeLayout rlFilterImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_filter_image);
  public final android.widget.RelativeLayout rlImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_image);
  /**
   * The last bean passed to setEnhanceInfo; it may be null, and the implementation reads its title
   * on refresh.
   */
  public EnhanceInfoBean mEnhanceInfo;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatImageView fourthIcon;

  public final RelativeLayout secondLayout;

  public final RelativeLayout fourthLayout;

  public final ConstraintLayout rootLayout;

  public final CustomTextView titleText;

  /**
   * The parameters are assigned to fields in the same order they are declared, with no null
   * checks.
   */
  public ItemDetailMenuBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatImageView fourthIcon, RelativeLayout secondLayout, RelativeLayout fourthLayout,
      ConstraintLayout rootLayout, CustomTextView titleText) {
    super(_root, 0, _bindingComponent);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.secondLayout = secondLayout;
    this.fourthLayout = fourthLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the bean, raises dirty bit 0x1, and calls d() followed by t().
   */
  public abstract void setEnhanceInfo(EnhanceInfoBean enhanceInfo);

    public EnhanceInfoBean getEnhanceInfo() {
        return mEnhanceInfo;
    }
}
