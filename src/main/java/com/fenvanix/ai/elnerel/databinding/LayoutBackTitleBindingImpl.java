/*
 * Binds a back-title bar: the back icon is visible only while the view model's getEnabled()
 * LiveData holds true, and a click sets the view model's finishEvent to true. Construction maps
 * the root's views, clears their tags, creates click callback 1 and calls invalidateAll, so the
 * first executeBindings attaches the listener and sets visibility. x stores the view model and
 * raises bit 0x2. q sends change notifications for local field 0 to pvLoading, which raises bit
 * 0x1. executeBindings re-reads the LiveData whenever any bit in 0x7 is set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel;
import com.fenvanix.ai.elnerel.generated.callback.OnClickListener;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutBackTitleBindingImpl extends LayoutBackTitleBinding implements OnClickListener.Listener {

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback1;

    public LayoutBackTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the root's views into an array of length 2. The private constructor
        // casts index 0 to the LinearLayout and index 1 to the back icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutBackTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        // Both mapped views get null tags, and setRootTag then attaches this binding to the root.
        this.backIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll because the setup bit 0x4 makes
        // executeBindings install it on the back icon.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup bit. Only it attaches the click listener, and because it lies
                // inside 0x7, visibility is computed on the same pass.
                mDirtyFlags = 0x4L;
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

    @Override
    public final boolean x(BaseViewModel object) {
        // A BaseViewModel that is not a BaseProjectViewModel fails this cast with
        // ClassCastException. Null is stored, and executeBindings then hides the icon.
        mViewModel = (BaseProjectViewModel) object;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        d();
        requestRebind();
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the LiveData registered in executeBindings; any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return pvLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean pvLoading(MutableLiveData pvLoading, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is acted on: it raises 0x1 so the next executeBindings re-reads the
            // LiveData value.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        int backIconVisibility = 0;
        Boolean pvLoadingValue = null;
        boolean pvLoadingUnboxed = false;
        MutableLiveData pvLoading = null;

        // Any of the LiveData, view-model or setup bits forces a fresh read, since the visibility
        // depends on all three.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        pvLoading = viewModel.getEnabled();
                    }
                    // Registering on every pass moves the observer to whichever LiveData the
                    // current view model returns, or drops it when that is null.
                    updateLiveDataRegistration(0, pvLoading);

                    if (pvLoading != null) {
                        pvLoadingValue = (Boolean) pvLoading.getValue();
                    }

                    // safeUnbox turns a null value into false, so an unset LiveData or a missing
                    // view model hides the icon.
                    pvLoadingUnboxed = ViewDataBinding.safeUnbox(pvLoadingValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(pvLoadingUnboxed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // the back icon is shown only while the value is true
                if (!pvLoadingUnboxed) {
                    // Example: a LiveData holding false or null gives GONE, while one holding true
                    // keeps the initial 0, which is View.VISIBLE.
                    backIconVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the setup bit, so the listener is installed after construction or
            // invalidateAll, not on every LiveData change.
            this.backIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.backIcon.setVisibility(backIconVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId) {
        // The view model is read at click time, so a click before x supplies one does nothing.
        // callbackId is not checked because 1 is the only callback.
        BaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.finishEvent.setValue(Boolean.TRUE);
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewModel enabled live data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): enabled value false
        flag 4 (0x10L): enabled value true
    flag mapping end*/
}
