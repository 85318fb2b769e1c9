/*
 * Concrete question-option binding with no bound expressions. x type-checks its variable and
 * returns true. q ignores every field change. e clears the flags without writing to the card,
 * image or text. j reports pending work from k's 0x2 until that e runs.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.QuestionOptionBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemQuestionBindingImpl extends ItemQuestionBinding  {

    /**
     * Filled once at class load, pairing four keys with view positions 1 to 4.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362170,1);
        viewIndexes.put(2131362547,2);
        viewIndexes.put(2131362557,3);
        viewIndexes.put(2131363874,4);
    }
    public long dirtyFlags;

    /**
     * Returns false for every field, so only k and e change the dirty flags.
     */
    @Override
    public final boolean q(int fieldId, int index, Object variable) {
        return false;
    }


    public ItemQuestionBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView, AppCompatImageView optionImage, CustomTextView optionText) {
        // The three views go to the superclass in order and are kept there as final fields.
        super(bindingComponent, root, cardView, optionImage, optionText);
    }


    @Override
    public final boolean x(BaseViewModel variable) {
        // The cast throws ClassCastException for a non-null variable that is not a
        // QuestionOptionBean; null passes.
        QuestionOptionBean questionOptionBean = (QuestionOptionBean) (Object) variable;
        return true;
    }

    @Override
    public final void e() {
        synchronized(this) {
                // No view is written here, so the option image and text keep their current content
                // after a rebind.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final void k() {
        synchronized(this) {
                // Replaces any earlier bits; j stays true until the next e zeroes the word.
                this.dirtyFlags = 0x2L;
        }
        t();
    }


}
