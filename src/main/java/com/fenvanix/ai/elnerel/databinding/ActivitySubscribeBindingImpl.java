/*
 * Binds the subscribe screen's nineteen views, in the order its binding class takes them. The binding holds no expressions, so its only state is mDirtyFlags. k() sets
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.R;

import com.fenvanix.ai.elnerel.viewModel.SubscribeViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivitySubscribeBindingImpl extends ActivitySubscribeBinding {

    /**
     * Shared by all instances and filled once at class load. It pairs nineteen view ids with positions
     * 1 to 19, one position each.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Written under the monitor, only ever 0 or 2. A non-zero value means a rebind is still
     * pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_finish, 1);
        sViewsWithIds.put(R.id.iv_finish_big, 2);
        sViewsWithIds.put(R.id.iv_loading, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.ll_go, 5);
        sViewsWithIds.put(R.id.ll_loading, 6);
        sViewsWithIds.put(R.id.ll_pager, 7);
        sViewsWithIds.put(R.id.ll_right, 8);
        sViewsWithIds.put(R.id.rl_bg, 9);
        sViewsWithIds.put(R.id.tv_day_price, 10);
        sViewsWithIds.put(R.id.tv_filter_restore, 11);
        sViewsWithIds.put(R.id.tv_go, 12);
        sViewsWithIds.put(R.id.tv_help, 13);
        sViewsWithIds.put(R.id.tv_notice, 14);
        sViewsWithIds.put(R.id.tv_private, 15);
        sViewsWithIds.put(R.id.tv_restore, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_use, 18);
        sViewsWithIds.put(R.id.v_hide, 19);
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

    public ActivitySubscribeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivitySubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot i + 1 holds the view of the binding's i-th field, in the order its constructor takes them.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (LottieAnimationView) bindings[3]
                , (LinearLayoutCompat) bindings[4]
                , (RelativeLayout) bindings[5]
                , (LinearLayoutCompat) bindings[6]
                , (LinearLayoutCompat) bindings[7]
                , (LinearLayoutCompat) bindings[8]
                , (RelativeLayout) bindings[9]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomBoldTextView) bindings[12]
                , (RelativeLayout) bindings[13]
                , (CustomBoldTextView) bindings[14]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[18]
                , (AppCompatImageView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        w(root);
        k();
    }

  /** Keeps the variable that the binding class declares; no view of this layout reads it. */
  @Override
  public void setVm(com.fenvanix.ai.elnerel.viewModel.SubscribeViewModel vm) {
    this.mVm = vm;
  }
}
