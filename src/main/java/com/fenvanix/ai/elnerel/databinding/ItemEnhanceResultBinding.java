/*
 * Abstract binding base that holds five views of an item layout in public final fields, each set
 * once by the constructor. It passes 0 as the local field count, so no observable fields are
 * tracked at this level.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemEnhanceResultBinding extends ViewDataBinding  {
  public final androidx.appcompat.widget.AppCompatImageView ivComplete = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_complete);
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.AppCompatImageView ivVip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip);

    /**
     * Each argument is assigned by its position, so subclasses must pass the views in this same
     * order.
     */
    public ItemEnhanceResultBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, RelativeLayout container, CustomTextView label) {
        super(view, 0, bindingComponent);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.container = container;
        this.label = label;
    }

    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final RelativeLayout container;
    public final CustomTextView label;

}
