/*
 * Gives typed, final access to the four views of the enhance-selection screen, assigned once in
 * the constructor. No view model is declared here.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ActivityEnhanceSelectBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat main = (androidx.appcompat.widget.LinearLayoutCompat) getRoot();
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomBoldTextView titleText;

  public final CustomBoldTextView tvTitle;

  public ActivityEnhanceSelectBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat linearLayout, RecyclerView recyclerView, RelativeLayout relativeLayout,
      CustomBoldTextView titleText) {
    // The 0 passed as the middle argument means no local fields are observed, which matches the
    // subclass's q always returning false.
    super(_root, 0, _bindingComponent);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.titleText = titleText;
    this.tvTitle = this.titleText;
  }
}
