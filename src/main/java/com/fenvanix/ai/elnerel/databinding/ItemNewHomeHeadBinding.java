/*
 * Base binding for a header layout that exposes a Banner, a BlurView, a RecyclerView and a plain
 * View named hiddenView. All are final fields assigned once in the constructor, and the 0 passed
 * to the parent means no fields are observed.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import eightbitlab.com.blurview.BlurView;

public abstract class ItemNewHomeHeadBinding extends ViewDataBinding {
    public ItemNewHomeHeadBinding(DataBindingComponent _bindingComponent, View _root,  Banner bannerView, BlurView blurView, RecyclerView   exampleRecyclerView, View hiddenView) {
        super(_root, 0, _bindingComponent);


        this.bannerView = bannerView;


        this.banner = this.bannerView;
        this.blurView = blurView;
        this.recyclerCenter = exampleRecyclerView;
        this.hiddenView = hiddenView;
        this.vSpace = this.hiddenView;
    }

    public final  Banner  bannerView;

    public final Banner banner;
    public final  BlurView  blurView;
    public final  RecyclerView  recyclerCenter;
    public final  View  hiddenView;
    public final View vSpace;

  public static ItemNewHomeHeadBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<ItemNewHomeHeadBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.item_new_home_head, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
