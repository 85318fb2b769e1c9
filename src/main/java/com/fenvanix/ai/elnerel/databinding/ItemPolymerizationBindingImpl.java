/*
 * Concrete binding for a layout with an animation view, a video view, an image, a card, a bold
 * description text and a plain view. It binds no expressions. x only checks the variable's type. e
 * clears the dirty flags without writing any view. k sets the flags to 2 so that j reports pending
 * work until the next e.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemPolymerizationBindingImpl extends ItemPolymerizationBinding  {

    /**
     * Filled once at class load, pairing six keys with view positions 1 to 6.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363449,1);
        viewIndexes.put(2131362158,2);
        viewIndexes.put(2131362196,3);
        viewIndexes.put(2131363880,4);
        viewIndexes.put(2131362634,5);
        viewIndexes.put(2131363936,6);
    }
    public long dirtyFlags;

    /**
     * Returns false for every field, so changes never reach the dirty flags through this path.
     */
    @Override
    public final boolean q(int fieldId, int index, Object variable) {
        return false;
    }


    /**
     * Passes the eight views to the superclass in the same order they arrive, so callers must keep
     * the parameter order.
     */
    public ItemPolymerizationBindingImpl(DataBindingComponent bindingComponent, View root, CustomAnimView animView, MultiSampleVideo video, AppCompatImageView image, CardView card, CustomBoldTextView description, View vipMark) {
        super(bindingComponent, root, animView, video, image, card, description, vipMark);
    }


    @Override
    public final boolean x(BaseViewModel variable) {
        // The cast throws ClassCastException for any non-null variable that is not an
        // EnhanceInfoBean; null is accepted.
        EnhanceInfoBean enhanceInfoBean = (EnhanceInfoBean) (Object) variable;
        return true;
    }

    @Override
    public final void e() {
        synchronized(this) {
                this.dirtyFlags = 0;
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
                // The value is assigned rather than ORed, so any earlier bits are replaced; j
                // stays true until e zeroes the word.
                this.dirtyFlags = 2;
        }
        t();
    }


}
