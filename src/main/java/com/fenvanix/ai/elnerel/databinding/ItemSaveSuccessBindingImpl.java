/*
 * Copies the title of an EnhanceInfoBean into the item's title view. setEnhanceInfo (or x(), which
 * forwards to it) stores the bean, ORs bit 0x1 into the flag word, and then calls d() and t(). k()
 * instead sets bit 0x2. e() takes and clears the flags under the lock, then applies the title when
 * either bit was set. j() reports pending bits.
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

public class ItemSaveSuccessBindingImpl extends ItemSaveSuccessBinding   {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363449, 2);
        sViewsWithIds.put(2131363421, 3);
        sViewsWithIds.put(2131362529, 4);
        sViewsWithIds.put(2131362634, 5);
        sViewsWithIds.put(2131362629, 6);
    }

    public ItemSaveSuccessBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, RelativeLayout container, CustomTextView text) {
        super(bindingComponent, root, icon, container, text);
    }
    /**
     * The flags are copied and zeroed inside the lock, but the view work runs outside it. A
     * setEnhanceInfo that lands midway sets 0x1 again and is handled on the next pass.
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

                // The 0x3 mask matches both the bean bit 0x1 and the k() bit 0x2. For example,
                // flags 0x2 & 0x3 = 0x2, which is non-zero, so a full refresh still reads the
                // title.
                if ((dirtyFlags & 0x3L) != 0) {

                    if (enhanceInfo != null) {
                        // read enhanceInfo.title
                        enhanceInfoTitle = enhanceInfo.getTitle();
                    }
                }
        // A null bean still reaches this line and writes a null title, which clears any old text
        // rather than keeping it.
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
     * Sets the word to exactly 0x2, so the next e() updates the title even if no bean was ever
     * set.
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
     * Any class other than EnhanceInfoBean throws ClassCastException here, while null is stored as
     * the bean.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        setEnhanceInfo((EnhanceInfoBean) (Object) variable);
        return true;
    }

    /**
     * The field is written before the bit is set under the lock, so an e() that sees bit 0x1 reads
     * this bean. Repeated calls only OR the same bit in.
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
