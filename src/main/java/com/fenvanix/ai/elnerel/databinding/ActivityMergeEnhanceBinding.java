/*
 * Abstract binding base for the merge-enhance screen. It holds twenty views and one included item
 * binding as final fields, plus a mutable MergeEnhanceViewModel. The constructor only stores what
 * it receives, so each view's place is fixed by parameter order alone, and that order differs from
 * the field declarations around the tab layout. The viewModel field is left null by this
 * constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenvanix.ai.elnerel.viewModel.MergeEnhanceViewModel;

public abstract class ActivityMergeEnhanceBinding extends ViewDataBinding {
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvHd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_hd);
  public final androidx.cardview.widget.CardView cdImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cd_image);
  public final androidx.cardview.widget.CardView cdOrigin = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cd_origin);
  public final com.fenvanix.ai.elnerel.view.ImageLoadingView imageLoading = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.image_loading);
  public final androidx.appcompat.widget.AppCompatImageView ivCompare = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_compare);
  public final androidx.appcompat.widget.AppCompatImageView ivReport = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.imgReport);
  public final androidx.recyclerview.widget.RecyclerView recyclerFilter = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.recycler_filter);
  public final androidx.recyclerview.widget.RecyclerView recyclerWardrobe = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.recycler_wardrobe);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvNew = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_new);

    public final  com.fenvanix.ai.elnerel.view.CustomLoadingView loadingView;

    public final com.fenvanix.ai.elnerel.view.CustomLoadingView cbLoading;
    public final  com.fenvanix.ai.elnerel.view.CoinsButtonView cbvStart;
    public final  androidx.cardview.widget.CardView cardView1;
    public final  androidx.cardview.widget.CardView cardView2;
    public final  com.fenvanix.ai.elnerel.view.ImageLoadingView imageLoadingView1;
    public final  androidx.appcompat.widget.AppCompatImageView imageView1;
    public final  androidx.appcompat.widget.AppCompatImageView imageView2;
    public final  com.fenvanix.ai.elnerel.view.ImageLoadingView imageLoadingView2;
    public final  androidx.appcompat.widget.AppCompatImageView imageView3;
    public final  com.fenvanix.ai.elnerel.view.LimitBlurView limitBlurView;
    public final  androidx.appcompat.widget.LinearLayoutCompat linearLayout1;
    public final  androidx.appcompat.widget.LinearLayoutCompat linearLayout2;
    /**
     * Holds the binding of an included layout rather than a view, so its contents change through
     * that binding's own methods.
     */
    public final  com.fenvanix.ai.elnerel.databinding.ItemFigurineLayout1Binding itemBinding;
    public final  androidx.cardview.widget.CardView cardView3;
    public final  android.widget.RelativeLayout main;
    /**
     * Declared here, but the constructor takes it third from last, after linearLayout3, and
     * callers must pass it there.
     */
    public final  TabLayout tabLayout;
    public final  androidx.recyclerview.widget.RecyclerView recyclerView1;
    public final  androidx.recyclerview.widget.RecyclerView recyclerView2;
    public final  androidx.appcompat.widget.LinearLayoutCompat linearLayout3;
    public final  com.fenvanix.libMvvm.view.CustomBoldTextView boldText1;
    public final  com.fenvanix.libMvvm.view.CustomBoldTextView boldText2;

    /**
     * Named viewModel rather than mViewModel as in the other bindings, and not final.
     */
    public MergeEnhanceViewModel viewModel;
  /**
   * Same-typed arguments are matched by position only: the two ImageLoadingViews, three
   * AppCompatImageViews, three CardViews, three LinearLayoutCompats, two RecyclerViews and two
   * CustomBoldTextViews would still compile if swapped, and they would land in the wrong fields.
   */
  public ActivityMergeEnhanceBinding(

      androidx.databinding.DataBindingComponent bindingComponent, View root,
      com.fenvanix.ai.elnerel.view.CustomLoadingView loadingView,
      com.fenvanix.ai.elnerel.view.CoinsButtonView coinsButton,
      androidx.cardview.widget.CardView cardView1,
      androidx.cardview.widget.CardView cardView2,
      com.fenvanix.ai.elnerel.view.ImageLoadingView imageLoadingView1,
      androidx.appcompat.widget.AppCompatImageView imageView1,
      androidx.appcompat.widget.AppCompatImageView imageView2,
      com.fenvanix.ai.elnerel.view.ImageLoadingView imageLoadingView2,
      androidx.appcompat.widget.AppCompatImageView imageView3,
      com.fenvanix.ai.elnerel.view.LimitBlurView limitBlurView,
      androidx.appcompat.widget.LinearLayoutCompat linearLayout1,
      androidx.appcompat.widget.LinearLayoutCompat linearLayout2,
      com.fenvanix.ai.elnerel.databinding.ItemFigurineLayout1Binding itemBinding,
      androidx.cardview.widget.CardView cardView3,
      android.widget.RelativeLayout relativeLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView1,
      androidx.recyclerview.widget.RecyclerView recyclerView2,
      androidx.appcompat.widget.LinearLayoutCompat linearLayout3,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.fenvanix.libMvvm.view.CustomBoldTextView boldText1,
      com.fenvanix.libMvvm.view.CustomBoldTextView boldText2) {

    // Passes 1, as KeyFramesVideoImageBinding does with its one included binding, whereas the
    // bindings with no included binding pass 0.
    super(root, 1, bindingComponent);
  this.loadingView = loadingView;
  this.cbLoading = this.loadingView;
  this.cbvStart = coinsButton;
  this.cardView1 = cardView1;
  this.cardView2 = cardView2;
  this.imageLoadingView1 = imageLoadingView1;
  this.imageView1 = imageView1;
  this.imageView2 = imageView2;
  this.imageLoadingView2 = imageLoadingView2;
  this.imageView3 = imageView3;
  this.limitBlurView = limitBlurView;
  this.linearLayout1 = linearLayout1;
  this.linearLayout2 = linearLayout2;
  this.itemBinding = itemBinding;
  this.cardView3 = cardView3;
  this.main = relativeLayout;
  this.recyclerView1 = recyclerView1;
  this.recyclerView2 = recyclerView2;
  this.linearLayout3 = linearLayout3;
  this.tabLayout = tabLayout;
  this.boldText1 = boldText1;
  this.boldText2 = boldText2;
  }
}
