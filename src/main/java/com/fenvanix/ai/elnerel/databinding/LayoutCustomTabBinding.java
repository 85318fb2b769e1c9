/*
 * Wraps a single Material TabLayout as a final field, set once by the constructor that the
 * subclass calls with its own arguments unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class LayoutCustomTabBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  
  public LayoutCustomTabBinding(DataBindingComponent paramDataBindingComponent, View paramView, TabLayout paramTabLayout) {
    super(paramView, 0, paramDataBindingComponent);
    this.tabLayout = paramTabLayout;
  }
}
