/*
 * Abstract binding for a yearbook filter item that exposes a Banner, an image view and an overlay
 * view as final fields, set once in the constructor. With a local field count of 0, it tracks no
 * observable values.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class ItemYearbookFilterBannerBinding extends ViewDataBinding {
    public final Banner banner;
    public final AppCompatImageView imageView;
    public final View overlay;

    public ItemYearbookFilterBannerBinding(DataBindingComponent bindingComponent, View root
        , Banner banner
        , AppCompatImageView imageView
        , View overlay
        ) {
        super(root, 0, bindingComponent);
        this.banner = banner;
        this.imageView = imageView;
        this.overlay = overlay;
    }

  public static ItemYearbookFilterBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemYearbookFilterBannerBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.item_yearbook_filter_banner, root,
        attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
