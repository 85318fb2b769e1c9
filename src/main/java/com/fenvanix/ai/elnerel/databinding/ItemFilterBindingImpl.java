/*
 * Binds an AiFilterListBean to a filter list item, and the only value it writes to a view is the
 * bean's classification name, shown in titleView. setFilter, which x also uses, stores the bean
 * and sets bit 0 of dirtyFlags, while k() sets bit 1 instead. e() then takes and clears the flags
 * and writes the text when either bit was set, and j() reports whether a pass is still pending.
 * Every read and write of dirtyFlags happens inside synchronized(this), so a bit set between e()'s
 * read and its reset cannot be missed.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.bean.AiFilterListBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemFilterBindingImpl extends ItemFilterBinding  {

    /**
     * Filled once at class load, and each key maps to a slot index from 2 to 5.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362456, 2);
        viewIndexMap.put(2131363449, 3);
        viewIndexMap.put(2131363683, 4);
        viewIndexMap.put(2131363354, 5);
    }

    // bit 0: bound bean changed, bit 1: full rebind requested
    public long dirtyFlags;

    @Override
    public final void setFilter(com.fenvanix.ai.elnerel.bean.AiFilterListBean filter) {
        // The bean is stored before the flag is raised, so an e() that sees bit 0 reads this bean.
        // A null bean is accepted and later gives a null title.
        this.filter = filter;
        synchronized(this) {
            this.dirtyFlags |= (long) 0x1;
        }
        d();
        t();
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking a copy and clearing under the same lock means each set is handled by exactly
            // one e() pass.
            this.dirtyFlags = 0;
        }
        java.lang.String classificationName = null;
        com.fenvanix.ai.elnerel.bean.AiFilterListBean filter = this.filter;

        // For example, after setFilter the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // read. After k() they are 0x2, which is also nonzero. A second e() with no new set sees 0
        // and leaves titleView alone.
        if ((dirtyFlags & 0x3L) != 0) {
                if (filter != null) {
                    classificationName = filter.getClassificationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, classificationName);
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
            // This assigns rather than ORs, so a pending bit 0 is replaced, but the effect is the
            // same because e() masks both bits with 0x3.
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
        // The cast through Object always compiles, and at run time it throws ClassCastException
        // unless model is null or an AiFilterListBean.
        setFilter((AiFilterListBean) (Object) model);
        return true;
    }

    public ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView
, RecyclerView recyclerView, RelativeLayout containerLayout, LinearLayoutCompat footerView, CustomBoldTextView titleView) {
        super(bindingComponent, root, iconView, recyclerView, containerLayout, footerView, titleView);
    }
}
