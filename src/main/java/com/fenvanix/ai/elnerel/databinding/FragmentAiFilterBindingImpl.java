/*
 * Concrete binding for FragmentAiFilterBinding that receives its four views ready-made and
 * forwards them unchanged. Unlike the dialog bindings, k() marks the flag with 0x2. The
 * constructor never sets the flag, so a new instance reports j() as false until k() is called. x()
 * accepts only an AiFilterViewModel or null.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.AiFilterViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class FragmentAiFilterBindingImpl extends FragmentAiFilterBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids map to indices 1 to 4; index 0 is never mapped.
        sViewsWithIds.put(2131363354, 1);
        sViewsWithIds.put(2131363907, 2);
        sViewsWithIds.put(2131362494, 3);
        sViewsWithIds.put(2131362052, 4);
    }

    public FragmentAiFilterBindingImpl(DataBindingComponent bindingComponent, View root
            , CustomLoadingView loadingView
            , AppCompatImageView backButton
            , RecyclerView recyclerView
            , CustomBoldTextView titleText
            ) {
        super(bindingComponent, root, loadingView, backButton, recyclerView, titleText);
    }
    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The cast throws ClassCastException for any other BaseViewModel subclass. Null passes the
        // cast, and the method then returns true.
        AiFilterViewModel viewModel = (AiFilterViewModel) model;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            // After this reset, j() returns false until the next k().
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
