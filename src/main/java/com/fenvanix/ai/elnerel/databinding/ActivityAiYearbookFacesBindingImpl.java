/*
 * Concrete binding for the face-upload screen. It maps the inflated views into six slots, wraps
 * the included title layout in its own nested binding, and forwards vm changes to that child.
 * setVm raises a dirty bit and schedules a rebind. executeBindings then snapshots and clears the
 * bits, passes vm to the title binding, and runs the child's bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into the child, so both
 * bindings stay in step.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.R;

/**
 * ai照片上传人脸
 */
public class ActivityAiYearbookFacesBindingImpl extends ActivityAiYearbookFacesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 means the include sits directly in the root; its binding goes to slot 1 and is
        // built from layout_detail_title.
        sIncludes.setIncludes(0, 
            new String[] {"layout_detail_title"},
            new int[] {1},
            new int[] {R.layout.layout_detail_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.ll_upload, 3);
        sViewsWithIds.put(R.id.tv_btn, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @Nullable
    private final LayoutDetailTitleBinding layoutDetailTitle;

    public ActivityAiYearbookFacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAiYearbookFacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[4]
            );
        this.layoutDetailTitle = (com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding) bindings[1];
        // The title binding is registered as a contained binding, so the framework treats it as
        // part of this one.
        setContainedBinding(this.layoutDetailTitle);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the child is invalidated too so its own views
                // refresh.
                mDirtyFlags = 0x2L;
        }
        layoutDetailTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title binding counts as pending for the whole screen.
        if (layoutDetailTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDetailTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiYearbookFacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiYearbookFacesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting bit 0x1 under the lock records the vm change; notifyPropertyChanged(2) tells
            // listeners of the vm property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setVm that arrives mid-pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.viewModel.AiYearbookFacesViewModel vm = mVm;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, so the child gets vm
        // once, possibly null; after setVm the flags are 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

                this.layoutDetailTitle.setVm(vm);
        }
        executeBindingsOn(layoutDetailTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
