/*
 * Declares the typed handle for the login layout. It holds the account and password input views,
 * four buttons, the included title binding, and a view model slot that subclasses fill through
 * setVm. Every static inflate and bind method ends in ViewDataBinding. They either inflate
 * R.layout.activity_login or attach to an already inflated view, and they return this type so
 * callers need no cast.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.LoginViewModel;
import com.fenvanix.libMvvm.databinding.LayoutCommonTitleBinding;
import com.fenvanix.libMvvm.view.CustomEditTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnGoogleAds1;

  @NonNull
  public final Button btnGoogleAds2;

  @NonNull
  public final CustomEditTextView etAccount;

  @NonNull
  public final CustomEditTextView etPwd;

  @NonNull
  public final LayoutCommonTitleBinding title;

  /**
   * Set only by the subclass's setVm. getVm returns it, and it is null until a view model is
   * assigned.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * Receives views that the subclass has already located. The base constructor keeps the component
   * and root, and _localFieldCount sizes the slots for observed fields.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFacebook, Button btnGoogle, Button btnGoogleAds1, Button btnGoogleAds2,
      CustomEditTextView etAccount, CustomEditTextView etPwd, LayoutCommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnGoogleAds1 = btnGoogleAds1;
    this.btnGoogleAds2 = btnGoogleAds2;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.title = title;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the component-taking overload, so the layout is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree. A non-null root supplies
    // layout parameters and is only added to when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
