/*
 * Binds the activity_ai_yearbook layout. At construction it maps the inflated tree into ten slots,
 * hands the views to the parent constructor and wraps the included title layout as a child
 * binding. Setting the view model sets a dirty bit and schedules a rebind. executeBindings then
 * takes and clears the bits and passes the model to the title binding, which it runs straight
 * away. The dirty bits are only read or written inside synchronized(this).
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public class ActivityAiYearbookBindingImpl extends ActivityAiYearbookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 contains the included layout_detail_title, whose binding fills slot
        // 1. Plain views with ids therefore start at slot 2, which gives the array size of 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_detail_title"},
            new int[] {1},
            new int[] {R.layout.layout_detail_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_1, 2);
        sViewsWithIds.put(R.id.rl_avatar, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_jt_1, 5);
        sViewsWithIds.put(R.id.rl_2, 6);
        sViewsWithIds.put(R.id.iv_jt_2, 7);
        sViewsWithIds.put(R.id.rl_3, 8);
        sViewsWithIds.put(R.id.tv_continue, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @Nullable
    private final com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding mboundView1;

    public ActivityAiYearbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-element array using sIncludes and
        // sViewsWithIds. The private constructor then reads each view from that array by slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAiYearbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, so onFieldChange has
        // nothing to mark. The slot order must match the parent's parameters: slot 4 (iv_avatar)
        // becomes ivAvatar, and slot 9 becomes tvContinue.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView1 = (com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding) bindings[1];
        // Records this binding as the title binding's container, so the two rebind together.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // After the mapping tag is cleared from the root, setRootTag stores this binding on the
        // root view, where later bind lookups find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, drops a pending vm bit without loss, because
                // 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 2 is the same one setVm passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiYearbookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiYearbookViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind defers executeBindings, so several setter calls in a row lead to a single
        // rebind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setVm that arrives mid-bind
            // sets its bit again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.viewModel.AiYearbookViewModel vm = mVm;
        // For example, after setVm alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // title binding receives the model. With no bit set, the model is not pushed again.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView1.setVm(vm);
        }
        // Runs the title binding's own pending work now, even when the model was not re-sent.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    */
}
