/*
 * Gives typed access to the views of the activity_ai_yearbook_desc layout and holds the view model
 * it binds to. The inflate and bind entry points pass this layout's id to the data binding
 * library, which builds the concrete subclass. The subclass sets the final view fields through the
 * constructor and implements setVm, and getVm reads the shared mVm field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiYearBookDescViewModel;

public abstract class ActivityAiYearbookDescBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout tvCreate;

  /**
   * Null until the subclass's setVm stores a model. getVm returns that value as is, null included.
   */
  @Bindable
  protected AiYearBookDescViewModel mVm;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks. Each view
   * argument must already be found in the inflated layout, because the fields are final and
   * non-null.
   */
  public ActivityAiYearbookDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAvatar, AppCompatImageView ivClose,
      RecyclerView recyclerView, RelativeLayout rlAvatar, RelativeLayout tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlAvatar = rlAvatar;
    this.tvCreate = tvCreate;
  }

  public abstract void setVm(@Nullable AiYearBookDescViewModel vm);

  @Nullable
  public AiYearBookDescViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiYearbookDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiYearbookDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiYearbookDescBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiYearbookDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with root null and attachToRoot false, so the caller decides where the
    // root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiYearbookDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiYearbookDescBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_desc, null, false, component);
  }

  public static ActivityAiYearbookDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiYearbookDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_ai_yearbook_desc layout.
    return (ActivityAiYearbookDescBinding)bind(component, view, R.layout.activity_ai_yearbook_desc);
  }
}
