/*
 * Concrete binding for the goods dialog item: it maps the views into six slots, keeps the root and
 * the title text view as private fields, and writes the bean's title into that view. setVm sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags under a lock, then sets the text if either bit was set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.AiYearbookGoodsDialogBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemAiYearbookGoodsDialogBindingImpl extends ItemAiYearbookGoodsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.ll_item_content, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Only view this binding writes to, receiving the bean's title.
     */
    @NonNull
    private final CustomBoldTextView mboundView1;
    /**
     * Every bit starts set, so bindings count as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemAiYearbookGoodsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the title view and the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAiYearbookGoodsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[2]
                , (LinearLayoutCompat) bindings[3]
                , (CustomBoldTextView) bindings[4]
                , (CustomBoldTextView) bindings[5]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes after all fields are assigned so the first pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((AiYearbookGoodsDialogBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AiYearbookGoodsDialogBean Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // OR-ing keeps a 0x2 already set by invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on property id 2 that the bean changed before the rebind is requested.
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
        synchronized (this) {
            // Taking a copy and clearing under the lock means a setVm arriving during this pass
            // sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmTitle = null;
        // Reads mVm once so both checks below use the same bean.
        AiYearbookGoodsDialogBean vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean vmTitle stays null, and null is what gets passed to setText.
            if (vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
            }
        }
        // For example, after setVm on an already bound item the flags go from 0 to 0x1, and 0x1 &
        // 0x3 = 0x1, so the title is written; with neither bit set the view is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
        }
    }
}
