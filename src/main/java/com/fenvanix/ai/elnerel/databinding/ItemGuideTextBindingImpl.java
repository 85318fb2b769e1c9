/*
 * Binding for a guide text item whose e() only clears dirtyFlags, so neither iconView nor textView
 * is written here. k() marks a pass pending and j() reports it. x only checks that its model casts
 * to GuideTextBean.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.GuideTextBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemGuideTextBindingImpl extends ItemGuideTextBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // Two keys map to slots 1 and 2.
        viewIndexMap.put(2131362547, 1);
        viewIndexMap.put(2131363874, 2);
    }

    // set while a rebind is pending
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
            // The value 0x2 is only ever tested for nonzero, so it acts as a plain pending mark.
            this.dirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Throws ClassCastException unless model is null or a GuideTextBean, then returns true
        // without using the bean.
        GuideTextBean guideText = (GuideTextBean) (Object) model;
        return true;
    }

    public ItemGuideTextBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView
, CustomTextView textView) {
        super(bindingComponent, root, iconView, textView);
    }
}
