/*
 * Concrete binding for item_home_new: it maps the layout's views into an array, hands them to
 * ItemHomeNewBinding's constructor, and tracks pending work in a single dirty-flag field. setVm
 * and setVariable only store the HomeListBean, and executeBindings only clears the flags, so the
 * vm variable changes no view. mDirtyFlags starts all ones, becomes 0x2 when the constructor calls
 * invalidateAll, and drops to 0 once executeBindings runs.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.HomeListBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemHomeNewBindingImpl extends ItemHomeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the outer view, so
     * the 13 ids use slots 1 to 13, and the 14 slots are passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.ll_normal, 2);
        sViewsWithIds.put(R.id.rl_image, 3);
        sViewsWithIds.put(R.id.image1, 4);
        sViewsWithIds.put(R.id.rl_front, 5);
        sViewsWithIds.put(R.id.image2, 6);
        sViewsWithIds.put(R.id.rl_line, 7);
        sViewsWithIds.put(R.id.iv_new, 8);
        sViewsWithIds.put(R.id.iv_hot, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.iv_diamond, 11);
        sViewsWithIds.put(R.id.ll_special, 12);
        sViewsWithIds.put(R.id.iv_image_filter, 13);
    }

    public ItemHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 14-slot array using sViewsWithIds.
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its field's type. If, for example, the view with R.id.tv_title is not a
     * CustomBoldTextView, this fails with a ClassCastException.
     */
    private ItemHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[8]
            , (LinearLayoutCompat) bindings[0]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[12]
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (FrameLayout) bindings[7]
            , (CardView) bindings[1]
            , (CustomBoldTextView) bindings[10]
            );
        // Clears the tag on the outer view (llContent) after mapBindings has used it.
        this.llContent.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set in this class, so any non-zero value means a rebind is
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holds the same lock as the writers of mDirtyFlags; the result is true from construction
        // until the first executeBindings, and again after each invalidateAll.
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
        // Variable id 2 is vm here. Any other id returns false and changes nothing, and a value
        // for id 2 that is not a HomeListBean throws a ClassCastException.
        if (2 == variableId) {
            setVm((HomeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeListBean Vm) {
        // Sets no dirty flag and requests no rebind, so this call alone refreshes no view.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to handle.
        return false;
    }

    // nothing is bound from the variable, so only the dirty state is reset
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
