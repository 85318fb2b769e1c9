/*
 * Wires the share screen's views without binding any data to them. The public constructor passes
 * 23 slots, sViewsWithIds and no include table to p. The private constructor then casts thirteen
 * entries of the result into the parent's fields. After construction the only state is
 * mDirtyFlags: k sets it to 0x2, and e clears it to zero without touching any view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;
import com.fenvanix.ai.elnerel.viewModel.ShareViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values 1 to 22 are slot indices. Together with slot 0 for the root they make the 23
        // slots requested in the public constructor.
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(2131362510, 2);
        sViewsWithIds.put(2131362787, 3);
        sViewsWithIds.put(2131363836, 4);
        sViewsWithIds.put(2131362588, 5);
        sViewsWithIds.put(2131362701, 6);
        sViewsWithIds.put(2131363712, 7);
        sViewsWithIds.put(2131362480, 8);
        sViewsWithIds.put(2131363435, 9);
        sViewsWithIds.put(2131362702, 10);
        sViewsWithIds.put(2131362589, 11);
        sViewsWithIds.put(2131362833, 12);
        sViewsWithIds.put(2131362631, 13);
        sViewsWithIds.put(2131362632, 14);
        sViewsWithIds.put(2131362740, 15);
        sViewsWithIds.put(2131362524, 16);
        sViewsWithIds.put(2131362523, 17);
        sViewsWithIds.put(2131363638, 18);
        sViewsWithIds.put(2131362839, 19);
        sViewsWithIds.put(2131362831, 20);
        sViewsWithIds.put(2131362416, 21);
        sViewsWithIds.put(2131362756, 22);
    }

    public long mDirtyFlags = -1L;

    public ActivityShareBindingImpl(DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, p(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent
                , root
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (LinearLayoutCompat) bindings[15]
                , (LinearLayoutCompat) bindings[12]
                , (RelativeLayout) bindings[0]
                , (ShadowLayout) bindings[9]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[4]
        );
        main.setTag(null);
        w(root);
        // k sets mDirtyFlags to 0x2, so j reports true until the first call to e resets it.
        k();
    }

    @Override
    public final void e() {
        // No view model value is read here. Clearing the flags is the only thing that makes j
        // return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean q(
            int localFieldId
            , int fieldId
            , Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        // A non-null argument of any other BaseViewModel type makes this cast throw
        // ClassCastException. Otherwise the method always returns true.
        ShareViewModel viewModel = (ShareViewModel) variable;
        return true;
    }
}
