/*
 * Holds the coins record screen's views: a ConstraintLayout, a TabLayout and a ViewPager2. The
 * constructor stores each view once in a final field, taking them from the subclass's mapped
 * views. Unlike the sibling bindings that take a view model, this one declares no view model
 * field, and it passes 0 to super.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCoinsRecordBinding extends ViewDataBinding {
  public final ConstraintLayout main;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public ActivityCoinsRecordBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout constraintLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_root, 0, _bindingComponent);
    this.main = constraintLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
