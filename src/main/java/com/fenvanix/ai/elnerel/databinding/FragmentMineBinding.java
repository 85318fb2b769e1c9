/*
 * Declares public references to the views of the fragment_mine layout, a bindable MineViewModel
 * slot, and static factories that inflate the layout or bind to an existing view. The factories
 * fill in DataBindingUtil's default component where none is given. They end in
 * ViewDataBinding.bind or inflateInternal keyed on R.layout.fragment_mine, and they cast the
 * result to this type. setVm is abstract, so storing the view model belongs to the concrete
 * subclass. getVm just returns the protected field that setVm is expected to write.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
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

  /**
   * Typed as RelativeLayout despite its prefix, so only RelativeLayout and View methods are
   * available on it.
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

  /**
   * Typed as LinearLayoutCompat, not RelativeLayout.
   */
  @NonNull
  public final LinearLayoutCompat rlMeVip;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvBatch;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvFeed;

  @NonNull
  public final AppCompatTextView tvFirst;

  /**
   * Typed as the app's CustomBtnView, unlike the other tv fields, which are text views.
   */
  @NonNull
  public final CustomBtnView tvGo;

  @NonNull
  public final AppCompatTextView tvHistory;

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
   * A LinearLayoutCompat container, not a text view, despite the tv prefix.
   */
  @NonNull
  public final LinearLayoutCompat tvSetting;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final MyBoldTextView tvVipId;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vRead;

  @Bindable
  protected MineViewModel mVm;

  /**
   * ViewDataBinding receives the first three arguments. The rest arrive in field declaration
   * order, and since many of them share a type, a swapped pair would compile and quietly bind the
   * wrong view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivBg, AppCompatImageView ivFaceBook,
      AppCompatImageView ivGift, AppCompatImageView ivIns, AppCompatImageView ivNormalTag,
      AppCompatImageView ivTwitter, AppCompatImageView ivUserBg, AppCompatImageView ivVipIcon,
      RelativeLayout llContent, LinearLayoutCompat llEmail, LinearLayoutCompat llFeed,
      LinearLayoutCompat llHistory, LinearLayoutCompat llHistoryRecode,
      LinearLayoutCompat llInvite, LinearLayoutCompat llNormalUser, LinearLayoutCompat llRate,
      LinearLayoutCompat llShareApp, RecyclerView recyclerView, LinearLayoutCompat rlMeVip,
      RelativeLayout rootView, AppCompatTextView tvBatch, AppCompatTextView tvContact,
      AppCompatTextView tvFeed, AppCompatTextView tvFirst, CustomBtnView tvGo,
      AppCompatTextView tvHistory, MyBoldTextView tvId, AppCompatTextView tvInvite,
      AppCompatTextView tvNoRecode, AppCompatTextView tvRate, AppCompatTextView tvSet,
      LinearLayoutCompat tvSetting, AppCompatTextView tvShare, MyBoldTextView tvVipId, View vRead) {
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
    this.rootView = rootView;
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
   * The subclass implements this. Its setVariable routes the vm variable id here, so both paths
   * end in the same field.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    // May return null if setVm was never called or was called with null.
    return mVm;
  }

  /**
   * Attaches to an existing view that must be the root of fragment_mine, using the default binding
   * component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding class registered for this layout id. The cast
    // assumes that class extends this one.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached. The caller must add
    // getRoot() to a container, for example by returning it from a fragment's view-creation
    // callback.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies LayoutParams. With true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }
}
