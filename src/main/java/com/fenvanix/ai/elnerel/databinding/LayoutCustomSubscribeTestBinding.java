/*
 * Holds the views of the custom subscribe layout as public final fields: a banner, the lite and
 * pro choices with their point images, three recycler views, an error row, a go button and several
 * text views. Unlike the other bindings here, the constructor takes the local field count from its
 * caller. It passes that count to ViewDataBinding and stores each view exactly as it is given,
 * without lookups or checks.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the layout that LayoutCustomSubscribeTestBindingImpl binds, as its constructor hands them over.
 */
public abstract class LayoutCustomSubscribeTestBinding extends ViewDataBinding {
  /**
   * Field types are written fully qualified, so the file needs no imports for them beyond View and
   * ViewDataBinding.
   */
  public final com.youth.banner.Banner banner;
  public final androidx.appcompat.widget.AppCompatImageView ivBgImage;
  public final androidx.appcompat.widget.AppCompatImageView ivLitePoint;
  public final androidx.appcompat.widget.AppCompatImageView ivProPoint;
  public final androidx.appcompat.widget.LinearLayoutCompat llError;
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayout13;
  public final android.widget.RelativeLayout llGo;
  /**
   * The lite and pro rows pair with ivLitePoint, ivProPoint, tvLite and tvPro; callers switch
   * between the two plans through these views.
   */
  public final androidx.appcompat.widget.LinearLayoutCompat llLite;
  public final androidx.appcompat.widget.LinearLayoutCompat llPro;
  public final androidx.appcompat.widget.LinearLayoutCompat llTag;
  public final androidx.recyclerview.widget.RecyclerView recyclerPoint;
  public final androidx.recyclerview.widget.RecyclerView recyclerShip;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.fenvanix.libMvvm.view.CustomTextView tvDayPrice;
  public final com.fenvanix.libMvvm.view.CustomTextView tvErrorTitle;
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvLite;
  public final com.fenvanix.libMvvm.view.CustomTextView tvNotice;
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvPro;
  /**
   * These text views keep the names they were given and are set by the caller.
   */
  public final com.fenvanix.libMvvm.view.CustomTextView textView21;
  public final com.fenvanix.libMvvm.view.CustomTextView textView7;
  public final com.fenvanix.libMvvm.view.CustomTextView textView22;
  public final com.fenvanix.libMvvm.view.CustomTextView textView20;

  /**
   * The parameters follow the same order as the fields. A caller that passes two views of the same
   * type in the wrong order still compiles, and each view then ends up under the wrong name.
   */
  public LayoutCustomSubscribeTestBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, androidx.appcompat.widget.AppCompatImageView ivBgImage, androidx.appcompat.widget.AppCompatImageView ivLitePoint, androidx.appcompat.widget.AppCompatImageView ivProPoint, androidx.appcompat.widget.LinearLayoutCompat llError, androidx.appcompat.widget.LinearLayoutCompat linearLayout13, android.widget.RelativeLayout llGo, androidx.appcompat.widget.LinearLayoutCompat llLite, androidx.appcompat.widget.LinearLayoutCompat llPro, androidx.appcompat.widget.LinearLayoutCompat llTag, androidx.recyclerview.widget.RecyclerView recyclerPoint, androidx.recyclerview.widget.RecyclerView recyclerShip, androidx.recyclerview.widget.RecyclerView recyclerView, com.fenvanix.libMvvm.view.CustomTextView tvDayPrice, com.fenvanix.libMvvm.view.CustomTextView tvErrorTitle, com.fenvanix.libMvvm.view.CustomBoldTextView tvLite, com.fenvanix.libMvvm.view.CustomTextView tvNotice, com.fenvanix.libMvvm.view.CustomBoldTextView tvPro, com.fenvanix.libMvvm.view.CustomTextView textView21, com.fenvanix.libMvvm.view.CustomTextView textView7, com.fenvanix.libMvvm.view.CustomTextView textView22, com.fenvanix.libMvvm.view.CustomTextView textView20) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. It must match
    // the subclass's own count, or its field-change tracking will use the wrong size.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBgImage = ivBgImage;
    this.ivLitePoint = ivLitePoint;
    this.ivProPoint = ivProPoint;
    this.llError = llError;
    this.linearLayout13 = linearLayout13;
    this.llGo = llGo;
    this.llLite = llLite;
    this.llPro = llPro;
    this.llTag = llTag;
    this.recyclerPoint = recyclerPoint;
    this.recyclerShip = recyclerShip;
    this.recyclerView = recyclerView;
    this.tvDayPrice = tvDayPrice;
    this.tvErrorTitle = tvErrorTitle;
    this.tvLite = tvLite;
    this.tvNotice = tvNotice;
    this.tvPro = tvPro;
    this.textView21 = textView21;
    this.textView7 = textView7;
    this.textView22 = textView22;
    this.textView20 = textView20;
  }
}
