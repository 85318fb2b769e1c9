/*
 * Holds typed references to three image views and a title text view of one layout. The constructor
 * stores each given view in a public final field, and LayoutImageWordBindingImpl adds the flag
 * handling.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class LayoutImageWordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final CustomTextView titleTextView;

  public LayoutImageWordBinding(DataBindingComponent component, View view, AppCompatImageView firstImageView,
      AppCompatImageView secondImageView, AppCompatImageView thirdImageView, CustomTextView titleTextView) {
    // The 0 matches the subclass, whose q() never reacts to any field id.
    super(view, 0, component);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.titleTextView = titleTextView;
  }
}
