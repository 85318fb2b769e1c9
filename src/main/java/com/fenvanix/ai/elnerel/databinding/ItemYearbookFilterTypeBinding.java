/*
 * Holds final references to a filter-type item's arrow and icon images, filter layout, list,
 * container, name text and divider, plus the tab bean that a subclass writes through setTab. The
 * zero passed to super means no local fields are observed, so only an explicit setTab or
 * invalidateAll changes what is shown. mTab is public and can be replaced, while the view fields
 * are fixed at construction.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemYearbookFilterTypeBinding extends ViewDataBinding {
  /**
   * Last tab given to setTab; executeBindings reads it, and a null value clears the name text.
   */
  public AiYearbookModelTabBean mTab;
  public final AppCompatImageView arrowImage;
  public final AppCompatImageView iconImage;
  public final AppCompatImageView ivBg;
  public final LinearLayoutCompat filterLayout;
  public final RecyclerView list;
  public final RelativeLayout container;
  public final CustomBoldTextView nameText;
  public final View divider;
  public final View vBottom;

  public ItemYearbookFilterTypeBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView arrowImage, AppCompatImageView iconImage, LinearLayoutCompat filterLayout,
      RecyclerView list, RelativeLayout container, CustomBoldTextView nameText, View divider) {
    super(root, 0, bindingComponent);
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.ivBg = this.iconImage;
    this.filterLayout = filterLayout;
    this.list = list;
    this.container = container;
    this.nameText = nameText;
    this.divider = divider;
    this.vBottom = this.divider;
  }

  /**
   * The shown implementation stores the tab and requests a rebind instead of writing the text at
   * once.
   */
  public abstract void setTab(AiYearbookModelTabBean tab);

    public AiYearbookModelTabBean getTab() {
        return mTab;
    }
}
