/*
 * Holds typed references to the views of a subscription layout, among them a Banner, three image
 * views, an ImageWordView, a CardView and a RecyclerView. Each is a public final field assigned
 * once by the constructor, and FragmentGroupSubscribeBindingImpl adds the change flag on top.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.ImageWordView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

public abstract class FragmentGroupSubscribeBinding extends ViewDataBinding {
  public final com.fenvanix.libMvvm.view.CustomTextView descriptionText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.description_text);
  public final androidx.appcompat.widget.LinearLayoutCompat leftLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.left_layout);
  public final com.fenvanix.ai.elnerel.view.CustomLoadingView priceLoadingView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.price_loading_view);
  public final androidx.recyclerview.widget.RecyclerView recyclerView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.recycler_view);
  public final androidx.appcompat.widget.LinearLayoutCompat rightLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.right_layout);
  public final androidx.recyclerview.widget.RecyclerView rvSubscribe = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rv_subscribe);
  public final com.fenvanix.libMvvm.view.CustomTextView tvCoins = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_coins);
  public final com.fenvanix.libMvvm.view.CustomTextView tvDayPrice = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_day_price);
  /**
   * Banner comes from the com.youth.banner library, so that library must be on the classpath for
   * this class to load.
   */
  public final Banner banner;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final ImageWordView imageWordView;

  public final LinearLayoutCompat linearLayoutOne;

  public final CardView cardView;

  public final LinearLayoutCompat linearLayoutTwo;

  public final RecyclerView list;

  public final RelativeLayout containerLayout;

  public final CustomBoldTextView topText;

  public final CustomTextView contentText;

  public final CustomBoldTextView footerText;

  public FragmentGroupSubscribeBinding(DataBindingComponent bindingComponent, View root,
      Banner banner, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, ImageWordView imageWordView,
      LinearLayoutCompat linearLayoutOne, CardView cardView, LinearLayoutCompat linearLayoutTwo,
      RecyclerView list, RelativeLayout containerLayout, CustomBoldTextView topText,
      CustomTextView contentText, CustomBoldTextView footerText) {
    // The 0 in the localFieldCount position matches the subclass's q, which never records a field
    // change.
    super(root, 0, bindingComponent);
    // Assignment follows parameter order. imageOne, imageTwo and imageThree share a type, as do
    // topText and footerText, so swapping them at a call site compiles but binds the wrong views.
    this.banner = banner;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageWordView = imageWordView;
    this.linearLayoutOne = linearLayoutOne;
    this.cardView = cardView;
    this.linearLayoutTwo = linearLayoutTwo;
    this.list = list;
    this.containerLayout = containerLayout;
    this.topText = topText;
    this.contentText = contentText;
    this.footerText = footerText;
  }
}
