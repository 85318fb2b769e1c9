/*
 * Concrete binding for DialogTrialStateBinding that receives its five views already resolved and
 * forwards them to the superclass. Its constructor calls neither w(root) nor k(), so mDirtyFlags
 * keeps the default 0 until k() sets 0x1. The other overrides read and clear that flag under
 * synchronized(this).
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class DialogTrialStateBindingImpl extends DialogTrialStateBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362703, 1);
        sViewsWithIds.put(2131363880, 2);
        sViewsWithIds.put(2131363700, 3);
        sViewsWithIds.put(2131362529, 4);
        sViewsWithIds.put(2131362476, 5);
    }

    public DialogTrialStateBindingImpl(DataBindingComponent bindingComponent, View root
            , AppCompatImageView iconStart
            , AppCompatImageView iconEnd
            , LinearLayoutCompat container
            , CustomBoldTextView textFirst
            , CustomBoldTextView textSecond
            ) {
        // No k() follows, so j() returns false for a newly built instance.
        super(bindingComponent, root, iconStart, iconEnd, container, textFirst, textSecond);
    }
    @Override
    public final void k() {
        synchronized(this) {
                // 0x1 is the only bit these overrides ever set.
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
        // The model argument is ignored and the result is always true.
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
    public  long mDirtyFlags;
}
