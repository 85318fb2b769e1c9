/*
 * Concrete binding for the question layout. Its constructor takes its views ready-made and hands
 * them straight to super, without a slot array or calls to w and k. Its only state is dirtyFlags:
 * k sets it to 2, j reports whether it is nonzero, and e clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.BoldGradientTextView;
import com.fenvanix.ai.elnerel.viewModel.QuestionViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131363909, 1);
        viewIndexMap.put(2131363853, 2);
        viewIndexMap.put(2131363880, 3);
        viewIndexMap.put(2131363465, 4);
        viewIndexMap.put(2131363746, 5);
    }

    /**
     * Has no initializer, so it starts at 0 and j returns false until k runs; the constructor does
     * not call k.
     */
    public long dirtyFlags;


    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // The cast throws ClassCastException for a model that is not a QuestionViewModel; null
        // returns true.
        QuestionViewModel viewModel = (QuestionViewModel) model;
        return true;
    }

    /**
     * Passes all six views to super in the order received: layout, list, two text views, bold
     * text, then gradient text.
     */
    public ActivityQuestionBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout,
            RecyclerView recyclerView, CustomTextView textView, CustomTextView secondTextView, CustomBoldTextView boldTextView,
            BoldGradientTextView gradientTextView) {
        super(bindingComponent, root, constraintLayout, recyclerView, textView, secondTextView, boldTextView, gradientTextView);
    }
}
