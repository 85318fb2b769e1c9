/*
 * Concrete pager binding that forwards its five views to the base class and adds only dirtyFlags.
 * k() sets the flag to 1 and then calls t(). j() reports whether the flag is non-zero, and e()
 * clears it. x() accepts any BaseViewModel, including null, and always reports true without
 * storing it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class DialogAiYearbookPagerBindingImpl extends DialogAiYearbookPagerBinding {

    /**
     * Six keys, numbered 1 to 6 in insertion order by the static block below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // Positions are per class: 2131363974 maps to 4 here but to 3 in
        // DialogAiFittingBindingImpl, so a position read from one map means nothing in another.
        viewIdMap.put(2131362703, 1);
        viewIdMap.put(2131362476, 2);
        viewIdMap.put(2131363880, 3);
        viewIdMap.put(2131363974, 4);
        viewIdMap.put(2131363700, 5);
        viewIdMap.put(2131362571, 6);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the synchronized block exits, so t() never runs while k() holds this
        // object's monitor.
        t();
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable)
    {
        return false;
    }

    public DialogAiYearbookPagerBindingImpl(DataBindingComponent component, View root, AppCompatImageView prevButton, AppCompatImageView nextButton, CustomButtonView actionButton, CustomBoldTextView titleView, ViewPager2 viewPager) {
        super(component, root, prevButton, nextButton, actionButton, titleView, viewPager);
    }
}
