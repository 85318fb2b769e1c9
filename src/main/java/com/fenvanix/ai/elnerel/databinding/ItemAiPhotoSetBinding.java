/*
 * Declares the base binding for the AI photo-set list item, which exposes its title view and has
 * no bindable variable. Its static inflate and bind factories all resolve to the item_ai_photo_set
 * layout. The overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated overloads that do the work.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.view.MyBoldTextView;

public abstract class ItemAiPhotoSetBinding extends ViewDataBinding {
  @NonNull
  public final MyBoldTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The title view is
   * fixed once here.
   */
  public ItemAiPhotoSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated item is added to root,
   * which suits adapters only when it is false.
   */
  @NonNull
  public static ItemAiPhotoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiPhotoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiPhotoSetBinding>inflateInternal(inflater, R.layout.item_ai_photo_set, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters on the item's root are not applied.
   */
  @NonNull
  public static ItemAiPhotoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiPhotoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiPhotoSetBinding>inflateInternal(inflater, R.layout.item_ai_photo_set, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from item_ai_photo_set. The cast below assumes
   * that layout.
   */
  public static ItemAiPhotoSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiPhotoSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiPhotoSetBinding)bind(component, view, R.layout.item_ai_photo_set);
  }
}
