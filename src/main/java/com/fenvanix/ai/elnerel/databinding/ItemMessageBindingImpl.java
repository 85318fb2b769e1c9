/*
 * Fills the message row from a `MessageBean`. It does this by tracking pending changes in the bit
 * mask `mDirtyFlags` and applying them in `executeBindings`. `setMsg` ORs in bit 0x1, and
 * `invalidateAll` sets the mask to 0x2; both then request a rebind. `executeBindings` copies the
 * mask and clears it under the object lock. If bit 0x1 or 0x2 is set, it writes the three texts
 * and chooses the visibility of the read marker and the picture list. All access to the mask is
 * synchronized on this, so a change made during binding schedules another pass rather than being
 * lost.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` collects the 6 tagged views of the layout into an array by index. The null
        // `sIncludes` and `sViewsWithIds` mean there are no included layouts and no views found by
        // id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order is 0 root, 1 `isRead`, 2 `tvTitle`, 3 `tvTime`, 4 `tvContent`, 5 `rvPic`.
        // Zero local fields are passed, matching `onFieldChange` returning false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[4]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[3]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[2]
            );
        // `mapBindings` has already read the view tags, so each one is reset to null.
        this.isRead.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPic.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view, so a later `bind` on the same view can find it.
        setRootTag(root);
        // Forces a first bind even if `setMsg` is never called, which leaves the row in its
        // null-message state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending bits are replaced.
            // `executeBindings` treats 0x2 like a message change through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that `setMsg` passes to `notifyPropertyChanged`. Any other id
        // returns false, telling the caller the variable was not taken.
        if (1 == variableId) {
            setMsg((com.fenvanix.ai.elnerel.bean.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.fenvanix.ai.elnerel.bean.MessageBean Msg) {
        // The field is written before the flag is raised, so the pass triggered by the flag reads
        // the new message.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int msgPushType = 0;
        int msgReadState = 0;
        java.lang.String msgCreateTime = null;
        java.lang.String msgInfoContent = null;
        java.lang.String msgInfoTitle = null;
        boolean viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7 = false;
        boolean viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7IntTypeOne = false;
        // The mask is copied and cleared atomically. A `setMsg` that arrives during binding then
        // sets its bit afresh for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.bean.MessageBean msg = mMsg;

        if ((dirtyFlags & 0x3L) != 0) {



                // If `msg` is null, `pushType` and `readState` stay 0 and the strings stay null.
                // As a result `rvPic` is hidden, `isRead` is shown, and the text views are passed
                // null.
                if (msg != null) {
                    // read msg.pushType
                    msgPushType = msg.getPushType();
                    // read msg.createTime
                    msgCreateTime = msg.getCreateTime();
                    // read msg.infoContent
                    msgInfoContent = msg.getInfoContent();
                    // read msg.readState
                    msgReadState = msg.getReadState();
                    // read msg.infoTitle
                    msgInfoTitle = msg.getInfoTitle();
                }


                // read msg.pushType == 7
                viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7 = (msgPushType) == (7);
                // read msg.readState == 1
                viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7IntTypeOne = (msgReadState) == (1);
            // Records the outcome of the `pushType` test in the local copy, using 0x8 for true and
            // 0x4 for false as listed in the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7IntTypeOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        int viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7ViewVISIBLEViewGONE = 0;
        int viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7IntTypeOneViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // For example, `pushType` 7 gives `rvPic` `VISIBLE`, and any other value, such as 3,
            // gives `GONE`. `readState` 1 gives `isRead` `GONE`, and 0 gives `VISIBLE`.
            viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7ViewVISIBLEViewGONE = (viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7IntTypeOneViewGONEViewVISIBLE = (viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7IntTypeOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together whenever either the message bit or the
            // invalidate bit was set.
            this.isRead.setVisibility(viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7IntTypeOneViewGONEViewVISIBLE);
            this.rvPic.setVisibility(viewGoneMsgPushTypeJavaLangStringViewGoneVmPushTypeInt7ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, msgInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, msgCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, msgInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
        flag 2 (0x4L): msg.pushType == 7 is false
        flag 3 (0x8L): msg.pushType == 7 is true
        flag 4 (0x10L): msg.readState == 1 is false
        flag 5 (0x20L): msg.readState == 1 is true
    flag mapping end*/
}
