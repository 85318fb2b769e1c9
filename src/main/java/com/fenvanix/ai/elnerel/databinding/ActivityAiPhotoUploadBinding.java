/*
 * Declares the base binding for the AI photo-upload screen: four views exposed as final fields, a
 * bindable view model, and static factories tied to the activity_ai_photo_upload layout. The
 * overloads that take no component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those do the work through inflateInternal or bind. A concrete subclass
 * supplies setVm and the binding logic.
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
import com.fenvanix.ai.elnerel.viewModel.AiPhotoUploadViewModel;
import com.fenvanix.libMvvm.view.MyBoldTextView;

public abstract class ActivityAiPhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final RelativeLayout llUpload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyBoldTextView tvBtn;

  /**
   * Written only by the subclass's setVm. getVm returns it as it is, so the value is null until a
   * view model is set.
   */
  @Bindable
  protected AiPhotoUploadViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view fields are
   * assigned once here and never change.
   */
  public ActivityAiPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNext, RelativeLayout llUpload, RecyclerView recyclerView,
      MyBoldTextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.llUpload = llUpload;
    this.recyclerView = recyclerView;
    this.tvBtn = tvBtn;
  }

  public abstract void setVm(@Nullable AiPhotoUploadViewModel vm);

  @Nullable
  public AiPhotoUploadViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityAiPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_ai_photo_upload, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters on the root element are not applied.
   */
  @NonNull
  public static ActivityAiPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_ai_photo_upload, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from activity_ai_photo_upload. The cast in the
   * two-argument overload assumes that layout.
   */
  public static ActivityAiPhotoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiPhotoUploadBinding)bind(component, view, R.layout.activity_ai_photo_upload);
  }
}
