/*
 * Concrete binding for one layout. A static id-to-slot table lets the public constructor gather
 * five views into an array, and the private constructor casts those slots into the base fields. A
 * synchronized long tracks whether a rebind is pending. Nothing from the view model is stored, so
 * the pending value only moves between -1, 2 and 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.SettingItemView;
import com.fenvanix.ai.elnerel.viewModel.AboutViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;
    /**
     * Guarded by this instance's lock: it is -1 right after construction, 2 after k() and 0 after
     * e(), and j() is true whenever it is nonzero.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 1 to 4 come from this table; slot 0 is never mapped here and is read by the
        // private constructor as objArr[0], the rootLayout.
        sparseIntArray.put(2131362450, 1);
        sparseIntArray.put(2131363902, 2);
        sparseIntArray.put(2131362800, 3);
        sparseIntArray.put(2131362778, 4);
    }

    public ActivityAboutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The private constructor reads indices up to objArr[4], so the array built with the count
        // 5 must hold at least that many entries.
        this(dataBindingComponent, view, ViewDataBinding.p(dataBindingComponent, view, 5, null, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void e() {
        synchronized (this) {
            // Dropping all pending bits makes j() return false until k() runs again.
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
            // Assigns 2 outright rather than OR-ing it in, which replaces the -1 from
            // construction; t() is then called after the lock is released.
            this.dirtyFlags = 2L;
        }
        t();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int i, int i2, Object obj) {
        // Returns false for every id, field and value, so no change notification is treated as
        // handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean x(BaseViewModel baseViewModel) {
        // Only the cast does work. A non-AboutViewModel argument throws ClassCastException, null
        // passes, the value is not kept, and otherwise true is returned.
        AboutViewModel viewModel = (AboutViewModel) baseViewModel;
        return true;
    }

    private ActivityAboutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0], (CustomBoldTextView) objArr[2]);
        // views mapped by id that have no field of their own
        AppCompatImageView imageView = (AppCompatImageView) objArr[1];
        // These casts keep no reference, but they still throw if the view at that slot has a
        // different type.
        SettingItemView settingItemView = (SettingItemView) objArr[4];
        SettingItemView settingItemView2 = (SettingItemView) objArr[3];
        // The flag and the root tag are set first, then w(view), and k() runs last, overwriting
        // this -1 with 2.
        this.dirtyFlags = -1L;
        this.main.setTag(null);
        w(view);
        k();
    }
}
