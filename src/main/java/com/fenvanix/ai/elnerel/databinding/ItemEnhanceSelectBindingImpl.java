/*
 * Binds a BannerBean's title into a bold text view of the select item. setBanner stores the bean
 * and sets bit 0x1 in dirtyFlags. e() then takes the flags and clears them under the lock, and
 * writes the title only when bit 0x1 or 0x2 was set. The constructor calls k() last, which sets
 * 0x2, so the first e() writes the text even when no banner was given.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.BannerBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemEnhanceSelectBindingImpl extends ItemEnhanceSelectBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362529, 2);
    }

    /**
     * Starts at -1, with every bit set. The constructor's call to k() overwrites it with 2.
     */
    public long dirtyFlags = -1L;
    public final CustomBoldTextView titleView;

    public ItemEnhanceSelectBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 3 passed here matches the three slots the private constructor reads: 0 for the
        // container, 1 for the title and 2 for the icon.
        this(bindingComponent, view, ViewDataBinding.p(bindingComponent, view, 3, null, viewIds));
    }

    // bindings holds the layout's views, looked up once and indexed as in viewIds
    private ItemEnhanceSelectBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[0]);
        titleView = (CustomBoldTextView) bindings[1];
        titleView.setTag(null);
        container.setTag(null);
        w(view);
        // Running k() last leaves dirtyFlags at 2, so the title is written on the first e() even
        // if setBanner is never called.
        k();
    }


    @Override
    public final void setBanner(BannerBean banner) {
        this.banner = banner;
        synchronized (this) {
            // The OR keeps any bit already set, such as 0x2 from k(), so both causes survive until
            // e() consumes them.
            dirtyFlags |= 0x1L;
        }
        d();
        t();
    }

    @Override
    public final void e() {
        long count;
        synchronized (this) {
            count = dirtyFlags;
            dirtyFlags = 0;
        }

        BannerBean banner = this.banner;
        String title = null;

        // Only bit 0x1 (a new banner) and bit 0x2 (a full refresh) matter here. For example, flags
        // of 0x1 give count 1 and the title is read again, while flags of 0 skip all view work.
        count = count & 0x3L;
        // With a null banner, title stays null. The text view is still updated, with null as the
        // text.
        if (count != 0 && banner != null) {
            title = banner.getTitle();
        }

        if (count != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel bean) {
        // The cast throws ClassCastException for anything other than a BannerBean. A null passes
        // and is stored through setBanner, which still marks bit 0x1.
        setBanner((BannerBean) (Object) bean);
        return true;
    }

}
