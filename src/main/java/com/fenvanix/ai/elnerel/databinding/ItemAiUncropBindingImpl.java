/*
 * Binds an AIUncropBean to a row whose bold text view shows the bean's title. The public
 * constructor has p fill a three-slot bindings array from the root, passes slots 2 and 1 to the
 * superclass, clears the tags and calls k. Setting the bean ORs in bit 0x1 and k sets 0x2. Later,
 * e takes and clears the flags under the lock and, if either bit is set, writes the title, or null
 * when there is no bean.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.AIUncropBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemAiUncropBindingImpl extends ItemAiUncropBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image's own id is registered at slot 2, the slot the private constructor casts to
        // AppCompatImageView; the text view written by e comes from slot 1.
        sViewsWithIds.put(R.id.iv_image, 2);
    }

    public ItemAiUncropBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAiUncropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (CustomBoldTextView) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleTextView.setTag(null);
        w(root);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                // 0x2 marks a full refresh, so e writes the title even if no bean was ever set.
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
        // A non-null model that is not an AIUncropBean throws ClassCastException here; a null
        // model is accepted and shows no title.
        setUncropBean((AIUncropBean) (Object) model);
        return true;
    }

    @Override
    public final void setUncropBean(AIUncropBean uncropBean) {
        this.mUncropBean = uncropBean;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from k survives and one pass of e covers
            // both.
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
            // Taking and clearing the flags in one locked step means a flag set while e runs is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String uncropBeanTitle = null;
        AIUncropBean uncropBean = this.mUncropBean;

        // The mask 0x3 covers both flags: after the constructor's k and one setUncropBean the
        // flags are 0x2 | 0x1 = 0x3, so the title is written once.
        if ((dirtyFlags & 0x3L) != 0) {

                if (uncropBean != null) {
                    // read uncropBean.title
                    uncropBeanTitle = uncropBean.getTitle();
                }

                // With a null bean the adapter receives null instead of a title.
                TextViewBindingAdapter.setText(this.titleTextView, uncropBeanTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uncropBean
        flag 1 (0x2L): null
    flag mapping end*/
}
