/*
 * Builds the binding for an inflated layout whose root is a NestedScrollView, collecting nine
 * slots with mapBindings. Four mapped views become base-class fields and four others are only
 * cast, so every non-root slot is type-checked at construction. The constructor finishes by
 * tagging the root and calling invalidateAll, after which executeBindings clears the flags without
 * updating views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class DialogSoraEnhanceBindingImpl extends DialogSoraEnhanceBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eight ids map to slots 1 to 8, and the root takes slot 0, hence the 9 passed to
        // mapBindings.
        sViewsWithIds.put(2131363388, 1);
        sViewsWithIds.put(2131362558, 2);
        sViewsWithIds.put(2131362529, 3);
        sViewsWithIds.put(2131363880, 4);
        sViewsWithIds.put(2131363354, 5);
        sViewsWithIds.put(2131362692, 6);
        sViewsWithIds.put(2131362062, 7);
        sViewsWithIds.put(2131363878, 8);
    }

    public DialogSoraEnhanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogSoraEnhanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 3, 5 and 4 become the CoinsButtonView, image view, RecyclerView and bold text
        // fields; the remaining slots 1, 2, 6 and 8 are only cast below.
        super(bindingComponent, root
            , (CoinsButtonView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (CustomBoldTextView) bindings[4]
            );
        // views without a field are only type-checked
        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[1];
        CustomTextView textView = (CustomTextView) bindings[8];
        ((NestedScrollView) bindings[0]).setTag(null);

        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and requests a rebind; hasPendingBindings
        // stays true until executeBindings sets 0.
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
