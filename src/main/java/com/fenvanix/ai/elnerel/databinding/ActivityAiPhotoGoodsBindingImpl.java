/*
 * Implements the goods screen binding, whose root is a LinearLayoutCompat containing an included
 * layout_detail_title binding plus sixteen views located by id. The constructor maps the inflated
 * tree into an 18-slot array, hands slots 2 to 17 to the superclass fields and keeps slots 0 and 1
 * privately. A long of dirty bits records pending work: bit 0x1 is set by setVm and bit 0x2 by
 * invalidateAll. executeBindings reads and clears those bits under the object lock. When either
 * bit is set, it pushes the current view model into the included title binding, and then it runs
 * that child's own pending bindings.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvanix.ai.elnerel.R;

public class ActivityAiPhotoGoodsBindingImpl extends ActivityAiPhotoGoodsBinding {

    /**
     * Describes the include: the view at slot 0 contains layout_detail_title, and that child's
     * binding goes to slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the slot count given to mapBindings, namely slots 0 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_detail_title"},
            new int[] {1},
            new int[] {R.layout.layout_detail_title});
        // Maps each view id to its slot in the bindings array, for example R.id.tv_vip to slot 2
        // and R.id.ll_loading to slot 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_vip, 2);
        sViewsWithIds.put(R.id.tv_normal, 3);
        sViewsWithIds.put(R.id.ll_error, 4);
        sViewsWithIds.put(R.id.tv_error_title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_faq, 7);
        sViewsWithIds.put(R.id.ll_info_1, 8);
        sViewsWithIds.put(R.id.iv_down_1, 9);
        sViewsWithIds.put(R.id.tv_info_1, 10);
        sViewsWithIds.put(R.id.ll_info_2, 11);
        sViewsWithIds.put(R.id.iv_down_2, 12);
        sViewsWithIds.put(R.id.tv_info_2, 13);
        sViewsWithIds.put(R.id.tv_create, 14);
        sViewsWithIds.put(R.id.tv_user_agreement, 15);
        sViewsWithIds.put(R.id.tv_privacy, 16);
        sViewsWithIds.put(R.id.ll_loading, 17);
    }
    // views
    @Nullable
    private final com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding mboundView0;
    /**
     * The root LinearLayoutCompat, kept in slot 0.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;

    public ActivityAiPhotoGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 18-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with sViewsWithIds; for example ivDown1 takes slot 9 because
     * R.id.iv_down_1 was put at 9.
     */
    private ActivityAiPhotoGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.fenvanix.libMvvm.view.MyBoldTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.fenvanix.libMvvm.view.MyBoldTextView) bindings[2]
            );
        this.mboundView0 = (com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding) bindings[1];
        // Registering the child ties it to this binding, so the child rebinds through this parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view is left with no
        // tag.
        this.mboundView01.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Sets the dirty bits to 0x2 and schedules the first bind, so the title receives the view
        // model even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier 0x1 bit; the two bits are
                // treated alike downstream.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it redraws everything on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the included title still counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiPhotoGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiPhotoGoodsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so the update cannot be lost between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 2 on this binding that vm changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe lifecycle-aware data with the same
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags means that a setVm arriving during the bind schedules
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.viewModel.AiPhotoGoodsViewModel vm = mVm;
        // The mask 0x3 covers both bits, so either a new view model or a full invalidation pushes
        // vm, null included, to the title.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setVm(vm);
        }
        // Runs the child's pending bindings right after its view model was set, so the title
        // updates in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
