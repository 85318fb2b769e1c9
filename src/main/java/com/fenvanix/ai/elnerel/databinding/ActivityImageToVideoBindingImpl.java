/*
 * Builds the image-to-video binding from a 38-slot array, wires in an included
 * LayoutCustomTitleBinding and uses a dirty mask to decide when the model is pushed down to it.
 * The public constructor gets the slots from p() using the static tables, and the private one
 * casts them into the superclass fields and then calls k(). x() stores a model and sets value 1,
 * and e() clears the mask and forwards the model. j(), k() and v() also pass through to the title
 * binding, and every access to mDirtyFlags here is inside synchronized (this).
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.SparkButtonView;
import com.fenvanix.ai.elnerel.viewModel.ImageToVideoViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityImageToVideoBindingImpl extends ActivityImageToVideoBinding {

    /**
     * Sized 38 to match the count given to p(). The static block adds one entry that pairs slot 1
     * with slot 2 under the name layout_custom_title.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes0 = new ViewDataBinding.IncludedLayouts(38);
    /**
     * Maps view ids to slots 3 to 37. Each index must stay below 38 and match the cast in the
     * private constructor; for example, the id put with 37 ends up as loadingView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Value 1 means x() stored a model, and value 2 means k() asked for a full refresh. The
     * initial -1 is replaced by 2 in the constructor before anything reads it.
     */
    public long mDirtyFlags = -1L;
    public final LayoutCustomTitleBinding mbindingCustomTitle;

    static {
        sIncludes0.a(1, new String[]{"layout_custom_title"}, new int[]{2}, new int[]{2131558889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362823, 3);
        sViewsWithIds.put(2131363897, 4);
        sViewsWithIds.put(2131363811, 5);
        sViewsWithIds.put(2131363220, 6);
        sViewsWithIds.put(2131362757, 7);
        sViewsWithIds.put(2131363442, 8);
        sViewsWithIds.put(2131363786, 9);
        sViewsWithIds.put(2131363838, 10);
        sViewsWithIds.put(2131362821, 11);
        sViewsWithIds.put(2131362678, 12);
        sViewsWithIds.put(2131363423, 13);
        sViewsWithIds.put(2131362437, 14);
        sViewsWithIds.put(2131362550, 15);
        sViewsWithIds.put(2131362592, 16);
        sViewsWithIds.put(2131362463, 17);
        sViewsWithIds.put(2131363434, 18);
        sViewsWithIds.put(2131362438, 19);
        sViewsWithIds.put(2131362594, 20);
        sViewsWithIds.put(2131362591, 21);
        sViewsWithIds.put(2131362464, 22);
        sViewsWithIds.put(2131363878, 23);
        sViewsWithIds.put(2131362807, 24);
        sViewsWithIds.put(2131362628, 25);
        sViewsWithIds.put(2131363852, 26);
        sViewsWithIds.put(2131363437, 27);
        sViewsWithIds.put(2131362439, 28);
        sViewsWithIds.put(2131362603, 29);
        sViewsWithIds.put(2131362593, 30);
        sViewsWithIds.put(2131363879, 31);
        sViewsWithIds.put(2131362058, 32);
        sViewsWithIds.put(2131363905, 33);
        sViewsWithIds.put(2131362699, 34);
        sViewsWithIds.put(2131363906, 35);
        sViewsWithIds.put(2131362446, 36);
        sViewsWithIds.put(2131362052, 37);
    }

    public ActivityImageToVideoBindingImpl(
            DataBindingComponent component,
            View view) {
        this(component, view, (p(component, view, 38, ActivityImageToVideoBindingImpl.sIncludes0, ActivityImageToVideoBindingImpl.sViewsWithIds)));
    }

    private ActivityImageToVideoBindingImpl(
            DataBindingComponent component,
            View view,
            Object[] bindings) {
        // Parameter order differs from slot order, so each cast must match the view at that slot.
        // Slots 0 and 2 are handled after this call instead.
        super(component, view, ((CustomLoadingView) bindings[37]), ((SparkButtonView) bindings[32]), ((AppCompatImageView) bindings[14]), ((AppCompatImageView) bindings[19]), ((AppCompatImageView) bindings[36]), ((AppCompatImageView) bindings[17]), ((AppCompatImageView) bindings[22]), ((AppCompatImageView) bindings[15]), ((AppCompatImageView) bindings[21]), ((AppCompatImageView) bindings[16]), ((AppCompatImageView) bindings[30]), ((AppCompatImageView) bindings[20]), ((AppCompatImageView) bindings[29]), ((AppCompatImageView) bindings[25]), ((LinearLayoutCompat) bindings[7]), ((LinearLayoutCompat) bindings[24]), (RelativeLayout) bindings[11], ((LinearLayoutCompat) bindings[3]), ((LinearLayoutCompat) bindings[1]), (RelativeLayout) bindings[27], (RelativeLayout) bindings[8], ((CustomBoldTextView) bindings[9]), ((CustomBoldTextView) bindings[5]), ((CustomBoldTextView) bindings[10]), ((CustomTextView) bindings[26]), ((CustomTextView) bindings[23]), ((CustomTextView) bindings[31]), ((CustomBoldTextView) bindings[4]), ((CustomTextView) bindings[33]), ((CustomBoldTextView) bindings[35]));
        contentLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        mbindingCustomTitle = (LayoutCustomTitleBinding) bindings[2];
        if (mbindingCustomTitle != null) {
            // the included title layout is contained in this binding
            mbindingCustomTitle.k = this;
        }
        // k() runs last, so the first e() sees mask 2 and always forwards the model, which is
        // still null unless x() has run.
        w(view);
        k();
    }

    /**
     * Takes and clears the mask under the lock, then works outside it. With mask 1 or 2, 3 & mask
     * is nonzero and the model goes to the title binding; with 0 it does not. The title binding's
     * f() runs in either case.
     */
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImageToVideoViewModel viewModel = imageToVideoViewModel;
        long changed = 3L & dirtyFlags;
        if (changed != 0L) {
            // pass the view model on to the included title layout
            mbindingCustomTitle.setViewModel(viewModel);
        }
        mbindingCustomTitle.f();
    }

    /**
     * Checks its own flags under the lock first, then the title binding's j() outside the lock.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mbindingCustomTitle.j()) {
            return true;
        }
        return false;
    }

    /**
     * Setting exactly 2 drops a pending value 1 without loss, because 2 & 3 is also nonzero in
     * e().
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        mbindingCustomTitle.k();
        t();
    }

    /**
     * Always returns false, whatever the arguments.
     */
    @Override
    public final boolean q(int i, int i2, Object object) {
        return false;
    }

    @Override
    public final void v(LifecycleOwner owner) {
        super.v(owner);
        mbindingCustomTitle.v(owner);
    }

    /**
     * The cast is unchecked: another model type throws ClassCastException, while null is stored as
     * is. Every call that gets past the cast returns true.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        imageToVideoViewModel = (ImageToVideoViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        d();
        t();
        return true;
    }
}
