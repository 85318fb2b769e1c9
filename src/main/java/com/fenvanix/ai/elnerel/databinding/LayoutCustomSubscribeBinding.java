/*
 * Holds final references to a subscription layout: close and banner icons, three plan containers,
 * a header RelativeLayout, title and description text, and a ViewPager2 banner. All are assigned
 * once from positional constructor arguments that the subclass forwards unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class LayoutCustomSubscribeBinding extends ViewDataBinding {
  public final android.widget.LinearLayout tabContainer = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tab_container);
  public final AppCompatImageView bannerIcon;
  
  public final ViewPager2 bannerPager;
  
  public final RelativeLayout headerLayout;
  
  public final CustomTextView descText;
  
  public final LinearLayoutCompat monthlyPlan;
  
  public final LinearLayoutCompat lifetimePlan;
  
  public final CustomTextView titleText;
  
  public final LinearLayoutCompat yearlyPlan;
  
  public final AppCompatImageView closeIcon;
  
  /**
   * The three LinearLayoutCompat arguments are matched by position to monthly, yearly, then
   * lifetime. The two image views map to close then banner, and the two text views to title then
   * description. Swapping same-typed arguments compiles silently and binds the wrong view.
   */
  public LayoutCustomSubscribeBinding(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, LinearLayoutCompat paramLinearLayoutCompat1, LinearLayoutCompat paramLinearLayoutCompat2, LinearLayoutCompat paramLinearLayoutCompat3, RelativeLayout paramRelativeLayout, CustomTextView paramCustomTextView1, CustomTextView paramCustomTextView2, ViewPager2 paramViewPager2) {
    super(paramView, 0, paramDataBindingComponent);
    this.closeIcon = paramAppCompatImageView1;
    this.bannerIcon = paramAppCompatImageView2;
    this.monthlyPlan = paramLinearLayoutCompat1;
    this.yearlyPlan = paramLinearLayoutCompat2;
    this.lifetimePlan = paramLinearLayoutCompat3;
    this.headerLayout = paramRelativeLayout;
    this.titleText = paramCustomTextView1;
    this.descText = paramCustomTextView2;
    this.bannerPager = paramViewPager2;
  }
}
