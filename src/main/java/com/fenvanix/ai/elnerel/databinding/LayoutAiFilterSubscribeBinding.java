/*
 * Holds final references to the views of a subscription panel: a banner with its indicator, the
 * top, bottom and content layouts, two recycler lists, and the action, price, note, subtitle and
 * title texts. No variables are declared, and zero local fields go to the super constructor. All
 * content therefore has to be set on these views directly by the code that owns the binding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomIndicatorView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

public abstract class LayoutAiFilterSubscribeBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor and is final, so callers can keep these
   * references for the whole life of the binding.
   */
  public final Banner banner;
  public final CustomIndicatorView indicator;
  public final RelativeLayout topLayout;
  public final LinearLayoutCompat bottomLayout;
  public final RelativeLayout contentLayout;
  public final RecyclerView firstList;
  public final RecyclerView secondList;
  public final CustomBoldTextView actionText;
  public final CustomBoldTextView priceText;
  public final CustomTextView noteText;
  public final CustomBoldTextView subtitleText;
  public final CustomBoldTextView titleText;

  public LayoutAiFilterSubscribeBinding(DataBindingComponent bindingComponent, View root,
      Banner banner, CustomIndicatorView indicator, RelativeLayout topLayout,
      LinearLayoutCompat bottomLayout, RelativeLayout contentLayout, RecyclerView firstList,
      RecyclerView secondList, CustomBoldTextView actionText, CustomBoldTextView priceText,
      CustomTextView noteText, CustomBoldTextView subtitleText, CustomBoldTextView titleText) {
    // Passing 0 local fields means the binding registers no observers, so none of these views
    // update on their own.
    super(root, 0, bindingComponent);
    this.banner = banner;
    this.indicator = indicator;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.actionText = actionText;
    this.priceText = priceText;
    this.noteText = noteText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
