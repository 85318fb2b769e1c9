/*
 * Supports a curve-editing detail layout that has no bound variables and no observed fields, so a
 * binding pass only clears a dirty flag. The static table pairs view ids with binding slots 1 to
 * 19, and the constructor passes the nineteen views it receives straight to the superclass. k
 * marks the binding pending and calls t, j reports whether work is pending, and e clears that
 * state. q and x accept no data.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomCurveView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutDetailCurveBindingImpl extends LayoutDetailCurveBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only one bit is used: k sets it to 1 and e resets it to 0. Reads and writes happen under the
     * instance lock, so j sees a consistent value.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362560, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131363387, 3);
        sViewsWithIds.put(2131363395, 4);
        sViewsWithIds.put(2131362155, 5);
        sViewsWithIds.put(2131362154, 6);
        sViewsWithIds.put(2131362153, 7);
        sViewsWithIds.put(2131362152, 8);
        sViewsWithIds.put(2131363739, 9);
        sViewsWithIds.put(2131363834, 10);
        sViewsWithIds.put(2131362701, 11);
        sViewsWithIds.put(2131363949, 12);
        sViewsWithIds.put(2131363947, 13);
        sViewsWithIds.put(2131363939, 14);
        sViewsWithIds.put(2131363930, 15);
        sViewsWithIds.put(2131363390, 16);
        sViewsWithIds.put(2131362476, 17);
        sViewsWithIds.put(2131363880, 18);
        sViewsWithIds.put(2131362611, 19);
    }

    /**
     * The caller supplies views it has already found; this constructor neither looks them up nor
     * clears their tags.
     */
    public LayoutDetailCurveBindingImpl(DataBindingComponent bindingComponent, View root,
            CustomCurveView firstCurveView, CustomCurveView secondCurveView, CustomCurveView thirdCurveView,
            CustomCurveView fourthCurveView, AppCompatImageView firstImageView, PhotoView firstPhotoView,
            PhotoView secondPhotoView, AppCompatImageView secondImageView, LinearLayoutCompat firstLinearLayout,
            LinearLayoutCompat secondLinearLayout, RelativeLayout firstRelativeLayout,
            LinearLayoutCompat thirdLinearLayout, LinearLayoutCompat fourthLinearLayout,
            RelativeLayout secondRelativeLayout, RelativeLayout thirdRelativeLayout,
            RelativeLayout fourthRelativeLayout, RelativeLayout fifthRelativeLayout) {
        super(bindingComponent, root, firstCurveView, secondCurveView, thirdCurveView, fourthCurveView,
                firstImageView, firstPhotoView, secondPhotoView, secondImageView, firstLinearLayout,
                secondLinearLayout, firstRelativeLayout, thirdLinearLayout, fourthLinearLayout,
                secondRelativeLayout, thirdRelativeLayout, fourthRelativeLayout, fifthRelativeLayout);
    }

    @Override
    public final void e() {
        // Nothing is bound, so the pass has no views to update and only drops the pending flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void k() {
        // Assigned rather than ORed, because 1 is the only flag this binding has.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel viewData) {
        return true;
    }
}
