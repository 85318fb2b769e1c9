/*
 * Concrete binding for a layout with a loading view, a list and two bold texts. Its public
 * constructor runs one mapBindings pass over the root, and the private constructor casts the
 * resulting slots into the parent's fields. It then tags the root with this binding and marks
 * everything dirty. No expressions are bound, so executeBindings only clears the dirty flag.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.PolymerizationViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityPolymerizationBindingImpl extends ActivityPolymerizationBinding  {

    /**
     * Ids map to slots 1 to 5 of the six-slot array. Slot 0 is filled with the root layout, which
     * needs no id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362829, 1);
        sViewsWithIds.put(2131363880, 2);
        sViewsWithIds.put(2131363823, 3);
        sViewsWithIds.put(2131363354, 4);
        sViewsWithIds.put(2131362052, 5);
    }

    public ActivityPolymerizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 6: the root plus the five views found
        // by id. null means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * The casts fix which slot feeds which field: slot 0 becomes contentLayout, 5 loadingView, 4
     * recyclerView, 3 primaryText and 2 secondaryText. If a view's type in the layout changes,
     * construction fails here with ClassCastException.
     */
    private ActivityPolymerizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomLoadingView) bindings[5]
            , (LinearLayoutCompat) bindings[0]
            , (RecyclerView) bindings[4]
            , (CustomBoldTextView) bindings[3]
            , (CustomBoldTextView) bindings[2]
            );
        // view without a field in the base binding; only its type is checked
        LinearLayoutCompat innerLayout = (LinearLayoutCompat) bindings[1];
        // The root layout's tag is cleared once mapping is done, and setRootTag then attaches this
        // binding to root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Called last so the fields and root tag are set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x2L, which is still
                // non-zero and therefore still pending.
                mDirtyFlags = 0x2L;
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
    public final boolean x(BaseViewModel data) {
        // Only checks the type by casting; nothing is kept, so later model changes cannot trigger
        // a rebind.
        PolymerizationViewModel viewModel = (PolymerizationViewModel) data;
        return true;
    }

    @Override
    public final boolean q(int localizedDescFieldId, int fieldId, @Nullable Object data) {
        // Always false, because this binding observes no fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        // no bound expressions; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
