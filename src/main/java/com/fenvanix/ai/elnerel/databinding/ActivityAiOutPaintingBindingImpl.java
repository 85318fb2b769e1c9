/*
 * Binds the out-painting activity layout to typed fields. A static table gives each view id a
 * fixed slot, and mapBindings fills a 27-slot array from the inflated tree. The constructor casts
 * those slots and passes them to the superclass. Slot 1 holds the included title layout as a
 * nested binding, so invalidation, the pending check, the lifecycle owner and execution are all
 * passed on to it. A long of dirty bits, guarded by locking on the binding, records what needs
 * rebinding. executeBindings clears it and then runs the nested binding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAiOutPaintingBindingImpl extends ActivityAiOutPaintingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 27 must equal the count given to mapBindings: slot 0 is the root, slot 1 the
        // include, and slots 2 to 26 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Parent index 0 means layout_ai_title is included directly under the root view, and its
        // binding object is stored in slot 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ai_title"},
            new int[] {1},
            new int[] {com.fenvanix.ai.elnerel.R.layout.layout_ai_title});
        // Slot numbers only fix where each view lands in the array; the constructor reads them
        // back by index, so changing a number here without changing the matching cast puts the
        // wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_content, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_bg_image, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_bg, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_dash, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_edge, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_image, 7);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_photo, 8);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_btn, 9);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_bad, 10);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_good, 11);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.recycler_image, 12);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_switch, 13);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_bottom, 14);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_scale, 15);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_point_left, 16);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_free, 17);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_point_right, 18);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_progress, 19);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.seek_bar, 20);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.recycler_view, 21);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_start, 22);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_count, 23);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_loading, 24);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_tips, 25);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.cb_loading, 26);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityAiOutPaintingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array indexed by the slots above,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAiOutPaintingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the title binding, handled
        // as local field 0 in onFieldChange. Arguments follow the superclass parameter order, not
        // slot order, so slot 26 (cb_loading) comes first.
        super(bindingComponent, root, 1
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.fenvanix.ai.elnerel.photoView.PhotoView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.fenvanix.ai.elnerel.databinding.LayoutAiTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.fenvanix.ai.elnerel.view.seekbar.BubbleSeekBar) bindings[20]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[23]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[22]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[25]
            );
        // Links the included title binding to this binding as its container, so the two are
        // treated as one unit when rebinding.
        setContainedBinding(this.llTitleBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view no longer carries
        // that marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind before the activity uses the
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits. 0x4 is separate from the 0x1 bit that
                // onChangeLlTitleBar sets, and any nonzero value counts as pending.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included title too, so its views refresh in the same pass as this
        // layout.
        llTitleBar.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in one
        // frame lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then the included binding, so a change
        // pending in either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiOutPaintingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiOutPaintingViewModel Vm) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so it observes data with the same lifecycle.
        llTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title binding, the one field counted by the 1 given to
            // the superclass.
            case 0 :
                return onChangeLlTitleBar((com.fenvanix.ai.elnerel.databinding.LayoutAiTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitleBar(com.fenvanix.ai.elnerel.databinding.LayoutAiTitleBinding LlTitleBar, int fieldId) {
        // Only field id 0 from the title binding sets bit 0x1 and returns true, asking for a
        // rebind. Other ids return false and change nothing.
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
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change raised during
            // executeBindingsOn sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
