/*
 * Shows an AiFilterListBean's classification name in a tab's bold text view. The public
 * constructor has p fill a two-slot bindings array with no id table, where slot 0 holds a
 * LinearLayoutCompat and slot 1 the name view. It then clears both tags and calls k. x stores the
 * bean and ORs in 0x1, and e takes and clears the flags under the lock and writes the name when
 * either bit is set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.AiFilterListBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemAiVideoTabBindingImpl extends ItemAiVideoTabBinding {

    public ItemAiVideoTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 2, null, null));
    }

    private ItemAiVideoTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomBoldTextView) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        w(root);
        // By this point the field initializer has set every bit; k narrows the word to 0x2.
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 becomes 0x2; because e treats both
                // bits alike, no update is lost.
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
        // The bean is set only through x; a non-null model of another type throws
        // ClassCastException before any flag changes.
        this.bean = (AiFilterListBean) (Object) model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        t();
        // True for every model that passes the cast, null included.
        return true;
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
        AiFilterListBean bean = this.bean;
        String beanClassificationName = null;

        // Example: before any bean arrives the flags are 0x2 from the constructor, so e writes
        // null to the name view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.classificationName
                    beanClassificationName = bean.getClassificationName();
                }

                TextViewBindingAdapter.setText(this.nameView, beanClassificationName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
