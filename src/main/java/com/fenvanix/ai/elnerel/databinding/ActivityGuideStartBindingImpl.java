/*
 * Concrete guide-start binding that keeps a static table of ten view ids, mapped to indices 1
 * through 10, and one dirty-flag word. The flag changes only inside synchronized blocks. k()
 * stores 2 and then calls t(), j() reports whether the word is nonzero, and e() sets it back to 0.
 * x() takes the screen's view model and checks only its type.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.video.FocusNoneVideoView;
import com.fenvanix.ai.elnerel.viewModel.GuideStartViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityGuideStartBindingImpl extends ActivityGuideStartBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363449, 1);
        sViewsWithIds.put(2131363966, 2);
        sViewsWithIds.put(2131362529, 3);
        sViewsWithIds.put(2131362617, 4);
        sViewsWithIds.put(2131362692, 5);
        sViewsWithIds.put(2131363880, 6);
        sViewsWithIds.put(2131362813, 7);
        sViewsWithIds.put(2131362557, 8);
        sViewsWithIds.put(2131363270, 9);
        sViewsWithIds.put(2131363788, 10);
    }

    @Override
    public final void e() {
        synchronized(this) {
                mDirtyFlags = 0L;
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

    @Override
    public final void k() {
        synchronized(this) {
            // This binding stores 2, not the 1 used by the first-pager and guide bindings; j()
            // treats both values the same because it only compares against 0.
            mDirtyFlags = 2;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        // The cast throws ClassCastException for any other BaseViewModel subtype, while null
        // passes the cast and the method still returns true.
        GuideStartViewModel guideStartViewModel = (GuideStartViewModel) viewModel;
        return true;
    }

    public ActivityGuideStartBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView logoImage,
            AppCompatImageView closeImage, RelativeLayout startLayout, RelativeLayout contentLayout,
            ProgressBar loadingBar, RelativeLayout rootLayout, CustomBoldTextView titleText, CustomTextView descText,
            FocusNoneVideoView introVideo) {
        super(bindingComponent, root, logoImage, closeImage, startLayout, contentLayout, loadingBar, rootLayout,
                titleText, descText, introVideo);
    }
}
