/*
 * Concrete binding for a layout with a pager, a button and three texts. It fills eleven slots in
 * one mapBindings pass and hands six of them to the parent; five others are only type-checked. It
 * keeps no model. Its dirty flag only records that a rebind was requested, and executeBindings
 * clears the flag without changing any view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.ai.elnerel.view.SparkButtonView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityPreviewVideoBindingImpl extends ActivityPreviewVideoBinding  {

    /**
     * Ids take slots 1 to 10 of the eleven-slot array, and slot 0 is filled with the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363974, 1);
        sViewsWithIds.put(2131363445, 2);
        sViewsWithIds.put(2131362386, 3);
        sViewsWithIds.put(2131363817, 4);
        sViewsWithIds.put(2131362692, 5);
        sViewsWithIds.put(2131361992, 6);
        sViewsWithIds.put(2131363905, 7);
        sViewsWithIds.put(2131363719, 8);
        sViewsWithIds.put(2131362699, 9);
        sViewsWithIds.put(2131363906, 10);
    }

    public ActivityPreviewVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten views found by id. null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Slot order in the parent call: 6 is the button, 0 the root ConstraintLayout, 4, 7 and 10 the
     * texts, and 1 the pager. Any type mismatch throws ClassCastException during construction.
     */
    private ActivityPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SparkButtonView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (CustomBoldTextView) bindings[4]
            , (CustomTextView) bindings[7]
            , (CustomBoldTextView) bindings[10]
            , (ViewPager2) bindings[1]
            );
        // views without a field in the base binding; only their types are checked
        AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        LinearLayoutCompat firstLinearLayout = (LinearLayoutCompat) bindings[5];
        LinearLayoutCompat secondLinearLayout = (LinearLayoutCompat) bindings[9];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        CustomTextView extraTextView = (CustomTextView) bindings[8];
        // Only the root layout's tag is cleared, since it is the one view mapped without an id
        // entry.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x1L; with no model there is only this invalidate bit to track.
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
    public final boolean x(BaseViewModel data) {
        // Accepts any argument, including null, without reading or storing it, and reports it as
        // handled.
        return true;
    }

    @Override
    public final boolean q(int localizedDescFieldId, int fieldId, @Nullable Object data) {
        // Always false, since no field is observed.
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
