/*
 * Shows a BannerBean's title in the rule item's title text. setRule, and x, which casts and
 * forwards to it, store the bean and raise bit 0x1. invalidateAll raises bit 0x2. executeBindings
 * swaps the mask out under the lock, and when either bit is set it writes the title, or null when
 * no rule is set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.BannerBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemYearbookRuleBindingImpl extends ItemYearbookRuleBinding  {

    /**
     * Static, so the two entries are inserted once when the class loads and are shared by every
     * instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131362609, 3);
    }

    public ItemYearbookRuleBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView iconLeft, AppCompatImageView iconRight, CustomTextView titleText) {
        super(bindingComponent, root, iconLeft, iconRight, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x2 absorbs any pending 0x1. executeBindings tests 0x3
                // and reads mRule fresh in either case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel object) {
        // A non-null object of any other type fails this cast with ClassCastException. Otherwise
        // the method always returns true.
        setRule((BannerBean) (Object) object);
        return true;
    }

    @Override
    public final void setRule(BannerBean rule) {
        this.mRule = rule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerBean rule = mRule;
        String ruleTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null rule leaves ruleTitle null, so the text view is cleared rather than
                // keeping the previous title.
                if (rule != null) {
                    // read rule.title
                    ruleTitle = rule.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ruleTitle);
        }
    }
    /*flag mapping
        flag 0 (0x1L): rule
        flag 1 (0x2L): null
    flag mapping end*/
}
