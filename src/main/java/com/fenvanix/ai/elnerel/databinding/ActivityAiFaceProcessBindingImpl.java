/*
 * Concrete binding for one layout. Twenty-two ids fill slots 1 to 22 of a 23-entry view array, and
 * slot 0 is not in the table. The private constructor casts sixteen slots into the base fields and
 * seven into locals. The slot-0 view is stored in optionsBar, so that field is the one whose tag
 * is reset. Change tracking uses the same single synchronized long as the other bindings.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.viewModel.AiFaceProcessViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityAiFaceProcessBindingImpl extends ActivityAiFaceProcessBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;
    /**
     * Holds -1 after construction, 2 after k() and 0 after e(), and j() reports true for any
     * nonzero value.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Values run 1 to 22 without gaps; together with slot 0 they account for every index the
        // private constructor reads.
        sparseIntArray.put(2131363413, 1);
        sparseIntArray.put(2131362522, 2);
        sparseIntArray.put(2131362442, 3);
        sparseIntArray.put(2131363880, 4);
        sparseIntArray.put(2131363420, 5);
        sparseIntArray.put(2131362621, 6);
        sparseIntArray.put(2131362166, 7);
        sparseIntArray.put(2131362488, 8);
        sparseIntArray.put(2131363430, 9);
        sparseIntArray.put(2131363878, 10);
        sparseIntArray.put(2131363952, 11);
        sparseIntArray.put(2131363429, 12);
        sparseIntArray.put(2131362559, 13);
        sparseIntArray.put(2131363432, 14);
        sparseIntArray.put(2131362584, 15);
        sparseIntArray.put(2131362678, 16);
        sparseIntArray.put(2131363433, 17);
        sparseIntArray.put(2131363390, 18);
        sparseIntArray.put(2131362476, 19);
        sparseIntArray.put(2131363791, 20);
        sparseIntArray.put(2131362612, 21);
        sparseIntArray.put(2131362334, 22);
    }

    public ActivityAiFaceProcessBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 23 is slot 0 plus 22 mapped ids, and objArr[22], the contentFrame, is the highest index
        // read.
        this(dataBindingComponent, view, ViewDataBinding.p(dataBindingComponent, view, 23, null, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void k() {
        synchronized (this) {
            // Replaces whatever was pending with 2, then calls t() after leaving the lock.
            this.dirtyFlags = 2L;
        }
        t();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int i, int i2, Object obj) {
        // Always false: no field id or value is ever reported as handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean x(BaseViewModel baseViewModel) {
        // Throws ClassCastException for any type other than AiFaceProcessViewModel, lets null
        // through, keeps nothing and returns true.
        AiFaceProcessViewModel viewModel = (AiFaceProcessViewModel) baseViewModel;
        return true;
    }

    private ActivityAiFaceProcessBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[0] becomes optionsBar, objArr[7] the card and objArr[22] the frame. Slots 8, 13,
        // 15 and 6 become back, retouch, close and save, and slots 5, 12, 9, 14 and 17 become the
        // skin, eye, nose, mouth and face items. Slot 20 becomes the title, slot 10 the hint and
        // slot 11 topPanel.
        super(dataBindingComponent, view, (CardView) objArr[7], (FrameLayout) objArr[22], (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[15], (AppCompatImageView) objArr[6], (LinearLayoutCompat) objArr[16], (LinearLayoutCompat) objArr[0], (RelativeLayout) objArr[5], (RelativeLayout) objArr[12], (RelativeLayout) objArr[9], (RelativeLayout) objArr[14], (RelativeLayout) objArr[17], (CustomBoldTextView) objArr[20], (CustomTextView) objArr[10], (View) objArr[11]);
        // views mapped by id that have no field of their own
        AppCompatImageView imageView = (AppCompatImageView) objArr[3];
        AppCompatImageView imageView2 = (AppCompatImageView) objArr[19];
        AppCompatImageView imageView3 = (AppCompatImageView) objArr[2];
        AppCompatImageView imageView4 = (AppCompatImageView) objArr[21];
        // These seven locals are type checks only; a mismatched view at any of their slots throws
        // during construction.
        RelativeLayout relativeLayout = (RelativeLayout) objArr[18];
        RelativeLayout relativeLayout2 = (RelativeLayout) objArr[1];
        CustomBoldTextView textView = (CustomBoldTextView) objArr[4];
        this.dirtyFlags = -1L;
        // Clears the tag on optionsBar, the slot-0 view, before w(view) and the first k() call.
        this.main.setTag(null);
        w(view);
        k();
    }
}
