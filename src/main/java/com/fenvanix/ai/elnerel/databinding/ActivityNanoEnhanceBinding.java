/*
 * Abstract holder for the NanoEnhance screen: the constructor takes eleven resolved views and
 * stores each in a public final field, after passing root and component to ViewDataBinding with 0
 * as the middle argument. These are a banner, a loading view, two CoinsButtonViews, a
 * LinearLayoutCompat, three RelativeLayouts, two RecyclerViews and a CustomTextView. The mutable
 * viewModel field is assigned by the subclass's x() and read in its e().
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.NanoEnhanceViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

public abstract class ActivityNanoEnhanceBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout main = (android.widget.RelativeLayout) getRoot();
  public final com.fenvanix.ai.elnerel.view.CoinsButtonView cbvMultiply = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cbv_multiply);
  public final com.fenvanix.ai.elnerel.view.CoinsButtonView cbvSingle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cbv_single);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_title);
  public final androidx.recyclerview.widget.RecyclerView recyclerDemo = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.recycler_demo);
    public final Banner banner;
    public final CustomLoadingView loadingView;
    public final CustomLoadingView cbLoading;
    public final CoinsButtonView firstCoinsButton;
    public final CoinsButtonView secondCoinsButton;
    public final LinearLayoutCompat linearLayout;
    public final RelativeLayout firstRelativeLayout;
    public final RelativeLayout secondRelativeLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final RelativeLayout rootLayout;
    public final CustomTextView textView;

    /**
     * Null until x() stores one.
     */
    public NanoEnhanceViewModel viewModel;

    /**
     * Several parameters share a type (two CoinsButtonViews, three RelativeLayouts, two
     * RecyclerViews), so a swapped argument compiles and only wires the wrong view at run time;
     * the subclass call must keep this exact order.
     */
    public ActivityNanoEnhanceBinding(DataBindingComponent _bindingComponent, View _root, Banner banner
            , CustomLoadingView loadingView, CoinsButtonView firstCoinsButton, CoinsButtonView secondCoinsButton, LinearLayoutCompat linearLayout, RelativeLayout firstRelativeLayout
             , RelativeLayout secondRelativeLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView, RelativeLayout rootLayout, CustomTextView textView) {
        super(_root, 0, _bindingComponent);
        this.banner = banner;
        this.loadingView = loadingView;
        this.cbLoading = this.loadingView;
        this.firstCoinsButton = firstCoinsButton;
        this.secondCoinsButton = secondCoinsButton;
        this.linearLayout = linearLayout;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
