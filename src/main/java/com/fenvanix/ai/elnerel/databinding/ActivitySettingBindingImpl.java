/*
 * Concrete binding for the settings layout. Its constructor takes its three views directly and
 * forwards them to super, without a slot array and without calling w or k. dirtyFlags is its only
 * state: k sets it to 2, j reports whether it is nonzero, and e clears it to 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.SettingItemView;
import com.fenvanix.ai.elnerel.viewModel.SettingViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131362450, 1);
        viewIndexMap.put(2131362677, 2);
        viewIndexMap.put(2131362713, 3);
        viewIndexMap.put(2131362676, 4);
        viewIndexMap.put(2131362778, 5);
        viewIndexMap.put(2131362765, 6);
        viewIndexMap.put(2131362820, 7);
    }

    /**
     * No initializer, so it starts at 0 and j returns false until k is called.
     */
    public long dirtyFlags;


    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Always false, whatever field or object changed.
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Throws ClassCastException for a model that is not a SettingViewModel; a null model still
        // returns true.
        SettingViewModel viewModel = (SettingViewModel) model;
        return true;
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, SettingItemView firstItem,
            SettingItemView secondItem, ConstraintLayout rootLayout) {
        super(bindingComponent, root, firstItem, secondItem, rootLayout);
    }
}
