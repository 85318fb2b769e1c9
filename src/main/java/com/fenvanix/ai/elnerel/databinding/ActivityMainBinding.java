/*
 * Abstract binding base for the main screen. It holds a LinearLayoutCompat, a RelativeLayout, a
 * CustomTabLayout, a separator View and a ViewPager2 as final fields, set once by the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final android.widget.FrameLayout contentFrame = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.content_frame);
  public final androidx.appcompat.widget.LinearLayoutCompat llYearbookTips = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.linear_layout5);

    public final  androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    public final  android.widget.RelativeLayout main;
    public final  android.view.View separatorView ;
    public final  com.fenvanix.ai.elnerel.view.CustomTabLayout tabLayout;
    public final  androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The parameter order puts tabLayout before separatorView, unlike the field declarations, so
   * callers must follow this parameter list.
   */
  public ActivityMainBinding(

      androidx.databinding.DataBindingComponent bindingComponent, View root,
    androidx.appcompat.widget.LinearLayoutCompat linearLayout,
    android.widget.RelativeLayout relativeLayout,
    com.fenvanix.ai.elnerel.view.CustomTabLayout tabLayout,
    android.view.View separatorView,
    androidx.viewpager2.widget.ViewPager2 viewPager
) {
    // Passes 0, like the other bindings without an included binding.
    super(root, 0, bindingComponent);
    this.linearLayout = linearLayout;
    this.main = relativeLayout;
    this.tabLayout = tabLayout;
    this.separatorView = separatorView;
    this.viewPager = viewPager;
  }
}
