/*
 * Binds the subscribe screen's loading view, image buttons, button row, root layout and the two
 * policy text views. The binding holds no expressions, so its only state is mDirtyFlags. k() sets
 * the flags to 2 and calls t(), j() reports them, and e() zeroes them. x() checks the model's type
 * and keeps nothing.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.SubscribeViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivitySubscribeBindingImpl extends ActivitySubscribeBinding {

    /**
     * Shared by all instances and filled once at class load. It pairs nine view ids with positions
     * 1 to 9, one position each.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Written under the monitor, only ever 0 or 2. A non-zero value means a rebind is still
     * pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362769, 1);
        sViewsWithIds.put(2131363941, 2);
        sViewsWithIds.put(2131363876, 3);
        sViewsWithIds.put(2131362510, 4);
        sViewsWithIds.put(2131362511, 5);
        sViewsWithIds.put(2131362791, 6);
        sViewsWithIds.put(2131363774, 7);
        sViewsWithIds.put(2131363762, 8);
        sViewsWithIds.put(2131362052, 9);
    }

    /**
     * Nothing is bound, so a pass only resets the flags, and j() is false until the next k().
     */
    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Uses the same lock as the writers, so a flag set on another thread is visible here.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is stored and the lock released before t() is called.
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        t();
    }

    /**
     * No observable field exists, so no change ever dirties this binding.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * A model that is not a SubscribeViewModel throws ClassCastException; null passes and true is
     * still returned.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        // nothing is bound; the cast only checks the type
        SubscribeViewModel viewModel = (SubscribeViewModel) model;
        return true;
    }

    /**
     * titleText is typed as an image view here and passes through as one. Argument position, not
     * name, decides the superclass field it fills.
     */
    public ActivitySubscribeBindingImpl(DataBindingComponent bindingComponent, View root,
            CustomLoadingView customLoadingView, AppCompatImageView imageButton, AppCompatImageView imageButtonBack,
            LinearLayoutCompat linearLayoutCompat3, RelativeLayout main, CustomTextView privacyPolicyTextView,
            CustomTextView userAgreementTextView, AppCompatImageView titleText) {
        super(bindingComponent, root, customLoadingView, imageButton, imageButtonBack, linearLayoutCompat3, main,
                privacyPolicyTextView, userAgreementTextView, titleText);
    }

  /** Keeps the variable that the binding class declares; no view of this layout reads it. */
  @Override
  public void setVm(com.fenvanix.ai.elnerel.viewModel.SubscribeViewModel vm) {
    this.mVm = vm;
  }
}
