/*
 * Concrete binding for a list layout. A five-entry id table fills slots 1 to 5 of a six-view
 * array, and the private constructor casts four slots into the base fields and two into locals.
 * Pending work is one synchronized long that k() sets to 2 and e() clears.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.viewModel.AiFilterAllViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityAiFilterAllBindingImpl extends ActivityAiFilterAllBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;
    /**
     * -1 after construction, 2 after k() and 0 after e(); j() is true while the value is nonzero.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Values 1 to 5 match the indices cast below; slot 0, the rootLayout, is not listed.
        sparseIntArray.put(2131362456, 1);
        sparseIntArray.put(2131362829, 2);
        sparseIntArray.put(2131363880, 3);
        sparseIntArray.put(2131363823, 4);
        sparseIntArray.put(2131363354, 5);
    }

    public ActivityAiFilterAllBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six entries: slot 0 plus the five mapped ids, with objArr[5] being the highest read.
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
            // Overwrites any pending value with 2, then calls t() outside the lock.
            this.dirtyFlags = 2L;
        }
        t();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int i, int i2, Object obj) {
        // False in every case, so no change is treated as handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean x(BaseViewModel baseViewModel) {
        // Fails with ClassCastException for a non-AiFilterAllViewModel, accepts null, stores
        // nothing and otherwise returns true.
        AiFilterAllViewModel viewModel = (AiFilterAllViewModel) baseViewModel;
        return true;
    }

    private ActivityAiFilterAllBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[0] is rootLayout and objArr[5] the list, while objArr[4] becomes titleText and
        // objArr[3] subtitleText, so the title slot comes after the subtitle slot.
        super(dataBindingComponent, view, (RelativeLayout) objArr[0], (RecyclerView) objArr[5], (CustomBoldTextView) objArr[4], (CustomBoldTextView) objArr[3]);
        // views mapped by id that have no field of their own
        AppCompatImageView imageView = (AppCompatImageView) objArr[1];
        // Both locals only check the view types at slots 1 and 2.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[2];
        this.dirtyFlags = -1L;
        // Clears the slot-0 tag before w(view) and the initial k().
        this.main.setTag(null);
        w(view);
        k();
    }
}
