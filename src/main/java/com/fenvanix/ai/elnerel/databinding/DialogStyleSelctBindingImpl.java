/*
 * Binds a dialog layout whose top view is a ConstraintLayout. The public constructor hands root,
 * the count 7 and sViewsWithIds to ViewDataBinding.p and reads the views from the returned array.
 * The private constructor passes five of them to the superclass, clears the tag of bindings[0],
 * then calls w(root) and k(). The remaining overrides read and write mDirtyFlags, always inside
 * synchronized(this).
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.youth.banner.Banner;

public class DialogStyleSelctBindingImpl extends DialogStyleSelctBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices here run from 1 to 6 and 0 is never mapped. For example, the id put with 3 is
        // read back below as bindings[3] and cast to Banner.
        sViewsWithIds.put(2131362174, 1);
        sViewsWithIds.put(2131362096, 2);
        sViewsWithIds.put(2131361948, 3);
        sViewsWithIds.put(2131363354, 4);
        sViewsWithIds.put(2131362476, 5);
        sViewsWithIds.put(2131362065, 6);
    }

    public DialogStyleSelctBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 is one more than the highest index in sViewsWithIds, 6.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogStyleSelctBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Banner) bindings[3]
            , (CoinsButtonView) bindings[6]
            , (CardView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        w(root);
        k();
    }
    @Override
    public final void k() {
        synchronized(this) {
                // The all-ones initializer of mDirtyFlags runs as soon as super(...) returns. This
                // line, reached from the constructor, then replaces it with 0x1 before t() is
                // called.
                mDirtyFlags = 0x1L;
        }
        t();
    }
    
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Returns true for any model, including null, and keeps no reference to it.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
