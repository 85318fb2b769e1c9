/*
 * Gives typed access to the views of the activity_ai_yearbook layout and holds the view model that
 * layout binds to. Each static inflate and bind entry point ends in the data binding library with
 * this layout's id, and the library builds the concrete subclass. That subclass sets the final
 * view fields once, through the constructor, and implements setVm, while getVm reads the shared
 * mVm field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookViewModel;

public abstract class ActivityAiYearbookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivJt1;

  @NonNull
  public final AppCompatImageView ivJt2;

  @NonNull
  public final LinearLayoutCompat rl1;

  @NonNull
  public final LinearLayoutCompat rl2;

  @NonNull
  public final LinearLayoutCompat rl3;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout tvContinue;

  /**
   * Stays null until a subclass's setVm stores a model, and getVm returns whatever was last
   * stored, null included.
   */
  @Bindable
  protected AiYearbookViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Every view argument
   * must already be resolved from the inflated hierarchy, because the fields are final and
   * declared non-null.
   */
  public ActivityAiYearbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivJt1, AppCompatImageView ivJt2,
      LinearLayoutCompat rl1, LinearLayoutCompat rl2, LinearLayoutCompat rl3, RelativeLayout rlAvatar,
      RelativeLayout tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivJt1 = ivJt1;
    this.ivJt2 = ivJt2;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rlAvatar = rlAvatar;
    this.tvContinue = tvContinue;
  }

  public abstract void setVm(@Nullable AiYearbookViewModel vm);

  @Nullable
  public AiYearbookViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiYearbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiYearbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiYearbookBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiYearbookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false), so no
    // parent layout params are applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiYearbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiYearbookBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook, null, false, component);
  }

  public static ActivityAiYearbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiYearbookBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the view passed in must be the root of an
    // activity_ai_yearbook layout.
    return (ActivityAiYearbookBinding)bind(component, view, R.layout.activity_ai_yearbook);
  }
}
