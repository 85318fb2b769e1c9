/*
 * Builds the binding for an inflated layout by collecting its views into five slots with
 * mapBindings, passing three to the base class and only casting one more. Construction ends with
 * setRootTag and invalidateAll, so a rebind is requested once; executeBindings then clears the
 * flags without touching any view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class DialogRevealResultCloseBindingImpl extends DialogRevealResultCloseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids map to slots 1 to 4; slot 0 holds the root, giving the 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362703, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131363701, 3);
        sViewsWithIds.put(2131363863, 4);
    }

    public DialogRevealResultCloseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogRevealResultCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: root first, then slot 2, then the
        // component, then the text views from slots 3 and 4.
        super(root
            , (AppCompatImageView) bindings[2]
            , bindingComponent
            , (CustomBoldTextView) bindings[3]
            , (CustomBoldTextView) bindings[4]
            );
        // views without a field are only type-checked
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[1];
        ((LinearLayoutCompat) bindings[0]).setTag(null);

        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 1, which keeps
        // hasPendingBindings true until executeBindings runs.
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
