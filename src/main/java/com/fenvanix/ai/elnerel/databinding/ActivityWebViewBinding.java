/*
 * Binds the activity_web_view layout to a WebViewViewModel through Android data binding. The
 * static inflate and bind methods build instances through ViewDataBinding, passing the default
 * binding component unless one is given. The constructor receives the progress bar and web view
 * directly, and the other view fields are looked up from the root once the superclass constructor
 * has set it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.WebViewViewModel;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * Field initializers run after the super call in the constructor, so getRoot() already returns
   * the bound root here. The cast throws ClassCastException if that root is not a
   * ConstraintLayout.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout main = (androidx.constraintlayout.widget.ConstraintLayout) getRoot();
  /**
   * findViewById returns null when the id is not found in the root's view tree, so this field and
   * the three below can be null.
   */
  public final androidx.appcompat.widget.AppCompatImageView ivBack = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image_mother);
  public final androidx.appcompat.widget.AppCompatImageView ivCloseBig = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_play_video);
  public final android.widget.RelativeLayout rlTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_bottom_left);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.text_view2);
  @NonNull
  public final ProgressBar pbWebBase;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewViewModel mVm;

  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbWebBase, WebView webBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbWebBase = pbWebBase;
    this.webView = webBase;
  }

  /**
   * Subclasses implement this; getVm returns mVm, so it reflects the view model passed here only
   * if the implementation assigns mVm.
   */
  public abstract void setVm(@Nullable WebViewViewModel vm);

  @Nullable
  public WebViewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is left detached, for the caller to attach.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding that ViewDataBinding returns for this layout id.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
