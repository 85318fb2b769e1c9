/*
 * Exposes the views of the activity_vip layout as typed final fields and holds one nullable
 * VipViewModel variable. A caller gets an instance in one of two ways: by inflating the layout
 * through an inflate overload, or by wrapping an already inflated view through bind. Both paths
 * end in ViewDataBinding, which builds the concrete subclass. The constructor assigns each view
 * once, so the fields stay fixed for the binding's lifetime. getVm reads the view model back, and
 * the subclass decides how setVm stores it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.AutoPollRecyclerView;
import com.fenvanix.ai.elnerel.view.CustomBtnView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.VipViewModel;
import com.fenvanix.libMvvm.view.MyBoldTextView;
import com.fenvanix.libMvvm.view.MySpecialTextView;

/**
 * Abstract so that a subclass supplies setVm and the binding work, while this type carries the
 * view fields and the factory methods.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {

  /**
   * Each view field below is assigned once in the constructor from the view the layout gives the
   * matching id.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatImageView ivFinishBig;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivPro2;

  @NonNull
  public final AppCompatImageView ivVipPro;

  @NonNull
  public final LinearLayoutCompat llBatch;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llColor;

  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final LinearLayoutCompat llFace;

  @NonNull
  public final CustomLoadingView llLoading;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final LinearLayoutCompat llSingle;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final AutoPollRecyclerView recyclerPoll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat rlList;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final MySpecialTextView tvBatch;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final MySpecialTextView tvFirst;

  @NonNull
  public final CustomBtnView tvGo;

  @NonNull
  public final RelativeLayout tvHelp;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final MyBoldTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPrivate;

  @NonNull
  public final RelativeLayout tvRestore;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final MyBoldTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUse;

  @Bindable
  protected VipViewModel mVm;

  /**
   * Views arrive already resolved by the subclass, in a fixed order that must match the call site.
   * Many neighbouring parameters share a type, so a swap would still compile. _localFieldCount
   * tells ViewDataBinding how many observable fields it tracks.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatImageView ivFinish, AppCompatImageView ivFinishBig,
      AppCompatImageView ivHot, AppCompatImageView ivPro2, AppCompatImageView ivVipPro,
      LinearLayoutCompat llBatch, LinearLayoutCompat llBottom, LinearLayoutCompat llColor,
      LinearLayoutCompat llError, LinearLayoutCompat llFace, CustomLoadingView llLoading,
      LinearLayoutCompat llRight, LinearLayoutCompat llSingle, ProgressBar pbLogin,
      AutoPollRecyclerView recyclerPoll, androidx.recyclerview.widget.RecyclerView recyclerView,
      LinearLayoutCompat rlList, RelativeLayout rlStatus, RelativeLayout rlView,
      MySpecialTextView tvBatch, AppCompatTextView tvErrorTitle, MySpecialTextView tvFirst,
      CustomBtnView tvGo, RelativeLayout tvHelp, AppCompatTextView tvNotice,
      MyBoldTextView tvPrice, AppCompatTextView tvPrivate, RelativeLayout tvRestore,
      AppCompatTextView tvTime, AppCompatTextView tvTitle, MyBoldTextView tvUnit,
      AppCompatTextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivFinish = ivFinish;
    this.ivFinishBig = ivFinishBig;
    this.ivHot = ivHot;
    this.ivPro2 = ivPro2;
    this.ivVipPro = ivVipPro;
    this.llBatch = llBatch;
    this.llBottom = llBottom;
    this.llColor = llColor;
    this.llError = llError;
    this.llFace = llFace;
    this.llLoading = llLoading;
    this.llRight = llRight;
    this.llSingle = llSingle;
    this.pbLogin = pbLogin;
    this.recyclerPoll = recyclerPoll;
    this.recyclerView = recyclerView;
    this.rlList = rlList;
    this.rlStatus = rlStatus;
    this.rlView = rlView;
    this.tvBatch = tvBatch;
    this.tvErrorTitle = tvErrorTitle;
    this.tvFirst = tvFirst;
    this.tvGo = tvGo;
    this.tvHelp = tvHelp;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.tvPrivate = tvPrivate;
    this.tvRestore = tvRestore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
  }

  public abstract void setVm(@Nullable VipViewModel vm);

  /**
   * Returns the last value stored in mVm, or null if none has been set.
   */
  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters, as in LayoutInflater's own contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge on inflateInternal. It inflates R.layout.activity_vip and returns
    // the binding created for that layout, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_vip instead of inflating a new one, using the
   * default component.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_vip, and the cast narrows the generic
    // ViewDataBinding result to this type.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
