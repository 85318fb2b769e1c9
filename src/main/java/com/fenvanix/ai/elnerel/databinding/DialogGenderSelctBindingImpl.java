/*
 * Gender-choice binding that forwards its five views to the parent and tracks only a lock-guarded
 * dirtyFlags word. k writes 1 and then calls t, j reports whether the word is nonzero, and e
 * writes 0. The field-change and model hooks return fixed values because nothing is bound.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogGenderSelctBindingImpl extends DialogGenderSelctBinding {
    // layout view ids mapped to their index in the bound views
    public static final SparseIntArray viewIdToIndex;

    static {
        // Five view ids map to slots 1 through 5, one slot each.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362476, 1);
        viewIdToIndex.put(2131362727, 2);
        viewIdToIndex.put(2131363404, 3);
        viewIdToIndex.put(2131362753, 4);
        viewIdToIndex.put(2131363427, 5);

    }

    /**
     * Pending bits, where 0 means clean. k and e write it only inside synchronized(this).
     */
    public long dirtyFlags;

    /**
     * Forwards the views in the order the parent expects: icon, the two options, then the two
     * layouts.
     */
    public DialogGenderSelctBindingImpl(DataBindingComponent component, View root, AppCompatImageView iconImage, LinearLayoutCompat maleOption, LinearLayoutCompat femaleOption, RelativeLayout maleLayout, RelativeLayout femaleLayout) {
        super(component, root, iconImage, maleOption, femaleOption, maleLayout, femaleLayout);
    }

    /**
     * No field change is ever accepted: it always returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object value) {
        return false;
    }

    /**
     * Any view model, including null, yields true.
     */
    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    /**
     * The lock covers only the write, so t runs without holding this object's monitor.
     */
    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.t();
    }

    /**
     * Returns true after k and false after e.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Writes 0 so the next j returns false.
     */
    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;

        }
    }

}
