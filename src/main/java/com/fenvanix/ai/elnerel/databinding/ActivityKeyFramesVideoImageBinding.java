/*
 * Abstract binding base for the key-frames video image screen. It holds ten views and an included
 * title binding as final fields, plus a mutable mViewModel that the implementing class assigns.
 * The constructor only stores what it is given, so the parameter order alone decides which view
 * lands in which field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.viewModel.KeyFramesVideoImageViewModel;

public abstract class ActivityKeyFramesVideoImageBinding extends ViewDataBinding {

    /**
     * Not final and left null here; the implementing class's x assigns it and executeBindings
     * reads it.
     */
    public KeyFramesVideoImageViewModel mViewModel;
    public final  com.fenvanix.ai.elnerel.view.CustomLoadingView cbLoading;
    public final  androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final  com.fenvanix.ai.elnerel.view.SparkButtonView sparkButton;
    public final  android.widget.RelativeLayout container;
    /**
     * This is an included layout's binding rather than a view; invalidation, pending checks, the
     * lifecycle owner and the view model are all forwarded to it.
     */
    public final  com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBinding titleBinding;
    public final  androidx.constraintlayout.widget.ConstraintLayout main;
    public final  androidx.recyclerview.widget.RecyclerView recyclerView;
    public final  com.fenvanix.libMvvm.view.CustomTextView firstText;
    public final  com.fenvanix.libMvvm.view.CustomTextView secondText;
    public final  com.fenvanix.libMvvm.view.CustomTextView tvVideoBalanceHint;

  public ActivityKeyFramesVideoImageBinding(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      com.fenvanix.ai.elnerel.view.CustomLoadingView loadingView,
      androidx.appcompat.widget.AppCompatCheckBox checkBox,
      com.fenvanix.ai.elnerel.view.SparkButtonView sparkButton,
      android.widget.RelativeLayout container,
      com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBinding titleBinding,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.fenvanix.libMvvm.view.CustomTextView firstText,
      com.fenvanix.libMvvm.view.CustomTextView secondText,
      com.fenvanix.libMvvm.view.CustomTextView thirdText) {

    // Passes 1 where the bindings without an included binding pass 0, in line with the single
    // local field id 0 that the implementing class's q routes to this title binding.
    super(root, 1, bindingComponent);
  this.cbLoading = loadingView;
  this.checkBox = checkBox;
  this.sparkButton = sparkButton;
  this.container = container;
  this.titleBinding = titleBinding;
  this.main = constraintLayout;
  this.recyclerView = recyclerView;
  this.firstText = firstText;
      this.secondText = secondText;
      this.tvVideoBalanceHint = thirdText;
  }
}
