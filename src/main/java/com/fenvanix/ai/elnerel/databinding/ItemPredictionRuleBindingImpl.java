/*
 * Binds a BannerBean's title into the title text view. setBanner stores the bean and raises bit
 * 0x1, and k raises bit 0x2 for a full rebind. e takes a snapshot of the flags and clears them
 * under the lock. Then, if either bit was set, e reads getTitle (null when the bean is null) and
 * writes it to the view. x routes its variable into setBanner, so both entry points share one
 * path.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.BannerBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemPredictionRuleBindingImpl extends ItemPredictionRuleBinding  {

    /**
     * Filled once at class load, pairing three keys with view positions 2, 3 and 4.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362746,2);
        viewIndexes.put(2131362529,3);
        viewIndexes.put(2131362526,4);
    }
    public long dirtyFlags;

    @Override
    public final void setBanner(BannerBean banner) {
        // The bean is stored before the bit is raised, so an e that sees bit 0x1 under the same
        // lock also reads this bean.
        this.banner = banner;
        synchronized(this) {
            // OR keeps any pending bit from k; for example, flags 0x2 become 0x3, and e still
            // treats them as one rewrite.
            dirtyFlags |= 0x1L;
        }
        d();
        super.t();
    }

    @Override
    public final boolean q(int fieldId, int index, Object variable) {
        return false;
    }


    public ItemPredictionRuleBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView image, RelativeLayout layout, CustomTextView title) {
        super(bindingComponent, root, image, layout, title);
    }


    @Override
    public final boolean x(BaseViewModel variable) {
        // A non-null variable that is not a BannerBean throws ClassCastException here. A null one
        // is passed on, and the next e writes a null title.
        BannerBean bannerBean = (BannerBean) (Object) variable;
        setBanner(bannerBean);
        return true;
    }

    @Override
    public final void e() {
        // The flags are copied and zeroed together under the lock, so a setBanner that arrives
        // while the view is being updated stays flagged for the following pass.
        long dirtyFlags;
        synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        BannerBean banner = this.banner;
        String bannerTitle = null;
        // Mask 0x3 covers both the setBanner bit and k's bit; for example, flags 0x2 after k still
        // re-read the title, while flags 0 leave the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (banner != null) {
                    // read banner.title
                    bannerTitle = banner.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, bannerTitle);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final void k() {
        synchronized(this) {
                // Bit 0x2 is distinct from setBanner's 0x1, and on its own it passes e's 0x3 mask,
                // so the title is rewritten even if no bean was ever set.
                this.dirtyFlags = 0x2L;
        }
        t();
    }


}
