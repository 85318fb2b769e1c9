/*
 * Shows an AiYearbookModelTabBean's name in the row's bold text view. setBean stores the bean and
 * ORs in 0x1, and k sets 0x2 for a full refresh. Then e takes and clears the flags under the lock
 * and writes the name when either bit is set. The constructor passes ready views to the superclass
 * and does not call k, so the flags start at zero.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemAiVideoBindingImpl extends ItemAiVideoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ItemAiVideoBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            LinearLayoutCompat container, CustomBoldTextView nameView) {
        super(bindingComponent, root, recyclerView, container, nameView);
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Casts without a check, so a non-null model that is not an AiYearbookModelTabBean throws
        // ClassCastException.
        setBean((AiYearbookModelTabBean) (Object) model);
        return true;
    }

    @Override
    public final void setBean(AiYearbookModelTabBean bean) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanName = null;
        AiYearbookModelTabBean bean = this.bean;

        // Example: one setBean with no k gives flags 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }

                // With no bean, or a bean whose name is null, the adapter receives null.
                TextViewBindingAdapter.setText(this.nameView, beanName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
