/*
 * Concrete picture-select binding with no bound expressions. x accepts a variable and returns
 * true. q ignores every field change. e only clears the dirty flags. j reports pending work while
 * k's value of 2 has not yet been cleared by e.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.luck.picture.lib.entity.LocalMedia;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemPictureSelectBindingImpl extends ItemPictureSelectBinding  {

    /**
     * Filled once at class load, pairing two keys with view positions 1 and 2.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362529,1);
        viewIndexes.put(2131362486,2);
    }
    public long dirtyFlags;

    /**
     * Returns false for every field, so no observed-field change ever marks this binding dirty.
     */
    @Override
    public final boolean q(int fieldId, int index, Object variable) {
        return false;
    }


    public ItemPictureSelectBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView image) {
        super(bindingComponent, root, image);
    }


    @Override
    public final boolean x(BaseViewModel variable) {
        // The cast throws ClassCastException for any non-null variable that is not a LocalMedia;
        // null passes through.
        LocalMedia localMedia = (LocalMedia) (Object) variable;
        return true;
    }

    @Override
    public final void e() {
        synchronized(this) {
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
        // After this assignment j returns true until the next e resets the word to 0.
        synchronized(this) {
                this.dirtyFlags = 2;
        }
        t();
    }


}
