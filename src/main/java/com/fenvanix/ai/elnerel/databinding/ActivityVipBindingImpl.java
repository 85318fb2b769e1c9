/*
 * Concrete binding for activity_vip that collects each id-bearing view into a slot of an array and
 * hands those slots to the parent constructor as typed fields. A static table maps every view id
 * to its slot. mapBindings fills the array from the root, and the private constructor casts each
 * slot to its field's view type. Binding state is a single dirty-flag word: the constructor marks
 * it and schedules a rebind, and executeBindings clears it without writing to any view. The vm
 * variable is only stored, never observed.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left null, so mapBindings resolves no included layout bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root, so
        // ids fill slots 1 to 33. For example, R.id.iv_finish goes to slot 28. The constructor
        // passes slot 28 as the second view argument, so it becomes ivFinish.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.ll_face, 2);
        sViewsWithIds.put(R.id.iv_vip_pro, 3);
        sViewsWithIds.put(R.id.ll_color, 4);
        sViewsWithIds.put(R.id.iv_pro_2, 5);
        sViewsWithIds.put(R.id.tv_first, 6);
        sViewsWithIds.put(R.id.ll_batch, 7);
        sViewsWithIds.put(R.id.tv_batch, 8);
        sViewsWithIds.put(R.id.recycler_poll, 9);
        sViewsWithIds.put(R.id.rl_list, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.ll_single, 12);
        sViewsWithIds.put(R.id.rl_view, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.tv_unit, 15);
        sViewsWithIds.put(R.id.iv_hot, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_go, 18);
        sViewsWithIds.put(R.id.rl_status, 19);
        sViewsWithIds.put(R.id.ll_error, 20);
        sViewsWithIds.put(R.id.tv_error_title, 21);
        sViewsWithIds.put(R.id.pb_login, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
        sViewsWithIds.put(R.id.tv_notice, 24);
        sViewsWithIds.put(R.id.tv_use, 25);
        sViewsWithIds.put(R.id.tv_private, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
        sViewsWithIds.put(R.id.iv_finish, 28);
        sViewsWithIds.put(R.id.iv_finish_big, 29);
        sViewsWithIds.put(R.id.ll_right, 30);
        sViewsWithIds.put(R.id.tv_help, 31);
        sViewsWithIds.put(R.id.tv_restore, 32);
        sViewsWithIds.put(R.id.ll_loading, 33);
    }
    /**
     * The layout's root RelativeLayout, taken from slot 0 rather than through an id entry.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length: the root in slot 0 plus the 33 id entries. It must equal the
        // highest slot in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is registered. Each cast
        // must agree with the view class the layout declares, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ProgressBar) bindings[22]
            , (com.fenvanix.ai.elnerel.view.AutoPollRecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.fenvanix.libMvvm.view.MySpecialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.fenvanix.libMvvm.view.MySpecialTextView) bindings[6]
            , (com.fenvanix.ai.elnerel.view.CustomBtnView) bindings[18]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.fenvanix.libMvvm.view.MyBoldTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.fenvanix.libMvvm.view.MyBoldTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from inflation before setRootTag links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in these methods is guarded by this object's lock.
        synchronized(this) {
                // Replaces rather than ORs the flags, overwriting the all-ones initial value.
                // After the constructor, mDirtyFlags is 0x2, so hasPendingBindings returns true
                // until executeBindings runs.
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
        // Any id other than the vm id returns false and leaves the binding untouched. A value of
        // the wrong type for id 2 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 2 is the binding id of the "vm" variable
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.VipViewModel Vm) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, so this call
        // refreshes no view.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view property is computed from the
            // variables; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
