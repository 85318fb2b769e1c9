/*
 * Holds final references to the views of a coin button layout: two constraint layouts, three image
 * views, a linear container and four text views in bold and regular styles. The constructor takes
 * them in a fixed positional order and stores each one once. Subclasses pass their arguments
 * through unchanged, so callers must supply the views in exactly that order.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class LayoutCoinsButtonBinding extends ViewDataBinding {
  public final AppCompatImageView centerIcon;
  
  public final AppCompatImageView rightIcon;
  
  public final LinearLayoutCompat buttonContainer;
  
  public final ConstraintLayout topLayout;
  
  public final AppCompatImageView leftIcon;
  
  public final ConstraintLayout bottomLayout;
  
  public final CustomBoldTextView titleText;
  
  public final CustomTextView subtitleText;
  
  public final CustomTextView badgeText;
  
  public final CustomBoldTextView priceText;
  
  /**
   * Parameter order differs from field declaration order. The two ConstraintLayouts come first
   * (top, then bottom), followed by the left, center and right icons, the container, then title,
   * subtitle, badge and price text. Swapping two arguments of the same type still compiles but
   * wires the wrong view.
   */
  public LayoutCoinsButtonBinding(DataBindingComponent paramDataBindingComponent, View paramView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, LinearLayoutCompat paramLinearLayoutCompat, CustomBoldTextView paramCustomBoldTextView1, CustomTextView paramCustomTextView1, CustomTextView paramCustomTextView2, CustomBoldTextView paramCustomBoldTextView2) {
    super(paramView, 0, paramDataBindingComponent);
    this.topLayout = paramConstraintLayout1;
    this.bottomLayout = paramConstraintLayout2;
    this.leftIcon = paramAppCompatImageView1;
    this.centerIcon = paramAppCompatImageView2;
    this.rightIcon = paramAppCompatImageView3;
    this.buttonContainer = paramLinearLayoutCompat;
    this.titleText = paramCustomBoldTextView1;
    this.subtitleText = paramCustomTextView1;
    this.badgeText = paramCustomTextView2;
    this.priceText = paramCustomBoldTextView2;
  }
}
