/*
 * Abstract binding base that holds the invite screen's RelativeLayout, ProgressBar and WebView as
 * final fields, stored once by the constructor after it hands root to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout main = (android.widget.RelativeLayout) getRoot();

    public final  android.widget.RelativeLayout layout;
    public final  android.widget.ProgressBar pbWebBase;
    public final  android.webkit.WebView webView;

  public ActivityInviteBinding(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      android.widget.RelativeLayout layout,
      android.widget.ProgressBar progressBar,
      android.webkit.WebView webView) {

    super(root, 0, bindingComponent);
  this.layout = layout;
  this.pbWebBase = progressBar;
  this.webView = webView;
  }
}
