/*
 * Concrete ItemStyleFittingBinding holding a ten-entry key map and a long of dirty bits guarded by
 * the instance lock. invalidateAll stores 0x2 and requests a rebind, hasPendingBindings is true
 * while any bit is set, and executeBindings clears the word. x only checks that the model casts to
 * WardrobeInfoBean, and q never claims a change.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean;
import com.fenvanix.ai.elnerel.view.CoinsTagView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemStyleFittingBindingImpl extends ItemStyleFittingBinding {

    /**
     * Ten keys map to 1 through 10 in insertion order. Each key is put once, so no two entries
     * collide within this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363449, 1);
        sViewsWithIds.put(2131362678, 2);
        sViewsWithIds.put(2131362090, 3);
        sViewsWithIds.put(2131362529, 4);
        sViewsWithIds.put(2131362107, 5);
        sViewsWithIds.put(2131362481, 6);
        sViewsWithIds.put(2131362636, 7);
        sViewsWithIds.put(2131363948, 8);
        sViewsWithIds.put(2131362751, 9);
        sViewsWithIds.put(2131362553, 10);
    }

    public ItemStyleFittingBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView,
            CoinsTagView coinsTag, AppCompatImageView imageOne, AppCompatImageView imageTwo,
            AppCompatImageView imageThree, LinearLayoutCompat bottomBar, CardView secondCard,
            ConstraintLayout contentLayout, AppCompatImageView overlayIcon) {
        super(bindingComponent, root, cardView, coinsTag, imageOne, imageTwo, imageThree, bottomBar, secondCard,
                contentLayout, overlayIcon);
    }

    /**
     * Sets the flags to exactly 2. For example, if executeBindings left them at 0,
     * hasPendingBindings flips to true here.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null model passes the cast and returns true. A model of another class throws
     * ClassCastException, so a result of true means the cast held.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        // The bound model has to be a WardrobeInfoBean
        WardrobeInfoBean item = (WardrobeInfoBean) (Object) model;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
