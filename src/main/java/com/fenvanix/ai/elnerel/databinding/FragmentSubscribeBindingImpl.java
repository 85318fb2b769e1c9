/*
 * Subscribe screen binding whose eight views, from a banner to a note text, go through the
 * constructor to the superclass, with no value ever written into them. The only state is a
 * dirty-flag word: invalidateAll sets it and schedules a rebind, hasPendingBindings reports it,
 * and executeBindings clears it. x accepts any model without reading or casting it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.ImageWordView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

public class FragmentSubscribeBindingImpl extends FragmentSubscribeBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Nonzero only between invalidateAll and the next executeBindings; guarded by this object's
     * lock.
     */
    public long mDirtyFlags;
    static {
        // Static key-to-position table with positions 1 to 15, filled once at class load.
        viewIdIndexes.put(2131362599, 1);
        viewIdIndexes.put(2131361955, 2);
        viewIdIndexes.put(2131363354, 3);
        viewIdIndexes.put(2131362721, 4);
        viewIdIndexes.put(2131363759, 5);
        viewIdIndexes.put(2131362692, 6);
        viewIdIndexes.put(2131362735, 7);
        viewIdIndexes.put(2131362815, 8);
        viewIdIndexes.put(2131363409, 9);
        viewIdIndexes.put(2131362642, 10);
        viewIdIndexes.put(2131363859, 11);
        viewIdIndexes.put(2131362643, 12);
        viewIdIndexes.put(2131363899, 13);
        viewIdIndexes.put(2131363822, 14);
        viewIdIndexes.put(2131363835, 15);
    }

    public FragmentSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Banner bannerview, AppCompatImageView backButtom, ImageWordView iWatermark, LinearLayoutCompat recordFix, CustomButtonView iSticker, LinearLayoutCompat sTrialTip, RecyclerView iOld, CustomTextView subscribeNote) {
        super(bindingComponent, root, bannerview, backButtom, iWatermark, recordFix, iSticker, sTrialTip, iOld, subscribeNote);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets 1 here, where several sibling bindings use 2; only nonzero matters, because no
            // individual bit is ever tested.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Returns true even for null or an unrelated model, since the argument is never cast.
        return true;
    }
}
