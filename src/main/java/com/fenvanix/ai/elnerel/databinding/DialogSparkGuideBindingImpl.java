/*
 * Builds the binding for an inflated layout rooted at a ConstraintLayout by collecting five slots
 * with mapBindings. Slots 3, 1 and 4 go to the base-class fields, slot 2 is only cast, and the
 * constructor then tags the root and requests one rebind. As in the sibling bindings, the dirty
 * flags are the only state and the instance lock guards them.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class DialogSparkGuideBindingImpl extends DialogSparkGuideBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids fill slots 1 to 4; slot 0 is the root, so mapBindings is asked for 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362476, 1);
        sViewsWithIds.put(2131363880, 2);
        sViewsWithIds.put(2131362361, 3);
        sViewsWithIds.put(2131363715, 4);
    }

    public DialogSparkGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogSparkGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast only to View, so any view type is accepted there without a cast failure.
        super(root
            , (View) bindings[3]
            , (AppCompatImageView) bindings[1]
            , bindingComponent
            , (CustomTextView) bindings[4]
            );
        // views without a field are only type-checked
        CustomBoldTextView boldTextView = (CustomBoldTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Narrows the all-ones flags from the field initializer to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
