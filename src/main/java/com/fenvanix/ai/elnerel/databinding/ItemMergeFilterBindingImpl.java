/*
 * Pushes the name of an EnhanceInfoBean into nameText. Two dirty bits share mDirtyFlags under the
 * instance lock: setEnhanceInfo stores the bean and ORs in 0x1, and k replaces the word with 0x2.
 * e snapshots and clears the word, then writes the name if either bit was set. x routes every
 * model through setEnhanceInfo, and the static table uses slots 2 through 5 with no slot 1.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.CoinsTagView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemMergeFilterBindingImpl extends ItemMergeFilterBinding  {

    // layout view ids mapped to their binding slot
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363329, 2);
        sViewsWithIds.put(2131362529, 3);
        sViewsWithIds.put(2131362634, 4);
        sViewsWithIds.put(2131362107, 5);
    }

    public ItemMergeFilterBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
                                      CoinsTagView tagView, AppCompatImageView firstImageView,
                                      AppCompatImageView secondImageView, CustomTextView nameText) {
        super(bindingComponent, root, rootLayout, tagView, firstImageView, secondImageView, nameText);
    }

    @Override
    public final void k() {
        synchronized(this) {
                // Because this assigns, a pending 0x1 is replaced by 0x2, but e still refreshes
                // the name since it masks with 0x3.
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
        // A model that is not an EnhanceInfoBean throws ClassCastException, while null is passed
        // on and later leads e to pass a null name to setText.
        setEnhanceInfo((EnhanceInfoBean) (Object) model);
        return true;
    }

    @Override
    public final void setEnhanceInfo(EnhanceInfoBean EnhanceInfo) {
        this.mEnhanceInfo = EnhanceInfo;
        synchronized(this) {
            // ORing keeps a pending 0x2 from k; for example, 0x2 becomes 0x3.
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
            // Copying and clearing under one lock means a setEnhanceInfo arriving afterwards
            // leaves a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String enhanceInfoName = null;
        EnhanceInfoBean enhanceInfo = mEnhanceInfo;

        // 0x3 covers both bits: after k alone (0x2) or setEnhanceInfo alone (0x1) the AND is
        // nonzero, and only a word of 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
                if (enhanceInfo != null) {
                    // read enhanceInfo.name
                    enhanceInfoName = enhanceInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, enhanceInfoName stays null and is handed to setText as is.
            TextViewBindingAdapter.setText(this.nameText, enhanceInfoName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
