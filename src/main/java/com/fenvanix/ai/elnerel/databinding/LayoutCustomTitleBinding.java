/*
 * Holds final references to a title bar layout: a root and an action LinearLayoutCompat, back,
 * share, menu and right icons, and bold title and subtitle texts. Alongside these it carries a
 * mutable BaseTitleViewModel field whose setter is left to subclasses. Its constructor hands the
 * base class 11, where the other bindings in this package pass 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class LayoutCustomTitleBinding extends ViewDataBinding {
  public final com.fenvanix.libMvvm.view.CustomBoldTextView barTitleView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.bar_title_view);
   public final AppCompatImageView backIcon;
   
   public final LinearLayoutCompat actionContainer;
   
   public final LinearLayoutCompat titleRoot;
   
   public final AppCompatImageView rightIcon;
   
   public final AppCompatImageView shareIcon;
   
   /**
    * Not final and not set in the constructor, so it is null right after construction.
    */
   public BaseTitleViewModel viewModel;
   
   public final CustomBoldTextView titleText;
   
   public final CustomBoldTextView subtitleText;
   
   public final AppCompatImageView menuIcon;
   
   public abstract void setViewModel(BaseTitleViewModel paramBaseTitleViewModel);
   
   /**
    * The two LinearLayoutCompat arguments go root first and action container last. The four icons
    * go back, share, menu, right, and the texts go title then subtitle.
    */
   public LayoutCustomTitleBinding(DataBindingComponent paramDataBindingComponent, View paramView, LinearLayoutCompat paramLinearLayoutCompat1, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, AppCompatImageView paramAppCompatImageView4, LinearLayoutCompat paramLinearLayoutCompat2, CustomBoldTextView paramCustomBoldTextView1, CustomBoldTextView paramCustomBoldTextView2) {
      super(paramView, 11, paramDataBindingComponent);
      this.titleRoot = paramLinearLayoutCompat1;
      this.backIcon = paramAppCompatImageView1;
      this.shareIcon = paramAppCompatImageView2;
      this.menuIcon = paramAppCompatImageView3;
      this.rightIcon = paramAppCompatImageView4;
      this.actionContainer = paramLinearLayoutCompat2;
      this.titleText = paramCustomBoldTextView1;
      this.subtitleText = paramCustomBoldTextView2;
   }
}
