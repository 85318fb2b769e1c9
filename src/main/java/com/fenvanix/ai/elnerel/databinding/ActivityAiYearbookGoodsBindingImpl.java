/*
 * Connects the views of the activity_ai_yearbook_goods layout to the base binding's fields and
 * passes the screen's view model into the nested title bar. The constructor receives the view tree
 * as a 20-slot array, wires the two nested bindings and marks everything dirty. setVm and change
 * callbacks from the nested loading binding set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, gives the view model to the
 * title binding when needed, and then runs both nested bindings.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookGoodsViewModel;

public class ActivityAiYearbookGoodsBindingImpl extends ActivityAiYearbookGoodsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // The size 20 matches the bindings array. The loading layout is included directly under
        // view 0 and lands in slot 3. The title layout is included under view 1, the
        // LinearLayoutCompat, and lands in slot 2.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"item_ai_yearbook_loading"},
            new int[] {3},
            new int[] {R.layout.item_ai_yearbook_loading});
        sIncludes.setIncludes(1, 
            new String[] {"layout_detail_title"},
            new int[] {2},
            new int[] {R.layout.layout_detail_title});
        // Maps view ids to bindings-array slots 4 to 19 so that mapBindings can also place views
        // that have no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_vip, 4);
        sViewsWithIds.put(R.id.tv_normal, 5);
        sViewsWithIds.put(R.id.ll_error, 6);
        sViewsWithIds.put(R.id.tv_error_title, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.tv_faq, 9);
        sViewsWithIds.put(R.id.ll_info_1, 10);
        sViewsWithIds.put(R.id.iv_down_1, 11);
        sViewsWithIds.put(R.id.tv_info_1, 12);
        sViewsWithIds.put(R.id.ll_info_2, 13);
        sViewsWithIds.put(R.id.iv_down_2, 14);
        sViewsWithIds.put(R.id.tv_info_2, 15);
        sViewsWithIds.put(R.id.tv_create, 16);
        sViewsWithIds.put(R.id.tv_user_agreement, 17);
        sViewsWithIds.put(R.id.tv_privacy, 18);
        sViewsWithIds.put(R.id.cl_loading, 19);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @Nullable
    private final LayoutDetailTitleBinding mboundView2;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets the flags to exactly 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityAiYearbookGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 20-element array, indexed as set up in
        // the static block, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAiYearbookGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the nested loading binding, as field 0. That is why
        // onFieldChange only handles case 0.
        super(bindingComponent, root, 1
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[7]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[9]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[12]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[15]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[5]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[18]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[17]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[4]
            , (ItemAiYearbookLoadingBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LayoutDetailTitleBinding) bindings[2];
        // Registers both nested bindings as contained in this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.vLoading);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass pushes the view model (possibly
        // null) into the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. The 0x4 bit means "all", and executeBindings handles
                // it like a view-model change. The nested bindings are invalidated separately
                // below.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        vLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if either nested binding still has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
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
        // Id 2 is the vm variable, the same id passed to notifyPropertyChanged. Any other id is
        // refused by returning false and changes nothing.
        if (2 == variableId) {
            setVm((AiYearbookGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AiYearbookGoodsViewModel Vm) {
        // Sets bit 0x2 so the next executeBindings forwards the new model. It then notifies
        // property listeners and schedules that pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        vLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVLoading((ItemAiYearbookLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is treated as a change to the whole nested loading binding. It sets bit 0x1 and
     * returns true so a rebind is scheduled. Other field ids are ignored.
     */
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
    public void executeBindings() {
        // The flags are read and reset together under the lock, so a change made during this pass
        // sets bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.viewModel.AiYearbookGoodsViewModel vm = mVm;
        // The mask 0x6 covers the vm bit 0x2 and the invalidate-all bit 0x4. For example, flags
        // 0x4 after construction give 0x4, so the title gets the model. Flags of only 0x1, from a
        // loading change, give 0, so the title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView2.setVm(vm);
        }
        // Runs on every pass whatever the flags are. Each nested binding decides from its own
        // state whether it has work to do.
        executeBindingsOn(mboundView2);
        executeBindingsOn(vLoading);
    }
    /* flag mapping
        flag 0 (0x1L): vLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
