/*
 * Implements the fragment_mine binding: it finds thirty-six named views plus the root once and
 * stores the view model through setVm. mapBindings fills a 37-entry array using the id table
 * below, with slot 0 holding the root NestedScrollView. The private constructor casts the slots
 * into the parent's fields and keeps the root separately. Construction ties the binding to the
 * root and calls invalidateAll, which sets a flag and requests a rebind. setVariable routes id 2
 * to setVm, and executeBindings only resets the flag, so no view here is written from the view
 * model.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.MineViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots must agree with the constructor's casts. For example, R.id.tv_go maps to slot 9, and
    // bindings[9] is cast to CustomBtnView for tvGo, so a different view type in the layout would
    // throw ClassCastException during construction.
    sViewsWithIds.put(R.id.root_view, 1);
    sViewsWithIds.put(R.id.iv_user_bg, 2);
    sViewsWithIds.put(R.id.ll_normal_user, 3);
    sViewsWithIds.put(R.id.iv_bg, 4);
    sViewsWithIds.put(R.id.tv_id, 5);
    sViewsWithIds.put(R.id.iv_normal_tag, 6);
    sViewsWithIds.put(R.id.tv_first, 7);
    sViewsWithIds.put(R.id.tv_batch, 8);
    sViewsWithIds.put(R.id.tv_go, 9);
    sViewsWithIds.put(R.id.rl_me_vip, 10);
    sViewsWithIds.put(R.id.iv_vip_icon, 11);
    sViewsWithIds.put(R.id.tv_vip_id, 12);
    sViewsWithIds.put(R.id.ll_content, 13);
    sViewsWithIds.put(R.id.ll_history, 14);
    sViewsWithIds.put(R.id.tv_history, 15);
    sViewsWithIds.put(R.id.v_read, 16);
    sViewsWithIds.put(R.id.tv_no_recode, 17);
    sViewsWithIds.put(R.id.ll_history_recode, 18);
    sViewsWithIds.put(R.id.recycler_view, 19);
    sViewsWithIds.put(R.id.ll_invite, 20);
    sViewsWithIds.put(R.id.tv_invite, 21);
    sViewsWithIds.put(R.id.iv_gift, 22);
    sViewsWithIds.put(R.id.ll_feed, 23);
    sViewsWithIds.put(R.id.tv_feed, 24);
    sViewsWithIds.put(R.id.ll_email, 25);
    sViewsWithIds.put(R.id.tv_contact, 26);
    sViewsWithIds.put(R.id.ll_share_app, 27);
    sViewsWithIds.put(R.id.tv_share, 28);
    sViewsWithIds.put(R.id.ll_rate, 29);
    sViewsWithIds.put(R.id.tv_rate, 30);
    sViewsWithIds.put(R.id.tv_setting, 31);
    sViewsWithIds.put(R.id.tv_set, 32);
    sViewsWithIds.put(R.id.iv_twitter, 33);
    sViewsWithIds.put(R.id.iv_ins, 34);
    sViewsWithIds.put(R.id.iv_face_book, 35);
    sViewsWithIds.put(R.id.iv_back, 36);
  }

  /**
   * The layout's root, taken from bindings[0]. No public field exposes it, but getRoot returns the
   * same view.
   */
  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * Every bit starts set, so the binding reports pending work at once. invalidateAll then narrows
   * the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 slots: 36 from the id table plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, not slot order. For example, ivBack comes first
    // from slot 36, while ivBg comes next from slot 4.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[36]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (android.widget.RelativeLayout) bindings[13]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
      , (androidx.recyclerview.widget.RecyclerView) bindings[19]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
      , (android.widget.RelativeLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (com.fenvanix.ai.elnerel.view.CustomBtnView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (com.fenvanix.libMvvm.view.MyBoldTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
      , (com.fenvanix.libMvvm.view.MyBoldTextView) bindings[12]
      , (android.view.View) bindings[16]
      );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's tag before setRootTag associates this binding with the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets. requestRebind then asks the library to schedule
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted and forwarded to setVm. A non-null value that is not a
    // MineViewModel throws ClassCastException on the cast. Any other id returns false so the
    // caller knows the variable was not taken.
    if (2 == variableId) {
      setVm((com.fenvanix.ai.elnerel.viewModel.MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable MineViewModel Vm) {
    // Stores the reference only. It neither sets a dirty bit nor calls requestRebind, so replacing
    // the model changes no view.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, because the local field count passed to super is 0 and no
    // observable is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flags under the lock without touching any view. Content is set by code that
      // reads the public fields.
      mDirtyFlags = 0;
    }
  }
}
