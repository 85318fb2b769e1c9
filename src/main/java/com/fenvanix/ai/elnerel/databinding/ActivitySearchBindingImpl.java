/*
 * Concrete binding for the search layout. The public constructor asks p for eight slots. The
 * private constructor passes seven of them to super, keeps slot 3 only as a cast, clears
 * rootLayout's tag and calls w then k. k sets dirtyFlags to 1, j reports whether it is nonzero,
 * and e clears it. q always returns false, and x returns true for any model.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.FlowLayout;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomEditTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Seven keys map to slots 1 to 7; slot 0, the root LinearLayoutCompat, has no entry.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131362257, 1);
        viewIndexMap.put(2131362475, 2);
        viewIndexMap.put(2131363701, 3);
        viewIndexMap.put(2131362786, 4);
        viewIndexMap.put(2131362341, 5);
        viewIndexMap.put(2131363348, 6);
        viewIndexMap.put(2131362160, 7);
    }

    public long dirtyFlags = -1;


    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is slot 0 plus the seven mapped slots, so index 7, the loading view, is the last one
        // read.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 8, null, viewIndexMap));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super receives, in this order, the loading view from slot 7, the edit text from 1, the
        // FlowLayout from 5, the image from 2, the LinearLayoutCompat from 4, the root from 0,
        // the RecyclerView from 6 and the cancel text from 3.
        super(bindingComponent, root, 0, (CustomLoadingView) bindings[7]
                , (CustomEditTextView) bindings[1]
                , (FlowLayout) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[0]
                , (RecyclerView) bindings[6]
                , (CustomTextView) bindings[3]);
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
