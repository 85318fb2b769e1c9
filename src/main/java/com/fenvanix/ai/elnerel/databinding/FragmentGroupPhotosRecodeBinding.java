/*
 * Abstract data-binding class for the fragment_group_photos_recode layout. It exposes the layout's
 * RecyclerView and holds a view-model variable. Each static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and uses the default binding
 * component when the caller passes none. The concrete subclass supplies setVm.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosRecodeViewModel;

public abstract class FragmentGroupPhotosRecodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's setVm, so getVm returns null until a view model is set.
   */
  @Bindable
  protected AiGroupPhotosRecodeViewModel mVm;

  public FragmentGroupPhotosRecodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable AiGroupPhotosRecodeViewModel vm);

  @Nullable
  public AiGroupPhotosRecodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGroupPhotosRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupPhotosRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupPhotosRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentGroupPhotosRecodeBinding>inflateInternal(inflater, R.layout.fragment_group_photos_recode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGroupPhotosRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentGroupPhotosRecodeBinding>inflateInternal(inflater, R.layout.fragment_group_photos_recode, null, false, component);
  }

  public static FragmentGroupPhotosRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupPhotosRecodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (FragmentGroupPhotosRecodeBinding)bind(component, view, R.layout.fragment_group_photos_recode);
  }
}
