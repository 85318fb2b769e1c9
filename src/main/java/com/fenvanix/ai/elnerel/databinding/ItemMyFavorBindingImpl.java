/*
 * Binds an item layout whose views are handed in ready-made and whose bound variable drives no
 * expressions. The only state is dirtyFlags, guarded by the instance lock: k() sets it to 0x2 and
 * then calls t(), j() reports whether it is non-zero, and e() clears it without touching any view.
 * The constructor passes its eleven views to the parent unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemMyFavorBindingImpl extends ItemMyFavorBinding {

    /**
     * Each of the eleven keys maps to a distinct slot number from 1 to 11.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Zero from construction until k() runs; any non-zero value makes j() return true.
     */
    public long dirtyFlags;

        static {
            viewIndexMap.put(2131362703, 1);
            viewIndexMap.put(2131363449, 2);
            viewIndexMap.put(2131362158, 3);
            viewIndexMap.put(2131362196, 4);
            viewIndexMap.put(2131362634, 5);
            viewIndexMap.put(2131363936, 6);
            viewIndexMap.put(2131363880, 7);
            viewIndexMap.put(2131362447, 8);
            viewIndexMap.put(2131363801, 9);
            viewIndexMap.put(2131362551, 10);
            viewIndexMap.put(2131363809, 11);
        }


    /**
     * Clears every pending bit under the lock. With no bound expressions there is no view to
     * refresh, so the cleared flags are the whole effect.
     */
    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads the flags under the same lock that k() and e() take, so a value one of them is writing
     * is never seen half-written.
     */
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
     * Overwrites the flags with 0x2 rather than OR-ing it in, and calls t() only after the lock is
     * released.
     */
    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        t();
    }

    /**
     * Always false, so no change to an observed field ever asks for a rebind.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * A null argument passes the cast. Any object that is not an EnhanceInfoBean throws
     * ClassCastException before true is returned.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        // the layout binds no expressions; only the variable type is checked
        EnhanceInfoBean enhanceInfoBean = (EnhanceInfoBean) (Object) variable;
        return true;
    }

    /**
     * Passes the eleven views on in the order the parent constructor declares them; dirtyFlags
     * stays zero here.
     */
    public ItemMyFavorBindingImpl(DataBindingComponent bindingComponent, View root, CustomAnimView swipeImageView, MultiSampleVideo ivProcessedVideo, ConstraintLayout groupImage, AppCompatImageView ivInput, AppCompatImageView ivInputVideoMark, AppCompatImageView ivVideo, CardView coverImage, CustomTextView downText, CustomTextView involveTv, CustomBoldTextView proText, View viewInputLoading) {
        super(bindingComponent, root,   swipeImageView ,ivProcessedVideo , groupImage , ivInput , ivInputVideoMark , ivVideo , coverImage , downText , involveTv , proText , viewInputLoading );
    }


}
