/*
 * Holds typed references to the views of the activity_ai_photo_goods layout and gives the static
 * entry points that inflate or bind that layout into this type. Each inflate overload without a
 * component argument fills in DataBindingUtil's default component and then delegates to a
 * component-taking overload, so all inflation reaches ViewDataBinding.inflateInternal with the
 * same layout id. The concrete subclass supplies setVm and writes the bindable mVm field, and
 * getVm reads that field.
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
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.AiPhotoGoodsViewModel;
import com.fenvanix.libMvvm.view.MyBoldTextView;

/**
 * Callers work with this abstract type; the object actually returned by inflate or bind is a
 * subclass that implements setVm and the rebinding logic.
 */
public abstract class ActivityAiPhotoGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDown1;

  @NonNull
  public final AppCompatImageView ivDown2;

  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final LinearLayoutCompat llInfo1;

  @NonNull
  public final LinearLayoutCompat llInfo2;

  @NonNull
  public final CustomLoadingView llLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout tvCreate;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final AppCompatTextView tvFaq;

  @NonNull
  public final AppCompatTextView tvInfo1;

  @NonNull
  public final AppCompatTextView tvInfo2;

  @NonNull
  public final MyBoldTextView tvNormal;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  @NonNull
  public final MyBoldTextView tvVip;

  /**
   * Only the subclass's setVm writes this field; it stays null until a view model is set.
   */
  @Bindable
  protected AiPhotoGoodsViewModel mVm;

  /**
   * Every view argument is taken from the inflated hierarchy, and the order of parameters here
   * must match the order in which the subclass passes them.
   */
  public ActivityAiPhotoGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDown1, AppCompatImageView ivDown2, LinearLayoutCompat llError,
      LinearLayoutCompat llInfo1, LinearLayoutCompat llInfo2, CustomLoadingView llLoading,
      RecyclerView recyclerView, RelativeLayout tvCreate, AppCompatTextView tvErrorTitle,
      AppCompatTextView tvFaq, AppCompatTextView tvInfo1, AppCompatTextView tvInfo2,
      MyBoldTextView tvNormal, AppCompatTextView tvPrivacy, AppCompatTextView tvUserAgreement,
      MyBoldTextView tvVip) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown1 = ivDown1;
    this.ivDown2 = ivDown2;
    this.llError = llError;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llLoading = llLoading;
    this.recyclerView = recyclerView;
    this.tvCreate = tvCreate;
    this.tvErrorTitle = tvErrorTitle;
    this.tvFaq = tvFaq;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvNormal = tvNormal;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVip = tvVip;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind rather than
   * updating views immediately.
   */
  public abstract void setVm(@Nullable AiPhotoGoodsViewModel vm);

  /**
   * Returns whatever was last passed to setVm, or null if nothing has been set yet.
   */
  @Nullable
  public AiPhotoGoodsViewModel getVm() {
    return mVm;
  }

  /**
   * Passing a non-null root with attachToRoot false lets the root's layout params apply while
   * leaving attachment to the caller.
   */
  @NonNull
  public static ActivityAiPhotoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component-only overload.
   */
  @NonNull
  public static ActivityAiPhotoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hard-codes a null root and attachToRoot false, so the returned view has no parent layout
   * params.
   */
  @Deprecated
  @NonNull
  public static ActivityAiPhotoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPhotoGoodsBinding>inflateInternal(inflater, R.layout.activity_ai_photo_goods, null, false, component);
  }

  /**
   * The single point where the goods layout id is handed to inflateInternal along with the
   * caller's parent choices.
   */
  @Deprecated
  @NonNull
  public static ActivityAiPhotoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPhotoGoodsBinding>inflateInternal(inflater, R.layout.activity_ai_photo_goods, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view, which must come from activity_ai_photo_goods, using the
   * default component.
   */
  public static ActivityAiPhotoGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPhotoGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id check inside ViewDataBinding.bind returning a binding of
    // this layout's type.
    return (ActivityAiPhotoGoodsBinding)bind(component, view, R.layout.activity_ai_photo_goods);
  }
}
