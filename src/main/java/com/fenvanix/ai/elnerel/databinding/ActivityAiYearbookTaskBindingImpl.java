/*
 * Concrete binding for activity_ai_yearbook_task, holding two nested bindings: the title layout
 * and the loading item. The constructor maps an eighteen-slot view array, hands fifteen views to
 * the parent class and registers both children. State lives in mDirtyFlags: a change reported by
 * the loading item sets 0x1, setVm sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots
 * and clears these bits, gives the view model only to the title binding, and always lets both
 * children run their own pending bindings.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookTaskViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityAiYearbookTaskBindingImpl extends ActivityAiYearbookTaskBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(18);
    // The root (slot 0) hosts the loading item include at slot 3, and the content layout (slot 1)
    // hosts the title include at slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"item_ai_yearbook_loading"},
        new int[] {3},
        new int[] {R.layout.item_ai_yearbook_loading});
    sIncludes.setIncludes(1, 
        new String[] {"layout_detail_title"},
        new int[] {2},
        new int[] {R.layout.layout_detail_title});
    // Plain views with ids fill slots 4 through 17, so together with the includes every slot below
    // 18 is used.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_head, 4);
    sViewsWithIds.put(R.id.iv_image, 5);
    sViewsWithIds.put(R.id.tv_enhance, 6);
    sViewsWithIds.put(R.id.rl_loading, 7);
    sViewsWithIds.put(R.id.iv_loading, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
    sViewsWithIds.put(R.id.rl_error, 10);
    sViewsWithIds.put(R.id.tv_failed_title, 11);
    sViewsWithIds.put(R.id.tv_failed, 12);
    sViewsWithIds.put(R.id.tv_desc, 13);
    sViewsWithIds.put(R.id.ll_btn, 14);
    sViewsWithIds.put(R.id.tv_btn, 15);
    sViewsWithIds.put(R.id.iv_btn, 16);
    sViewsWithIds.put(R.id.tv_empty, 17);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final LinearLayoutCompat contentLayout;

  @Nullable
  private final LayoutDetailTitleBinding titleBinding;

  public ActivityAiYearbookTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityAiYearbookTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is one observed local field, the loading item. Slots are cast in the parent's
    // parameter order, not in slot order: ivBtn comes from slot 16 and ivImage from slot 5.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[5]
        , (LottieAnimationView) bindings[8]
        , (RelativeLayout) bindings[14]
        , (LinearLayoutCompat) bindings[10]
        , (LinearLayoutCompat) bindings[4]
        , (LinearLayoutCompat) bindings[7]
        , (CustomBoldTextView) bindings[15]
        , (CustomTextView) bindings[13]
        , (CustomBoldTextView) bindings[17]
        , (CustomBoldTextView) bindings[6]
        , (CustomTextView) bindings[12]
        , (CustomBoldTextView) bindings[11]
        , (CustomTextView) bindings[9]
        , (ItemAiYearbookLoadingBinding) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayoutCompat) bindings[1];
    this.contentLayout.setTag(null);
    this.titleBinding = (LayoutDetailTitleBinding) bindings[2];
    setContainedBinding(this.titleBinding);
    // Both children are registered, but only vLoading is a watched local field, as onFieldChange
    // shows; the title binding is reached only as a child.
    setContainedBinding(this.vLoading);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 discards any earlier bits; both children are then invalidated as well, so
      // the whole tree refreshes.
      mDirtyFlags = 0x4L;
    }
    titleBinding.invalidateAll();
    vLoading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child makes this binding report pending work too.
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    if (vLoading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setVm((AiYearbookTaskViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AiYearbookTaskViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the loading item. For fieldId 0 it sets bit 0x1 and returns true so the
        // base class schedules a rebind; any other field or id returns false.
        return onChangeVLoading((ItemAiYearbookLoadingBinding) object, fieldId);
      default: 
        return false;
    }
  }
  private boolean onChangeVLoading(ItemAiYearbookLoadingBinding VLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
    vLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AiYearbookTaskViewModel vm = mVm;
    // Example: setVm gives 0x2, and 0x2 & 0x6 = 0x2, so the title receives vm. A loading-item
    // change alone gives 0x1 & 0x6 = 0, so no vm is pushed, yet both children still execute below.
    if ((dirtyFlags & 0x6L) != 0) {
      titleBinding.setVm(vm);
    }
    executeBindingsOn(titleBinding);
    executeBindingsOn(vLoading);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vLoading
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
  flag mapping end*/
}
