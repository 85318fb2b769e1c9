/*
 * Keeps a feedback form and a FeedbackViewModel in step in both directions. From model to view, e
 * reads the content and contact LiveData, registers them in observable slots 0 and 1, writes their
 * text into the inputs, builds a counter from the content length, and hides the close button when
 * contact is empty. From view to model, two InverseBindingListeners installed as text watchers
 * send typed text back to the same LiveData. Dirty bits are 0x1 content changed, 0x2 contact
 * changed, 0x4 view model replaced and 0x8 initial pass; each write in e is gated by the bits that
 * affect it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.viewModel.FeedbackViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomEditTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class LayoutFeedViewBindingImpl extends LayoutFeedViewBinding {

    /**
     * Only the submit text (slot 5) and the recycler list (slot 6) are found by id. Slots 0 to 4
     * come from binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363721, 5);
        sViewsWithIds.put(2131363354, 6);
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener feedbackInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when the feedbackInput text changes. It reads the widget text and passes it to
            // k on viewModel.content; the text is dropped if the view model or that LiveData is
            // null.
            LayoutFeedViewBinding binding = LayoutFeedViewBindingImpl.this;
            String text = binding.feedbackInput.getText().toString();
            FeedbackViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                LiveData viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    ((MutableLiveData) viewModelContent).setValue(text);
                }
            }
        }
    };
    public final InverseBindingListener contactInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same path as above for contactInput and viewModel.contact, also dropped when either
            // is null.
            LayoutFeedViewBinding binding = LayoutFeedViewBindingImpl.this;
            String text = binding.contactInput.getText().toString();
            FeedbackViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                LiveData viewModelContact = viewModel.contact;
                if (viewModelContact != null) {
                    ((MutableLiveData) viewModelContact).setValue(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor calls k, which replaces the value with 0x8
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutFeedViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns seven slots, one for each view parameter below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutFeedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomEditTextView) bindings[3]
            , (CustomEditTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[6]
            , (CustomTextView) bindings[4]
            , (CustomBoldTextView) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings read. recyclerView and
        // submitText are skipped because they were found by id.
        this.feedbackInput.setTag(null);
        this.contactInput.setTag(null);
        this.closeButton.setTag(null);
        this.scrollView.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Construction ends with only the initial-pass bit set.
        k();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Slot numbers match the updateLiveDataRegistration calls in e: 0 for content and 1 for
        // contact. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelContact((MutableLiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public final boolean x(BaseViewModel viewData) {
        // The cast is unchecked, so a view model of another type throws ClassCastException.
        setViewModel((FeedbackViewModel) viewData);
        return true;
    }
    @Override
    public final void setViewModel(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // ORed so that pending change bits survive. On the next pass, bit 0x4 makes e reread
            // both LiveData from the new view model.
            mDirtyFlags |= 0x4L;
        }
        d();
        t();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FeedbackViewModel viewModel = this.viewModel;
        // 0 is View.VISIBLE, which is kept unless the contact text turns out to be empty.
        int closeButtonVisibility = 0;
        String viewModelContentGetValue;
        String countTextValue;
        String viewModelContactGetValue;

        // 0xf is the union of all four bits. When none is set, nothing is read and the gated
        // writes below are skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1|0x4|0x8, so content is reread when it changes, when the view model is
            // replaced or on the initial pass, but not when only contact changed.
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData viewModelContent;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                } else {
                    viewModelContent = null;
                }
                // Registers slot 0 again on every such pass, so after a view model swap the new
                // content LiveData is watched and its changes come back through q as slot 0.
                updateLiveDataRegistration(0, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = (String) viewModelContent.getValue();
                } else {
                    viewModelContentGetValue = null;
                }

                // Example: content "hello" has length 5, so the text reads "5/200". Null
                // content passes 0.
                countTextValue = (viewModelContentGetValue != null ? viewModelContentGetValue.length() : 0) + "/200";
            } else {
                viewModelContentGetValue = null;
                countTextValue = null;
            }

            // 0xe = 0x2|0x4|0x8, so the contact side is skipped when only content changed.
            long contactDirtyFlags = dirtyFlags & 0xeL;
            if (contactDirtyFlags != 0) {
                MutableLiveData viewModelContact;
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.contact;
                } else {
                    viewModelContact = null;
                }
                // Slot 1 here is the slot that q sends to onChangeViewModelContact.
                updateLiveDataRegistration(1, viewModelContact);

                if (viewModelContact != null) {
                    // read viewModel.contact.getValue()
                    viewModelContactGetValue = (String) viewModelContact.getValue();
                } else {
                    viewModelContactGetValue = null;
                }

                // the close button is hidden while the contact text is empty
                boolean contactEmpty = TextUtils.isEmpty(viewModelContactGetValue);
                if (contactDirtyFlags != 0) {
                    dirtyFlags |= contactEmpty ? 32L : 16L;
                }
                if (contactEmpty) {
                    // 8 is View.GONE, so the button also gives up its layout space.
                    closeButtonVisibility = 8;
                }
            } else {
                viewModelContactGetValue = null;
            }
        } else {
            viewModelContactGetValue = null;
            viewModelContentGetValue = null;
            countTextValue = null;
        }
        // Uses the same mask as the read, so text is written only when it was freshly read in this
        // pass; the null placeholder from the else branch is never applied.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.feedbackInput, viewModelContentGetValue);
            TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
        // Only the initial pass carries 0x8, so the watchers are installed on that pass only,
        // after the feedbackInput text has been set above.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.feedbackInput, null, null, null, feedbackInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactInput, null, null, null, contactInputandroidTextAttrChanged);
        }
        // The contact text and the close-button visibility are written together because both come
        // from the same value.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.contactInput, viewModelContactGetValue);
            this.closeButton.setVisibility(closeButtonVisibility);
        }
    }
    @Override
    public final void k() {
        synchronized (this) {
            // Assigned, not ORed. The initial-pass bit alone satisfies both the 0xd and 0xe masks,
            // so everything is reread anyway.
            mDirtyFlags = 0x8L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Reports pending work while any of the four bits remains set.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    /**
     * Reached through q for slot 0. Field id 0 sets 0x1, so the next pass rereads content but
     * leaves the contact side alone.
     */
    private boolean onChangeViewModelContent(MutableLiveData viewModelContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached through q for slot 1. Field id 0 sets 0x2, so the next pass rereads contact and the
     * close-button visibility only.
     */
    private boolean onChangeViewModelContact(MutableLiveData viewModelContact, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
