/*
 * Concrete binding for the home 'all' item that hands seven views to its superclass along with the
 * root and the binding component: an animation view, a video player, an image, a card, a layout,
 * bold text and an extra view. Its own state is just dirtyFlags: k() sets it to 2 and calls t(),
 * j() reports it and e() clears it. q() reports no change for any field, and x() accepts its
 * argument once the cast succeeds.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemHomeAllBindingImpl extends ItemHomeAllBinding {

    /**
     * Seven keys, mapped to indices 1 to 7, are stored once when the class loads and shared across
     * instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363422, 1);
        sViewsWithIds.put(2131362158, 2);
        sViewsWithIds.put(2131362196, 3);
        sViewsWithIds.put(2131362829, 4);
        sViewsWithIds.put(2131363880, 5);
        sViewsWithIds.put(2131362634, 6);
        sViewsWithIds.put(2131363936, 7);
    }

    public long dirtyFlags;

    /**
     * Arguments must follow the superclass order exactly; each one is forwarded unchanged.
     */
    public ItemHomeAllBindingImpl(DataBindingComponent bindingComponent, View root, CustomAnimView animView,
            MultiSampleVideo video, AppCompatImageView imageView, CardView cardView, RelativeLayout layout,
            CustomBoldTextView textView, View extraView) {
        super(bindingComponent, root, animView, video, imageView, cardView, layout, textView, extraView);
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel ViewModel_) {
        EnhanceInfoBean bean = (EnhanceInfoBean) (Object) ViewModel_;
        return true;
    }

}
