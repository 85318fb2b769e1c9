/*
 * Holds final references to twenty-one views of a profile screen, including five SettingItemView
 * entries and one NestedScrollView. All of them are supplied positionally by a subclass and
 * assigned once. Nothing here reads or changes them afterwards, so the object serves as a fixed
 * set of view handles on top of ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.SettingItemView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView protogenIconThree = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.protogen_icon_three);
  public final androidx.appcompat.widget.AppCompatImageView protogenIconTwo = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.protogen_icon_two);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView cretidBoldTwo = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cretid_bold_two);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView stepsBold = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.steps_bold);
  public final com.fenvanix.ai.elnerel.view.SettingItemView btnProvince = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.btn_province);
  public final androidx.appcompat.widget.AppCompatImageView clear = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.clear);
  public final androidx.cardview.widget.CardView cvFwa = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cv_fwa);
  public final androidx.cardview.widget.CardView cvNormal = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cv_normal);
  public final androidx.appcompat.widget.AppCompatImageView ivIdentityModify = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_identity_modify);
  public final androidx.appcompat.widget.LinearLayoutCompat llMyFeatures = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_my_features);
  public final androidx.appcompat.widget.LinearLayoutCompat llOrder = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_order);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvBenefits = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_benefits);
  public final androidx.appcompat.widget.LinearLayoutCompat tvSetting = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_setting);

  public final AppCompatImageView profileIconOne;

  public final AppCompatImageView profileIconTwo;

  public final AppCompatImageView profileIconThree;

  public final SettingItemView profileSettingOne;

  public final LinearLayoutCompat profileRowOne;

  public final SettingItemView profileSettingTwo;

  public final SettingItemView profileSettingThree;

  public final LinearLayoutCompat profileRowTwo;

  public final SettingItemView profileSettingFour;

  public final SettingItemView profileSettingFive;

  public final RelativeLayout rlDiscord;

  public final NestedScrollView profileScroll;

  public final RelativeLayout rlNormalView;

  public final LinearLayoutCompat profileRowThree;

  public final RelativeLayout rlVipView;

  public final LinearLayoutCompat profileRowFour;

  public final CustomBoldTextView profileBoldOne;

  public final CustomBoldTextView profileBoldTwo;

  public final CustomBoldTextView profileBoldThree;

  public final CustomBoldTextView profileBoldFour;

  public final CustomTextView profileText;

  /**
   * Same-typed parameters alternate with others (settingOne, rowOne, settingTwo and so on), and
   * four CustomBoldTextView arrive back to back. Argument order is therefore the only thing that
   * matches views to fields, and FragmentProfileBindingImpl forwards them unchanged in this order.
   */
  public FragmentProfileBinding(DataBindingComponent profile, View root,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      SettingItemView settingOne, LinearLayoutCompat rowOne, SettingItemView settingTwo,
      SettingItemView settingThree, LinearLayoutCompat rowTwo, SettingItemView settingFour,
      SettingItemView settingFive, RelativeLayout containerOne, NestedScrollView scrollView,
      RelativeLayout containerTwo, LinearLayoutCompat rowThree, RelativeLayout containerThree,
      LinearLayoutCompat rowFour, CustomBoldTextView boldOne, CustomBoldTextView boldTwo,
      CustomBoldTextView boldThree, CustomBoldTextView boldFour, CustomTextView text) {
    // Must come before the assignments; it passes root, 0 and profile to ViewDataBinding.
    super(root, 0, profile);
    this.profileIconOne = iconOne;
    this.profileIconTwo = iconTwo;
    this.profileIconThree = iconThree;
    this.profileSettingOne = settingOne;
    // Rows and settings are interleaved in the parameter list, and the assignments follow that
    // interleaving rather than grouping by type, so a new parameter must be placed to match.
    this.profileRowOne = rowOne;
    this.profileSettingTwo = settingTwo;
    this.profileSettingThree = settingThree;
    this.profileRowTwo = rowTwo;
    this.profileSettingFour = settingFour;
    this.profileSettingFive = settingFive;
    this.rlDiscord = containerOne;
    this.profileScroll = scrollView;
    this.rlNormalView = containerTwo;
    this.profileRowThree = rowThree;
    this.rlVipView = containerThree;
    this.profileRowFour = rowFour;
    this.profileBoldOne = boldOne;
    this.profileBoldTwo = boldTwo;
    this.profileBoldThree = boldThree;
    this.profileBoldFour = boldFour;
    this.profileText = text;
  }
}
