/*
 * Binding for the activity_mine layout that exposes 36 views as public final fields and holds a
 * MineViewModel in mVm. A subclass looks the views up and passes them to the long constructor,
 * which assigns each field once in parameter order. Callers then reach views directly, for example
 * binding.tvId or binding.recyclerView, with no lookup by id. The inflate overloads route through
 * DataBindingUtil.getDefaultComponent() and ViewDataBinding.inflateInternal with
 * R.layout.activity_mine, and bind wraps an already inflated view. getVm returns whatever setVm
 * last stored, or null.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomBtnView;
import com.fenvanix.ai.elnerel.viewModel.MineViewModel;
import com.fenvanix.libMvvm.view.MyBoldTextView;

public abstract class ActivityMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it refers to the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivFaceBook;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivIns;

  @NonNull
  public final AppCompatImageView ivNormalTag;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final AppCompatImageView ivUserBg;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final LinearLayoutCompat llAiYearbook;

  /**
   * Typed as RelativeLayout, unlike the other ll fields, so casting it to LinearLayoutCompat
   * fails.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayoutCompat llEmail;

  @NonNull
  public final LinearLayoutCompat llFeed;

  @NonNull
  public final LinearLayoutCompat llHistory;

  @NonNull
  public final LinearLayoutCompat llHistoryRecode;

  @NonNull
  public final LinearLayoutCompat llInvite;

  @NonNull
  public final LinearLayoutCompat llNormalUser;

  @NonNull
  public final LinearLayoutCompat llRate;

  @NonNull
  public final LinearLayoutCompat llShareApp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat rlMeVip;

  @NonNull
  public final AppCompatTextView tvBatch;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvFeed;

  @NonNull
  public final AppCompatTextView tvFirst;

  /**
   * Declared as the app's CustomBtnView, not AppCompatTextView, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final CustomBtnView tvGo;

  @NonNull
  public final AppCompatTextView tvHistory;

  /**
   * MyBoldTextView, as is tvVipId, while the other tv text fields are AppCompatTextView.
   */
  @NonNull
  public final MyBoldTextView tvId;

  @NonNull
  public final AppCompatTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvNoRecode;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvSet;

  /**
   * Holds a LinearLayoutCompat container despite the tv prefix.
   */
  @NonNull
  public final LinearLayoutCompat tvSetting;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final MyBoldTextView tvVipId;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vRead;

  /**
   * Null until setVm stores a model.
   */
  @Bindable
  protected MineViewModel mVm;

  /**
   * Parameters come in alphabetical field order, not layout order. A caller must pass each view in
   * exactly this position, because views of the same type, such as the nine image views, would be
   * swapped with no compile error.
   */
  public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivBg, AppCompatImageView ivFaceBook,
      AppCompatImageView ivGift, AppCompatImageView ivIns, AppCompatImageView ivNormalTag,
      AppCompatImageView ivTwitter, AppCompatImageView ivUserBg, AppCompatImageView ivVipIcon,
      LinearLayoutCompat llAiYearbook, RelativeLayout llContent, LinearLayoutCompat llEmail,
      LinearLayoutCompat llFeed, LinearLayoutCompat llHistory, LinearLayoutCompat llHistoryRecode,
      LinearLayoutCompat llInvite, LinearLayoutCompat llNormalUser, LinearLayoutCompat llRate,
      LinearLayoutCompat llShareApp, RecyclerView recyclerView, LinearLayoutCompat rlMeVip,
      AppCompatTextView tvBatch, AppCompatTextView tvContact, AppCompatTextView tvFeed,
      AppCompatTextView tvFirst, CustomBtnView tvGo, AppCompatTextView tvHistory,
      MyBoldTextView tvId, AppCompatTextView tvInvite, AppCompatTextView tvNoRecode,
      AppCompatTextView tvRate, AppCompatTextView tvSet, LinearLayoutCompat tvSetting,
      AppCompatTextView tvShare, MyBoldTextView tvVipId, View vRead) {
    // The base constructor runs first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivFaceBook = ivFaceBook;
    this.ivGift = ivGift;
    this.ivIns = ivIns;
    this.ivNormalTag = ivNormalTag;
    this.ivTwitter = ivTwitter;
    this.ivUserBg = ivUserBg;
    this.ivVipIcon = ivVipIcon;
    this.llAiYearbook = llAiYearbook;
    this.llContent = llContent;
    this.llEmail = llEmail;
    this.llFeed = llFeed;
    this.llHistory = llHistory;
    this.llHistoryRecode = llHistoryRecode;
    this.llInvite = llInvite;
    this.llNormalUser = llNormalUser;
    this.llRate = llRate;
    this.llShareApp = llShareApp;
    this.recyclerView = recyclerView;
    this.rlMeVip = rlMeVip;
    this.tvBatch = tvBatch;
    this.tvContact = tvContact;
    this.tvFeed = tvFeed;
    this.tvFirst = tvFirst;
    this.tvGo = tvGo;
    this.tvHistory = tvHistory;
    this.tvId = tvId;
    this.tvInvite = tvInvite;
    this.tvNoRecode = tvNoRecode;
    this.tvRate = tvRate;
    this.tvSet = tvSet;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
    this.tvVipId = tvVipId;
    this.vRead = vRead;
  }

  /**
   * Implemented by the concrete class; the implementation shown only stores the reference.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library uses this layout id to choose which binding class to build.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_mine layout; the result is cast to this class.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
