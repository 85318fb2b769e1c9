/*
 * Shows an EnhanceInfoBean's title in the menu row's title view. setEnhanceInfo, reached directly
 * or through x(), stores the bean, ORs 0x1 into mDirtyFlags and calls d() and then t(). k() sets
 * the word to 0x2. e() snapshots and zeroes the word under the lock and applies the title if
 * either bit was set. The icons are never changed here.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemSecondMenuBindingImpl extends ItemSecondMenuBinding   {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362028, 2);
        sViewsWithIds.put(2131362529, 3);
        sViewsWithIds.put(2131362634, 4);
    }

    public ItemSecondMenuBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView left, AppCompatImageView right, RelativeLayout container, CustomTextView text) {
        super(bindingComponent, root, left, right, container, text);
    }
    /**
     * Only the flag swap is locked; reading the bean and setting the text happen afterwards. A
     * bean set during this work raises 0x1 again for the following pass.
     */
    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                java.lang.String enhanceInfoTitle = null;
                com.fenvanix.ai.elnerel.bean.EnhanceInfoBean enhanceInfo = mEnhanceInfo;

                // Mask 0x3 covers both sources: after setEnhanceInfo the flags are 0x1, and 0x1 &
                // 0x3 = 0x1, so the title is read. With 0 nothing happens.
                if ((dirtyFlags & 0x3L) != 0) {

                    if (enhanceInfo != null) {
                        // read enhanceInfo.title
                        enhanceInfoTitle = enhanceInfo.getTitle();
                    }
                }
        // With a null bean, null is written, so the previous title text does not remain.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, enhanceInfoTitle);
        }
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
    /**
     * Forces a title rewrite on the next e() by setting 0x2, even before any bean exists.
     */
    @Override
    public final void k() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        t();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    /**
     * Null is stored as the bean; an object that is not an EnhanceInfoBean throws
     * ClassCastException before anything changes.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        setEnhanceInfo((EnhanceInfoBean) (Object) variable);
        return true;
    }

    /**
     * The bean is assigned before the locked flag update, so any e() that sees bit 0x1 also sees
     * this bean. Setting the same bean twice just sets 0x1 again.
     */
    @Override
    public final void setEnhanceInfo(EnhanceInfoBean EnhanceInfo) {
        this.mEnhanceInfo = EnhanceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        t();
    }
}
