/*
 * Concrete binding for the task-processing screen that binds no expressions, so mDirtyFlags is its
 * whole state. k() writes 2 to the flags and calls t(), j() reports whether they are non-zero, and
 * e() clears them without updating a view. x() accepts only a TaskProcessingViewModel and stores
 * nothing. The constructor forwards the views positionally to the abstract base.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.GradientColorScrollView;
import com.fenvanix.ai.elnerel.viewModel.TaskProcessingViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityTaskProcessingBindingImpl extends ActivityTaskProcessingBinding {

    /**
     * Filled once at class load and shared by every instance. Eleven view ids map to positions 1
     * to 11, each used once.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Monitor-guarded. Only 0 and 2 are ever stored, and any non-zero value marks a pending
     * rebind.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362522, 1);
        sViewsWithIds.put(2131363798, 2);
        sViewsWithIds.put(2131362444, 3);
        sViewsWithIds.put(2131362529, 4);
        sViewsWithIds.put(2131363880, 5);
        sViewsWithIds.put(2131363269, 6);
        sViewsWithIds.put(2131363937, 7);
        sViewsWithIds.put(2131363944, 8);
        sViewsWithIds.put(2131363825, 9);
        sViewsWithIds.put(2131363878, 10);
        sViewsWithIds.put(2131362051, 11);
    }

    /**
     * Resets the flags and does nothing more, since no view depends on the model. A later j()
     * returns false until k() runs.
     */
    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads under the lock that e() and k() write under.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The lock is released before t() runs, so t() is never called with this object's monitor
     * held.
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        t();
    }

    /**
     * The binding observes no local field, so every notification is dropped.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Throws ClassCastException for any other BaseViewModel subtype. A null model is accepted and
     * true is returned.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        // nothing is bound; the cast only checks the type
        TaskProcessingViewModel viewModel = (TaskProcessingViewModel) model;
        return true;
    }

    /**
     * Parameter names differ from the base fields: rsChannelDec lands in subtitleText,
     * tvChannelDec in statusText, tvResolution in boldText and waveBar in animationView. Only
     * argument order decides the mapping.
     */
    public ActivityTaskProcessingBindingImpl(DataBindingComponent bindingComponent, View root,
            CustomButtonView customButtonView, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
            LinearLayoutCompat linearLayoutCompat, ProgressBar progressBar, CustomBoldTextView titleText,
            CustomBoldTextView rsChannelDec, CustomTextView tvChannelDec, CustomBoldTextView tvResolution,
            GradientColorScrollView scrollView, LottieAnimationView waveBar) {
        super(bindingComponent, root, customButtonView, leftIcon, rightIcon, linearLayoutCompat, progressBar,
                titleText, rsChannelDec, tvChannelDec, tvResolution, scrollView, waveBar);
    }
}
