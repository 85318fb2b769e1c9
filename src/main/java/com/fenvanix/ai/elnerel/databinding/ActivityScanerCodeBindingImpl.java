/*
 * Concrete binding for the code scanner layout. The public constructor asks p for fifteen slots.
 * The private constructor passes slot 0 as topLayout, slot 8 as bottomLayout, slot 1 as
 * surfaceView and slot 9 as imageView, casts the other ten, clears topLayout's tag and calls w
 * then k. k sets dirtyFlags to 1, j reports whether it is nonzero, and e clears it. q always
 * returns false, and x returns true for any model.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityScanerCodeBindingImpl extends ActivityScanerCodeBinding  {

    /**
     * Fourteen keys map to slots 1 to 14; slot 0 has no entry and becomes topLayout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131362026, 1);
        viewIndexMap.put(2131363444, 2);
        viewIndexMap.put(2131363658, 3);
        viewIndexMap.put(2131363659, 4);
        viewIndexMap.put(2131363655, 5);
        viewIndexMap.put(2131362797, 6);
        viewIndexMap.put(2131362660, 7);
        viewIndexMap.put(2131362025, 8);
        viewIndexMap.put(2131362027, 9);
        viewIndexMap.put(2131363378, 10);
        viewIndexMap.put(2131361971, 11);
        viewIndexMap.put(2131362796, 12);
        viewIndexMap.put(2131362396, 13);
        viewIndexMap.put(2131362397, 14);
    }

    /**
     * Starts at -1, which j already counts as nonzero; the constructor's k call replaces it with
     * 1.
     */
    public long dirtyFlags = -1;


    public ActivityScanerCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is slot 0 plus the fourteen mapped slots, covering index 14, the highest one read.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 15, null, viewIndexMap));
    }

    private ActivityScanerCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[8]
                , (SurfaceView) bindings[1]
                , (AppCompatImageView) bindings[9]
        );
        // These views are only type-checked; the binding keeps no field for them.
        AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
        CustomTextView textView13 = (CustomTextView) bindings[13];
        CustomTextView textView14 = (CustomTextView) bindings[14];
        AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
        LinearLayoutCompat linearLayout12 = (LinearLayoutCompat) bindings[12];
        LinearLayoutCompat linearLayout6 = (LinearLayoutCompat) bindings[6];
        AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
        // topLayout holds slot 0, so it is the view whose tag is cleared here; it must be
        // non-null.
        this.topLayout.setTag(null);
        w(root);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
            // Any nonzero value works for j; 1 here and 2 in the purchase bindings behave the
            // same.
            this.dirtyFlags = 1;
        }
        this.t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        return true;
    }
}
