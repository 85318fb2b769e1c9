/*
 * Binds the item_ai_group_photos_pager layout to six typed view references: a central image, two
 * side images, an intro text and two bold texts. Callers either inflate the layout through the
 * inflate overloads, which go through ViewDataBinding.inflateInternal, or wrap an already inflated
 * view through bind. Both paths return the concrete subclass built for this layout. The layout
 * declares no binding variables, so the object only gives direct access to its views.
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
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemAiGroupPhotosPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final CustomTextView tvIntro;

  @NonNull
  public final CustomBoldTextView tvLeft;

  @NonNull
  public final CustomBoldTextView tvLeftOpera;

  /**
   * Called by the concrete subclass with views already looked up from the inflated tree; each
   * reference is assigned once and stays final for the life of the binding.
   */
  public ItemAiGroupPhotosPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, AppCompatImageView ivLeft,
      AppCompatImageView ivRight, CustomTextView tvIntro, CustomBoldTextView tvLeft,
      CustomBoldTextView tvLeftOpera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvIntro = tvIntro;
    this.tvLeft = tvLeft;
    this.tvLeftOpera = tvLeftOpera;
  }

  @NonNull
  public static ItemAiGroupPhotosPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiGroupPhotosPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAiGroupPhotosPagerBinding>inflateInternal(inflater, R.layout.item_ai_group_photos_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAiGroupPhotosPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params from the XML are not resolved against a
    // container; use the three-argument form when the view goes into a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiGroupPhotosPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAiGroupPhotosPagerBinding>inflateInternal(inflater, R.layout.item_ai_group_photos_pager, null, false, bindingComponent);
  }

  public static ItemAiGroupPhotosPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiGroupPhotosPagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding already stored on the view if there is one, otherwise maps the view's
    // children for this layout.
    return (ItemAiGroupPhotosPagerBinding)bind(bindingComponent, view, R.layout.item_ai_group_photos_pager);
  }
}
