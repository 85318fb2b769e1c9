/*
 * Binds a MyRewardListBean to a reward row: the invitee name goes into subtitleView, and statusTV
 * is shown or hidden from the bean's isAward value. setRewardBean stores the bean and ORs bit 0x1
 * into dirtyFlags, and k() sets the flags to 0x2. e() takes and clears the flags in one locked
 * step, then applies text and visibility whenever either bit was set. The public constructor
 * resolves the views through ViewDataBinding.p with viewIndexMap and ends with k(), so the first
 * e() always applies the views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.MyRewardListBean;
import com.fenvanix.ai.elnerel.bindingAdapter.CommonBindingsKt;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemMyRewardBindingImpl extends ItemMyRewardBinding {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Only two keys are listed, for slots 3 and 4; slots 0 to 2 are read by the constructor
        // all the same.
        viewIndexMap.put(2131363731, 3);
        viewIndexMap.put(2131363686, 4);
    }


    public final CustomTextView subtitleView; 
    /**
     * Starts at -1 with all bits set. The constructor's k() then replaces it with 0x2, and only
     * e() brings it back to zero.
     */
    public long dirtyFlags = -1L;

    /**
     * The private constructor reads slots 0 to 4 of the array returned by p, so it needs at least
     * five entries, the count passed here.
     */
    public ItemMyRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 5, null, viewIndexMap));
    }

    /**
     * Slot 4 becomes titleTV, slot 3 nameTV, slot 2 statusTV and slot 1 subtitleView. Slot 0 must
     * be a LinearLayoutCompat or the cast throws.
     */
    private ItemMyRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomBoldTextView) bindings[4], (CustomTextView) bindings[3], (CustomTextView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.subtitleView = (CustomTextView) bindings[1];
        this.subtitleView.setTag(null);
        this.statusTV.setTag(null);
        // k() runs only after subtitleView and the parent's fields are assigned, because e()
        // dereferences them once the 0x2 bit is pending.
        w(root);
        k();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;


    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        t();
    }

    /**
     * Any argument that is not a MyRewardListBean throws ClassCastException. A null is stored and
     * later shown as a null name with the status label visible.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        setRewardBean((MyRewardListBean) (Object) variable);
        return true;
    }

    @Override
    public final void setRewardBean(MyRewardListBean rewardBean) {
        this.rewardBean = rewardBean;
        synchronized (this) {
            // Bit 0x1 marks only the bean as changed. It is OR-ed in, so a pending 0x2 set by k()
            // is kept.
            dirtyFlags |= 0x1L;
        }
        // d() and t() are called after the lock is released.
        d();
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        // The flags are snapshotted and zeroed together, so a setRewardBean call that arrives
        // during the view updates sets a fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyRewardListBean rewardBean = this.rewardBean;
        // The mask 0x3 covers the bean bit 0x1 and the refresh bit 0x2. After construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the views are written even before any bean is set.
        long rewardBeanDirty = dirtyFlags & 0x3L;
        boolean statusTVVisible = false;
        Integer rewardBeanIsAward = null;
        String nameTVRewardBeanBeInviteUserName = null;
        if (rewardBeanDirty != 0) {
            // With a null bean, rewardBeanIsAward stays null and is treated as 0, so
            // statusTVVisible becomes true.
            if (rewardBean != null) {
                nameTVRewardBeanBeInviteUserName = rewardBean.getBeInviteUserName();
                rewardBeanIsAward = rewardBean.isAward();
            } else {
                nameTVRewardBeanBeInviteUserName = null;
            }
            // the status label shows unless isAward is 1
            if ((rewardBeanIsAward == null ? 0 : rewardBeanIsAward.intValue()) != 1) {
                statusTVVisible = true;
            }
        }

        // Both views are updated under the same mask: subtitleView gets the name, possibly null,
        // and statusTV gets the visibility computed above.
        if (rewardBeanDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, nameTVRewardBeanBeInviteUserName);
            CommonBindingsKt.setVisibility(this.statusTV, statusTVVisible);
        }
    }

}
