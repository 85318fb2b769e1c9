/*
 * Gives typed access to the views of the activity_search layout through eight non-null fields: a
 * loading view, an editable search field with a clear icon, a flow layout inside a recommendation
 * container, a result RecyclerView, a cancel text, and the root-level main container. The fields
 * are assigned once in the constructor and never change. Static inflate and bind methods create
 * the binding, and the non-deprecated overloads add DataBindingUtil's default component before
 * delegating. The deprecated overloads hand R.layout.activity_search to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.FlowLayout;
import com.fenvanix.libMvvm.view.CustomEditTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivitySearchBinding extends ViewDataBinding {

  @NonNull
  public final CustomLoadingView customLoading;

  @NonNull
  public final CustomEditTextView etSearch;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayoutCompat llRecommend;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final CustomTextView tvCancel;

  /**
   * The constructor's parameter order must match the order in which a subclass passes its views,
   * because every parameter is typed and a view in the wrong position would fail its cast or end
   * up in the wrong field.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLoadingView customLoading, CustomEditTextView etSearch, FlowLayout flowLayout,
      AppCompatImageView ivClear, LinearLayoutCompat llRecommend, LinearLayoutCompat main, RecyclerView recyclerSearchResult,
      CustomTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customLoading = customLoading;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.ivClear = ivClear;
    this.llRecommend = llRecommend;
    this.main = main;
    this.recyclerSearchResult = recyclerSearchResult;
    this.tvCancel = tvCancel;
  }

  /**
   * root may be null. In that case, or when attachToRoot is false, the inflated hierarchy is
   * returned without being added to a parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View root) {
    // Wraps a view that has already been inflated instead of creating a new hierarchy.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the two-argument overload below, which are the only
    // places that name the layout resource.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no ViewGroup takes ownership of the new views.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View root, @Nullable Object component) {
    // Casts the result of the generic bind to this binding type, using the layout id to tell
    // ViewDataBinding which layout the view is expected to come from.
    return (ActivitySearchBinding)bind(component, root, R.layout.activity_search);
  }
}
