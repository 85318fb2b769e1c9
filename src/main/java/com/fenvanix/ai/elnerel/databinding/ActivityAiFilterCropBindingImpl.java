/*
 * Concrete binding for one layout. A five-entry id table fills slots 1 to 5 of a six-view array,
 * and the private constructor casts five slots into the base fields and one into a local. It
 * differs from the other bindings in two ways: k() marks pending work with 1 rather than 2, and
 * x() performs no view model cast.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.util.select.ucrop.view.UCropView;
import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityAiFilterCropBindingImpl extends ActivityAiFilterCropBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;
    /**
     * -1 after construction, 1 after k() and 0 after e(); j() is true while nonzero.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Values 1 to 5 must match the indices cast below; slot 0, which becomes bottomBar, is
        // absent.
        sparseIntArray.put(2131362450, 1);
        sparseIntArray.put(2131363912, 2);
        sparseIntArray.put(2131363354, 3);
        sparseIntArray.put(2131362065, 4);
        sparseIntArray.put(2131362052, 5);
    }

    public ActivityAiFilterCropBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 plus five mapped ids gives six, and the highest read is objArr[5], the
        // loadingView.
        this(dataBindingComponent, view, ViewDataBinding.p(dataBindingComponent, view, 6, null, viewIdMap));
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
            // Assigns 1 here, where the other bindings assign 2, replacing the -1 from
            // construction before t() is called.
            this.dirtyFlags = 1L;
        }
        t();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int i, int i2, Object obj) {
        // Always false: nothing is handled for any field or value.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean x(BaseViewModel baseViewModel) {
        // Accepts any BaseViewModel, including null, with no cast or type check, and always
        // returns true.
        return true;
    }

    private ActivityAiFilterCropBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[0] becomes bottomBar, objArr[2] the crop view, objArr[3] the list, objArr[4] the
        // coins button and objArr[5] the loading view.
        super(dataBindingComponent, view, (CustomLoadingView) objArr[5], (CoinsButtonView) objArr[4], (LinearLayoutCompat) objArr[0], (RecyclerView) objArr[3], (UCropView) objArr[2]);
        // view mapped by id that has no field of its own
        AppCompatImageView imageView = (AppCompatImageView) objArr[1];
        this.dirtyFlags = -1L;
        // bottomBar is the slot-0 view, so its tag is the one cleared before w(view) and k().
        this.main.setTag(null);
        w(view);
        k();
    }
}
