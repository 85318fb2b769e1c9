/*
 * Share-dialog binding that receives its ten already-found views and passes them unchanged to the
 * abstract parent. It binds no data. Its only state is dirtyFlags, guarded by the instance lock. k
 * raises the flags to 1, j tests them and e clears them to 0, so work counts as pending from a k
 * call until the next e.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CustomFigurineView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogCustomShareBindingImpl extends DialogCustomShareBinding {

    // layout view ids mapped to their index in the bound views
    public static final SparseIntArray viewIdToIndex;

    static
    {
        // Keys are view ids and values are slots 1 to 11, each used once, so slot 0 is never
        // assigned through this table.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362165, 1);
        viewIdToIndex.put(2131362173, 2);
        viewIdToIndex.put(2131362558, 3);
        viewIdToIndex.put(2131362805, 4);
        viewIdToIndex.put(2131363638, 5);
        viewIdToIndex.put(2131362839, 6);
        viewIdToIndex.put(2131362831, 7);
        viewIdToIndex.put(2131362416, 8);
        viewIdToIndex.put(2131362756, 9);
        viewIdToIndex.put(2131362554, 10);
        viewIdToIndex.put(2131362334, 11);
    }


    /**
     * Bit set of pending rebinds, where 0 means nothing is pending. The methods below read and
     * write it only inside synchronized(this).
     */
    public long dirtyFlags;
    /**
     * The views go to super in the same order they arrive. dirtyFlags is not touched here, so it
     * keeps its default of 0 until k runs.
     */
    public DialogCustomShareBindingImpl(DataBindingComponent component, View root, CardView cardView, CustomFigurineView customFigurineView, FrameLayout frameLayout, LinearLayoutCompat firstLinearLayout, AppCompatImageView appCompatImageView, LinearLayoutCompat secondLinearLayout, LinearLayoutCompat thirdLinearLayout, LinearLayoutCompat fourthLinearLayout, LinearLayoutCompat fifthLinearLayout, LinearLayoutCompat sixthLinearLayout) {
        super(component, root, cardView, customFigurineView, frameLayout, firstLinearLayout, appCompatImageView, secondLinearLayout, thirdLinearLayout, fourthLinearLayout, fifthLinearLayout, sixthLinearLayout);
    }

    /**
     * Returns false for every field id and value, so no field change is ever treated as handled.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object value) {
        return false;
    }

    /**
     * Accepts any view model, null included, because it returns true without reading the argument.
     */
    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    /**
     * The flag is set before t is called, so a j call made during or after t returns true until e
     * resets it.
     */
    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.t();
    }

    /**
     * Takes the same lock as k and e, so it never reads a half-written long. Any nonzero value
     * counts, for example the 1 written by k.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Drops every pending bit at once by writing 0 under the lock.
     */
    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;

        }
    }


}
