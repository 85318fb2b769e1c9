/*
 * Holds final references to one list row's views (an icon, three stacked LinearLayoutCompat rows,
 * a nested RecyclerView, a footer row, three text views and a divider) together with the
 * EnhanceCategoryBean the row displays. The constructor only stores the views it is given. The
 * subclass implements setCategory, which decides how the bean reaches the views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.bean.EnhanceCategoryBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemHomeTypeBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivBg = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_bg);
  public final androidx.appcompat.widget.LinearLayoutCompat llAll = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_all);
  public final androidx.appcompat.widget.LinearLayoutCompat llIntro = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_intro);
  public final androidx.appcompat.widget.LinearLayoutCompat llTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_title);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_title);
  public final android.view.View vBottom = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.v_bottom);
  public final AppCompatImageView icon;

  public final LinearLayoutCompat topRow;

  public final LinearLayoutCompat middleRow;

  public final LinearLayoutCompat bottomRow;

  public final RecyclerView itemList;

  public final LinearLayoutCompat footerRow;

  public final CustomTextView subtitleText;

  public final CustomBoldTextView badgeText;

  public final CustomBoldTextView nameText;

  public final View divider;

  /**
   * Holds the last bean passed to setCategory. It is null until the first call, and the subclass
   * reads it when binding.
   */
  public EnhanceCategoryBean mCategory;

  public ItemHomeTypeBinding(DataBindingComponent component, View root,
      AppCompatImageView icon, LinearLayoutCompat topRow, LinearLayoutCompat middleRow,
      LinearLayoutCompat bottomRow, RecyclerView itemList, LinearLayoutCompat footerRow,
      CustomTextView subtitleText, CustomBoldTextView badgeText, CustomBoldTextView nameText,
      View divider) {
    super(root, 0, component);
    this.icon = icon;
    this.topRow = topRow;
    this.middleRow = middleRow;
    this.bottomRow = bottomRow;
    this.itemList = itemList;
    this.footerRow = footerRow;
    this.subtitleText = subtitleText;
    this.badgeText = badgeText;
    this.nameText = nameText;
    this.divider = divider;
  }

  /**
   * Implementations store the bean and schedule a rebind. A null bean is accepted, and in
   * ItemHomeTypeBindingImpl it sets nameText's text to null.
   */
  public abstract void setCategory(EnhanceCategoryBean category);

  /** The older home's section that the row shows: its name stands where the category's does. */
  public com.fenvanix.ai.elnerel.bean.HomeMenuBean mVm;

  public com.fenvanix.ai.elnerel.bean.HomeMenuBean getVm() {
    return mVm;
  }

  public void setVm(com.fenvanix.ai.elnerel.bean.HomeMenuBean vm) {
    mVm = vm;
    if (nameText != null) nameText.setText(vm == null ? null : vm.getName());
  }

  /** The row's list of functions. */
  public RecyclerView getRecyclerView() {
    return itemList;
  }

    public EnhanceCategoryBean getCategory() {
        return mCategory;
    }
}
