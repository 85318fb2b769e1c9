/*
 * Wraps an inflated layout whose root is a LinearLayoutCompat, mapping nine slots with mapBindings
 * and keeping none of the views as fields. The private constructor casts each mapped view to its
 * expected type, so a layout mismatch fails at construction, then tags the root and requests one
 * rebind. Flag handling is the same as in the sibling bindings: invalidateAll sets 1 and
 * executeBindings resets to 0, both under the instance lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class DialogSelectRuleBindingImpl extends DialogSelectRuleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids fill slots 1 to 8; mapBindings puts the root in slot 0, for 9 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362520, 1);
        sViewsWithIds.put(2131363880, 2);
        sViewsWithIds.put(2131362169, 3);
        sViewsWithIds.put(2131362529, 4);
        sViewsWithIds.put(2131363881, 5);
        sViewsWithIds.put(2131363882, 6);
        sViewsWithIds.put(2131363883, 7);
        sViewsWithIds.put(2131363700, 8);
    }

    public DialogSelectRuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogSelectRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only root, a zero count and the component reach the base class, because
        // DialogSelectRuleBinding declares no view fields to receive the mapped views.
        super(root, 0, bindingComponent);
        // views without a field are only type-checked
        CardView cardView = (CardView) bindings[3];
        // Together with the CardView cast, slots are checked out of order (3, 1, 4, 8, 2, 5, 6,
        // 7), but each of slots 1 to 8 is cast exactly once.
        AppCompatImageView firstImageView = (AppCompatImageView) bindings[1];
        AppCompatImageView secondImageView = (AppCompatImageView) bindings[4];
        CustomBoldTextView lastTextView = (CustomBoldTextView) bindings[8];
        CustomBoldTextView firstTextView = (CustomBoldTextView) bindings[2];
        CustomBoldTextView secondTextView = (CustomBoldTextView) bindings[5];
        CustomBoldTextView thirdTextView = (CustomBoldTextView) bindings[6];
        CustomBoldTextView fourthTextView = (CustomBoldTextView) bindings[7];
        ((LinearLayoutCompat) bindings[0]).setTag(null);

        setRootTag(root);
        // Field initialization set all bits after super returned; this sets the flags to 1 and
        // asks for a rebind.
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
