/*
 * Declares the typed view references and the view-model slot for the activity_ai_yearbook_set
 * layout, plus static helpers that inflate or bind that layout and return it as this type.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookSetViewModel;

public abstract class ActivityAiYearbookSetBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout tvContinue;

  /**
   * The concrete setVm writes this field and requests a rebind; getVm only reads it, so it can
   * return null.
   */
  @Bindable
  protected AiYearbookSetViewModel mVm;

  /**
   * The subclass passes views it has already located, in this parameter order; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  public ActivityAiYearbookSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView recyclerView, RelativeLayout tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvContinue = tvContinue;
  }

  public abstract void setVm(@Nullable AiYearbookSetViewModel vm);

  @Nullable
  public AiYearbookSetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiYearbookSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiYearbookSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id; when attachToRoot is true, the new view is added to
    // root.
    return ViewDataBinding.<ActivityAiYearbookSetBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiYearbookSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiYearbookSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAiYearbookSetBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_set, null, false, component);
  }

  public static ActivityAiYearbookSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiYearbookSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated instead of creating a new one; the cast assumes
    // the view is the root of activity_ai_yearbook_set.
    return (ActivityAiYearbookSetBinding)bind(component, view, R.layout.activity_ai_yearbook_set);
  }
}
