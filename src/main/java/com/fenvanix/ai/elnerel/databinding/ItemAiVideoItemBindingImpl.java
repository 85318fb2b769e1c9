/*
 * Binds nothing for a video row whose views are supplied to the ItemAiVideoItemBinding superclass:
 * a layout, three images, a bold text view, a line view and a MultiAIVideoView. The flag word
 * keeps 0x1 for an info model and 0x2 for a full refresh. However, x never sets 0x1 and e only
 * clears the word, so k followed by e leaves every view untouched.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.video.MultiAIVideoView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemAiVideoItemBindingImpl extends ItemAiVideoItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps eight view ids to slots 1 through 8 of a bindings array.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.viewLine1, 2);
        sViewsWithIds.put(R.id.video_close, 3);
        sViewsWithIds.put(R.id.iv_crown, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.iv_type_icon, 6);
        sViewsWithIds.put(R.id.play_time, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
    }

    public ItemAiVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
            AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
            CustomBoldTextView textView, View lineView, MultiAIVideoView videoView) {
        // The constructor does not call k, so mDirtyFlags starts at 0 and j returns false until k
        // runs.
        super(bindingComponent, root, layout, firstImage, secondImage, thirdImage, textView, lineView, videoView);
    }

    @Override
    public final void k() {
        synchronized(this) {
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
        // nothing is bound from the model; only its type is checked
        EnhanceInfoBean info = (EnhanceInfoBean) (Object) model;
        // A non-null model of another type has already thrown ClassCastException by this point;
        // null passes, so true is returned for null as well.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
