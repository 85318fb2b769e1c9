/*
 * Declares the base binding for the photo-description list item, which exposes a single image view
 * and has no bindable variable. The static inflate and bind factories all resolve to
 * item_photo_desc. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call inflateInternal or bind.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public abstract class ItemPhotoDescBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The image view is
   * assigned once and never replaced.
   */
  public ItemPhotoDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated item is added to root
   * straight away.
   */
  @NonNull
  public static ItemPhotoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoDescBinding>inflateInternal(inflater, R.layout.item_photo_desc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters on the item's root are not applied.
   */
  @NonNull
  public static ItemPhotoDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoDescBinding>inflateInternal(inflater, R.layout.item_photo_desc, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_photo_desc. The cast in the next overload
   * assumes that layout.
   */
  public static ItemPhotoDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoDescBinding)bind(component, view, R.layout.item_photo_desc);
  }
}
