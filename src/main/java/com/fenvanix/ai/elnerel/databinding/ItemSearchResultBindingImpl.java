/*
 * Implements the search-result binding with a flag word that marks a pending refresh but writes
 * nothing to the four views. k() sets 0x2 and calls t(), j() tests for non-zero, and e() only
 * clears the word. x() accepts a SearchItemBean without using it. Each flag read or write is done
 * while holding the instance lock, so j() never sees a half-finished update.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.SearchItemBean;
import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding   {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363449, 1);
        sViewsWithIds.put(2131362158, 2);
        sViewsWithIds.put(2131362634, 3);
        sViewsWithIds.put(2131363880, 4);
    }

    public ItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, CustomAnimView view, CardView card, RelativeLayout container, CustomBoldTextView text) {
        super(bindingComponent, root, view, card, container, text);
    }
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    /**
     * Sets the word to 0x2 exactly, dropping any other bits, so j() stays true until the next e().
     */
    @Override
    public final void k() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        t();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    /**
     * The cast succeeds for null or a SearchItemBean and returns true; any other non-null object
     * throws ClassCastException.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        // The variable is only type-checked; nothing in this layout binds it
        SearchItemBean bean = (SearchItemBean) (Object) variable;
        return true;
    }
}
