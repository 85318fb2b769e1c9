/*
 * Abstract binding that stores final references to two image views, a frame layout, a relative
 * layout and a plain view from one layout, each assigned once in the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCustomAnimBinding extends ViewDataBinding {
  public final AppCompatImageView firstImage;

  public final FrameLayout frameContainer;

  public final RelativeLayout relativeContainer;

  public final AppCompatImageView secondImage;

  /**
   * Typed as a plain View, so widget-specific calls on it need a cast.
   */
  public final View overlayView;

  public ItemCustomAnimBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView firstImage, AppCompatImageView secondImage, FrameLayout frameContainer,
      RelativeLayout relativeContainer, View overlayView) {
    // Passes 0, as no included binding or observed field exists here.
    super(_root, 0, _bindingComponent);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.frameContainer = frameContainer;
    this.relativeContainer = relativeContainer;
    this.overlayView = overlayView;
  }

    public static ItemCustomAnimBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCustomAnimBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.item_custom_anim, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
