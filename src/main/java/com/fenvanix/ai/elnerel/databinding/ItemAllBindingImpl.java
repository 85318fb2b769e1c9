/*
 * Concrete binding for item_all that fills the root card and two text views from a HomeListBean.
 * The constructor fills a six-slot bindings array, passes the three id views to the base class,
 * then invalidates so the first pass writes text. setVm and invalidateAll set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings takes and clears those bits, then copies the
 * bean's title and detail into the two text views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.HomeListBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemAllBindingImpl extends ItemAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These keys fix where each id view lands in the bindings array; slots 0 to 2 hold the
        // root and the two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_view, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.iv_diamond, 5);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final CustomBoldTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;

    public ItemAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size, so slots 0 through 5 must cover every bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clearing the tag that was used to find this view leaves it free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending vm bit, but 0x2 still falls inside the 0x3 mask, so
                // the text views are written anyway.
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
        // 2 is the id of the "vm" variable
        if (2 == variableId) {
            setVm((HomeListBean) variable);
        }
        else {
            // A false return tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeListBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The lock matters because executeBindings reads and clears these bits, possibly on
            // another thread.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the vm property id, the same id that setVariable matches.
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
            // Taking and clearing the flags in one locked step means a change that arrives
            // mid-pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeListBean vm = mVm;
        String vmTitle = null;
        String vmDetail = null;

        // Example: after setVm alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title and
        // detail are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null vm both strings stay null and are passed to the text views as null.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.detail
                    vmDetail = vm.getDetail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
            TextViewBindingAdapter.setText(this.mboundView2, vmDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag mapping end*/
}
