/*
 * Binds the header layout by resolving its views from the root through ViewDataBinding.p with
 * viewIndexMap, then handing slots 1, 4, 5 and 2 to the parent as bannerView, blurView,
 * exampleRecyclerView and hiddenView. No expressions are bound. k() sets dirtyFlags to 0x1 and
 * calls t(), j() reports it while it is non-zero, and e() clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.youth.banner.Banner;

import eightbitlab.com.blurview.BlurView;

public class ItemNewHomeHeadBindingImpl extends ItemNewHomeHeadBinding {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Five keys, each mapped to its own slot from 1 to 5; slot 0 is read separately by the
        // constructor.
        viewIndexMap.put(2131361948, 1);
        viewIndexMap.put(2131363952, 2);
        viewIndexMap.put(2131363392, 3);
        viewIndexMap.put(2131361965, 4);
        viewIndexMap.put(2131363333, 5);
    }


    /**
     * Starts at -1 so the binding counts as dirty from creation. The constructor's k() lowers it
     * to 0x1, and only e() zeroes it.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;


        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;


    }

    /**
     * Overwrites the flags with 0x1 and calls t() after releasing the lock.
     */
    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        t();
    }

    /**
     * Every argument is accepted and discarded.
     */
    @Override
    public final boolean x(BaseViewModel variable) {

        return true;
    }


    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * 6 matches the slots 0 to 5 that the private constructor reads.
     */
    public ItemNewHomeHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 6, null, viewIndexMap));
    }

    private ItemNewHomeHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is bannerView, 4 blurView, 5 exampleRecyclerView and 2 hiddenView. Slot 0 must be
        // a LinearLayoutCompat, whose tag is cleared.
        super(bindingComponent, root, (Banner) bindings[1], (BlurView) bindings[4], (RecyclerView) bindings[5], (View) bindings[2]);
        // this view has no field; only its type is checked
        RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // w(root) and k() run only after every parent field is assigned.
        w(root);
        k();
    }

}
