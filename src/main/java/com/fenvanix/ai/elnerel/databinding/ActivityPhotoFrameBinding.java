/*
 * Declares the binding type for the photo frame screen's layout. It holds one final reference per
 * identified view and a bindable view model slot, and offers static factories. The inflate
 * overloads build the view tree from the layout and return the matching implementation, while the
 * bind overloads wrap a view tree that already exists. Overloads without a component argument pass
 * the default binding component to the deprecated overloads that take one. Subclasses supply
 * setVm, and getVm returns whatever was last stored in mVm.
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
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.cropView.AvatarCropView;
import com.fenvanix.ai.elnerel.viewModel.PhotoFrameViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ActivityPhotoFrameBinding extends ViewDataBinding {
  @NonNull
  public final AvatarCropView avatarCrop;

  @NonNull
  public final CustomLoadingView customLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final CustomBoldTextView tvSelect;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Backing field for the vm variable: the subclass's setVm writes it and getVm reads it back, so
   * it stays null until a view model is set.
   */
  @Bindable
  protected PhotoFrameViewModel mVm;

  /**
   * The subclass looks up the views and passes them in this parameter order; _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  public ActivityPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarCropView avatarCrop, CustomLoadingView customLoading, AppCompatImageView ivBack,
      AppCompatImageView ivDownload, AppCompatImageView ivFrame, RecyclerView recyclerView,
      RelativeLayout rlBottom, CustomBoldTextView tvSelect, CustomBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCrop = avatarCrop;
    this.customLoading = customLoading;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivFrame = ivFrame;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable PhotoFrameViewModel vm);

  @Nullable
  public PhotoFrameViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil, which is null unless the app installed a
    // default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoFrameBinding>inflateInternal(inflater, R.layout.activity_photo_frame, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityPhotoFrameBinding>inflateInternal(inflater, R.layout.activity_photo_frame, null, false, component);
  }

  public static ActivityPhotoFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library check that the view came from the photo frame layout
    // before it creates the binding; the result is cast to this type.
    return (ActivityPhotoFrameBinding)bind(component, view, R.layout.activity_photo_frame);
  }
}
