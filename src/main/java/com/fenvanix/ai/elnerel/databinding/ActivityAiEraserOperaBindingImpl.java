/*
 * Concrete binding for one layout. Twenty-three ids in a static table give slots 1 to 23 of a
 * 24-entry view array, and slot 0 is left out of the table. The private constructor casts those
 * slots into the nineteen base fields plus five locals. A synchronized dirtyFlags value records
 * whether a rebind is pending, q() handles nothing, and x() only checks the view model type.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomCircleView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.CustomMaskView;
import com.fenvanix.ai.elnerel.viewModel.AiEraserOperaViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityAiEraserOperaBindingImpl extends ActivityAiEraserOperaBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;
    /**
     * Follows the same cycle as in the about binding: -1 after construction, 2 after k() and 0
     * after e(), and any nonzero value makes j() true.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Table values run 1 to 23 with no gaps, and each must match an index cast in the private
        // constructor. Adding a view therefore needs a new entry, a larger count below and a new
        // cast.
        sparseIntArray.put(2131363413, 1);
        sparseIntArray.put(2131362450, 2);
        sparseIntArray.put(2131363880, 3);
        sparseIntArray.put(2131362600, 4);
        sparseIntArray.put(2131362495, 5);
        sparseIntArray.put(2131363449, 6);
        sparseIntArray.put(2131362559, 7);
        sparseIntArray.put(2131362549, 8);
        sparseIntArray.put(2131362455, 9);
        sparseIntArray.put(2131362440, 10);
        sparseIntArray.put(2131362614, 11);
        sparseIntArray.put(2131362066, 12);
        sparseIntArray.put(2131363494, 13);
        sparseIntArray.put(2131363825, 14);
        sparseIntArray.put(2131362585, 15);
        sparseIntArray.put(2131362720, 16);
        sparseIntArray.put(2131362501, 17);
        sparseIntArray.put(2131363756, 18);
        sparseIntArray.put(2131362557, 19);
        sparseIntArray.put(2131363417, 20);
        sparseIntArray.put(2131363837, 21);
        sparseIntArray.put(2131362052, 22);
        sparseIntArray.put(2131362049, 23);
    }

    public ActivityAiEraserOperaBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 24 is slot 0 plus the 23 mapped ids, and the highest index read below is objArr[23],
        // which becomes loadingView.
        this(dataBindingComponent, view, ViewDataBinding.p(dataBindingComponent, view, 24, null, viewIdMap));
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
            // Assigns 2, overwriting the -1 set at construction, then calls t() outside the
            // synchronized block.
            this.dirtyFlags = 2L;
        }
        t();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int i, int i2, Object obj) {
        // No (i, i2, obj) combination is handled; the result is false every time.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean x(BaseViewModel baseViewModel) {
        // The cast rejects any type except AiEraserOperaViewModel with ClassCastException. Null is
        // accepted, nothing is stored, and a successful cast returns true.
        AiEraserOperaViewModel viewModel = (AiEraserOperaViewModel) baseViewModel;
        return true;
    }

    private ActivityAiEraserOperaBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots map by position: objArr[23] and objArr[22] become loadingView and loadingOverlay,
        // objArr[12] the circle view, objArr[0] eraserRootLayout, objArr[13] the seek bar, and
        // objArr[18] and objArr[14] the title and subtitle.
        super(dataBindingComponent, view, (CustomLoadingView) objArr[23], (CustomLoadingView) objArr[22], (CustomCircleView) objArr[12], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[17], (CustomMaskView) objArr[8], (AppCompatImageView) objArr[19], (CustomMaskView) objArr[7], (AppCompatImageView) objArr[15], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[11], (LinearLayoutCompat) objArr[16], (RelativeLayout) objArr[0], (LinearLayoutCompat) objArr[20], (AppCompatSeekBar) objArr[13], (CustomBoldTextView) objArr[18], (CustomBoldTextView) objArr[14]);
        // views mapped by id that have no field of their own
        AppCompatImageView imageView = (AppCompatImageView) objArr[2];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[1];
        // Both RelativeLayout locals are cast only for the type check, so a view of another type
        // at slot 1 or slot 6 throws here.
        RelativeLayout relativeLayout2 = (RelativeLayout) objArr[6];
        CustomBoldTextView textView = (CustomBoldTextView) objArr[21];
        CustomBoldTextView textView2 = (CustomBoldTextView) objArr[3];
        this.dirtyFlags = -1L;
        // The tag of the slot-0 layout is cleared before w(view) and before the first k() call.
        this.main.setTag(null);
        w(view);
        k();
    }
}
