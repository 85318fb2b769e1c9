/*
 * Holds typed references to the views of one layout: a loading view, two cards, two image views,
 * five linear layouts and a recycler view. The constructor receives every view already resolved
 * and stores each in a public final field, so callers reach them directly and the references never
 * change afterwards. LayoutImageSelectBindingImpl supplies the dirty-flag handling on top of these
 * fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;

public abstract class LayoutImageSelectBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat llPermission = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_permission);
  public final androidx.cardview.widget.CardView takePhotoCardView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.take_photo_card_view);
  @NonNull
  public final CustomLoadingView loadingView;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final LinearLayoutCompat thirdLayout;

  @NonNull
  public final LinearLayoutCompat fourthLayout;

  @NonNull
  public final LinearLayoutCompat fifthLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutImageSelectBinding(DataBindingComponent component, View view, CustomLoadingView loadingView,
      CardView bottomCardView, CardView topCardView, AppCompatImageView firstImageView,
      AppCompatImageView secondImageView, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout,
      LinearLayoutCompat thirdLayout, LinearLayoutCompat fourthLayout, LinearLayoutCompat fifthLayout,
      RecyclerView recyclerView) {
    // The 0 passed between view and component matches the subclass, whose q() reacts to no field
    // id at all.
    super(view, 0, component);
    // Each view is stored as given; nothing here checks for null, the @NonNull markers only state
    // the expectation.
    this.loadingView = loadingView;
    this.bottomCardView = bottomCardView;
    this.topCardView = topCardView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.recyclerView = recyclerView;
  }
}
