/*
 * Abstract binding base for a crop option item, holding an icon, a root layout and an adjust-title
 * text view as final fields set once in the constructor. The OperaMenuBean to display is kept in
 * mOperaMenu and supplied through the abstract setOperaMenu.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.OperaMenuBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemDetailCropBinding extends ViewDataBinding {
  public final android.view.View viewBg = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_bg);
  public final androidx.appcompat.widget.AppCompatImageView ivIcon = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_icon);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvName = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_name);
  /**
   * The last bean passed to setOperaMenu; it may be null, and the implementation reads it whenever
   * it refreshes.
   */
  public OperaMenuBean mOperaMenu;

  public final AppCompatImageView icon;

  public final RelativeLayout rootLayout;

  public final CustomTextView adjustTitleText;

  public ItemDetailCropBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, RelativeLayout rootLayout, CustomTextView adjustTitleText) {
    super(_root, 0, _bindingComponent);
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.adjustTitleText = adjustTitleText;
  }

  /**
   * The implementation stores the bean, sets dirty bit 0x1, and calls d() and then t().
   */
  public abstract void setOperaMenu(OperaMenuBean operaMenu);

    public OperaMenuBean getOperaMenu() {
        return mOperaMenu;
    }
}
