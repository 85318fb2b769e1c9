/*
 * Concrete binding for activity_ai_yearbook_upload. It locates its views through a nine-slot
 * table, passes the view model on to the included title layout, and leaves the included loading
 * layout's work to that layout's own binding. A long of dirty bits records what changed: setVm,
 * invalidateAll and a change reported by the loading binding each set a bit. executeBindings reads
 * and clears those bits under the object lock before it acts. Invalidation, pending-binding
 * checks, the lifecycle owner and execution all reach both included bindings as well, so parent
 * and children are refreshed together.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.R;

public class ActivityAiYearbookUploadBindingImpl extends ActivityAiYearbookUploadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The nine slots cover the root, the content container, the two included layouts and five id
    // views. Slot 0 includes the loading layout at slot 3, and slot 1 includes the title layout at
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
      new String[] {"item_ai_yearbook_loading"},
      new int[] {3},
      new int[] {com.fenvanix.ai.elnerel.R.layout.item_ai_yearbook_loading});
    sIncludes.setIncludes(1, 
            new String[] {"layout_detail_title"},
            new int[] {2},
            new int[] {R.layout.layout_detail_title});
    // Views with ids map to slots 4 to 8, which the private constructor casts into the base class
    // fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.ll_upload, 5);
    sViewsWithIds.put(R.id.tv_btn, 6);
    sViewsWithIds.put(R.id.iv_next, 7);
    sViewsWithIds.put(R.id.cb_loading, 8);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayoutCompat mboundView1;
  @Nullable
  private final LayoutDetailTitleBinding mboundView11;

  public ActivityAiYearbookUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityAiYearbookUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 means one local field is tracked, and onFieldChange routes local field 0 to vLoading.
    super(bindingComponent, root, 1
        , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.fenvanix.libMvvm.view.MaxRecyclerView) bindings[4]
        , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[6]
        , (com.fenvanix.ai.elnerel.databinding.ItemAiYearbookLoadingBinding) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tags on the root and the content container are cleared once their slots have been read.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (LayoutDetailTitleBinding) bindings[2];
    // Registers both included bindings as children of this one.
    setContainedBinding(this.mboundView11);
    setContainedBinding(this.vLoading);
    setRootTag(root);
    // Starts with a full invalidation, so the first execution pushes the view model to the title
    // layout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-rebind bit. Assigning it instead of OR-ing drops any other bits, but
        // 0x4 on its own already passes the 0x6 test in executeBindings.
        mDirtyFlags = 0x4L;
    }
    mboundView11.invalidateAll();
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
    // Reports pending work if either included binding still has unexecuted changes, even when this
    // binding's own flags are clear.
    if (mboundView11.hasPendingBindings()) {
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
    // Id 2 is the only variable this binding accepts. Any other id returns false, so callers can
    // tell the value was not applied.
    if (2 == variableId) {
      setVm((com.fenvanix.ai.elnerel.viewModel.AiYearbookUploadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiYearbookUploadViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x2 marks the view model as changed, and the new value is pushed on the next
        // executeBindings.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so both included bindings observe with the same lifecycle as this one.
    vLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVLoading((com.fenvanix.ai.elnerel.databinding.ItemAiYearbookLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVLoading(com.fenvanix.ai.elnerel.databinding.ItemAiYearbookLoadingBinding VLoading, int fieldId) {
    // Only field id 0 counts. It sets bit 0x1 and returns true so a rebind is scheduled; other ids
    // are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags under the lock means bits that setVm adds from another
        // thread wait for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.fenvanix.ai.elnerel.viewModel.AiYearbookUploadViewModel vm = mVm;
    // Example: after setVm the flags are 0x2, and 0x2 & 0x6 is nonzero, so the title layout gets
    // the model. A change only in the loading layout gives 0x1 & 0x6 = 0, which skips setVm but
    // still runs both children below.
    if ((dirtyFlags & 0x6L) != 0) {
        mboundView11.setVm(vm);
    }
    // Runs the pending bindings of the included layouts right away, title first and then loading.
    executeBindingsOn(mboundView11);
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
