/*
 * Concrete binding for the save success layout. The public constructor asks p for fifteen slots.
 * The private constructor passes six of them to super in a fixed order, casts the remaining nine,
 * clears the root tag and calls w then k. k sets dirtyFlags to 1, j reports whether it is nonzero,
 * and e clears it to 0. q always returns false, and x returns true for any model without casting
 * it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.video.TemplateDetailVideo;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivitySaveSuccessBindingImpl extends ActivitySaveSuccessBinding  {

    /**
     * Fourteen keys map to slots 1 to 14; slot 0, the root RelativeLayout, has none.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131362456, 1);
        viewIndexMap.put(2131362737, 2);
        viewIndexMap.put(2131362450, 3);
        viewIndexMap.put(2131363880, 4);
        viewIndexMap.put(2131363713, 5);
        viewIndexMap.put(2131362529, 6);
        viewIndexMap.put(2131363966, 7);
        viewIndexMap.put(2131363638, 8);
        viewIndexMap.put(2131362839, 9);
        viewIndexMap.put(2131363911, 10);
        viewIndexMap.put(2131362416, 11);
        viewIndexMap.put(2131362756, 12);
        viewIndexMap.put(2131362334, 13);
        viewIndexMap.put(2131362160, 14);
    }

    /**
     * Starts at -1; only whether it is zero matters to j, and the constructor's k call sets it to
     * 1.
     */
    public long dirtyFlags = -1;


    public ActivitySaveSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is slot 0 plus mapped slots 1 to 14, so index 14, the loading view, is the highest
        // one read.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 15, null, viewIndexMap));
    }

    private ActivitySaveSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters to super: the loading view from slot 14, FrameLayout 13, image 6, the root
        // RelativeLayout 0, bold text 4, then the TemplateDetailVideo from slot 7. A mismatched
        // type in any slot throws ClassCastException.
        super(bindingComponent, root
                , (CustomLoadingView) bindings[14]
                , (FrameLayout) bindings[13]
                , (AppCompatImageView) bindings[6]
                , (RelativeLayout) bindings[0]
                , (CustomBoldTextView) bindings[4]
                , (TemplateDetailVideo) bindings[7]);
        // These views are only type-checked; the binding keeps no field for them.
        LinearLayoutCompat linearLayout11 = (LinearLayoutCompat) bindings[11];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
        LinearLayoutCompat linearLayout12 = (LinearLayoutCompat) bindings[12];
        LinearLayoutCompat linearLayout9 = (LinearLayoutCompat) bindings[9];
        LinearLayoutCompat linearLayout8 = (LinearLayoutCompat) bindings[8];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
        LinearLayoutCompat linearLayout10 = (LinearLayoutCompat) bindings[10];
        // Relies on super having stored slot 0 as main.
        this.main.setTag(null);
        w(root);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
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
