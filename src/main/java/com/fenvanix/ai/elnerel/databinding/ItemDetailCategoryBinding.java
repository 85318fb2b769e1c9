/*
 * Abstract binding base for a detail category item. It holds an icon, a root layout, a title and a
 * subtitle as final fields, assigned once in the constructor with zero local fields passed to the
 * parent. The menu bean the implementation displays is kept in mMenu, and setMenu is the abstract
 * entry point for supplying it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.DetailMenuBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemDetailCategoryBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final android.widget.RelativeLayout rlImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_image);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTag = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_tag);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTagBold = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_tag_bold);
  /**
   * The last menu given to setMenu. It may be null, and the implementation reads it on each
   * refresh.
   */
  public DetailMenuBean mMenu;

  public final AppCompatImageView icon;

  public final RelativeLayout rootLayout;

  public final CustomBoldTextView subtitleText;

  public final CustomBoldTextView titleText;

  public ItemDetailCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, RelativeLayout rootLayout, CustomBoldTextView subtitleText,
      CustomBoldTextView titleText) {
    super(_root, 0, _bindingComponent);
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the menu, marks bit 0x1 dirty, and then calls d() and t().
   */
  public abstract void setMenu(DetailMenuBean menu);

    public DetailMenuBean getMenu() {
        return mMenu;
    }
}
