/*
 * Binds the wish text field two ways to the fallbackContent LiveData of a FeedbackViewModel and
 * shows a length counter against 300. Three dirty bits drive e: 1 when the LiveData reports a
 * change, 2 when a new model is set, and 4 for the full rebind that k requests. Any of these bits
 * rewrites the edit text and the counter. Only bit 4 installs the watcher that copies user edits
 * back into the model.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenvanix.ai.elnerel.viewModel.FeedbackViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomEditTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class LayoutWishViewBindingImpl extends LayoutWishViewBinding {
    /**
     * Runs on text edits once e has installed it. With no model, or with a model whose
     * fallbackContent is null, the typed text is dropped.
     */
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            MutableLiveData<String> mutableLiveData;
            String text = LayoutWishViewBindingImpl.this.editText.getText().toString();
            FeedbackViewModel view = LayoutWishViewBindingImpl.this.viewModel;
            if (view != null && (mutableLiveData = view.getFallbackContent()) != null) {
                mutableLiveData.setValue(text);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor overwrites it with 4 through k before any
     * bind happens.
     */
    public long mDirtyFlags = -1;
    public final CustomTextView counterText;

    public LayoutWishViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves 3 views from the root: index 0 is the wrapper, 1 the edit text and 2 the
        // counter, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 3, null, null));
    }

    private LayoutWishViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomEditTextView) bindings[1], (LinearLayoutCompat) bindings[0]);
        this.editText.setTag(null);
        this.wrapperLayout.setTag(null);
        this.counterText = (CustomTextView) bindings[2];
        this.counterText.setTag(null);
        w(root);
        // Called last so that every field, including counterText, is set before the first bind
        // reads it.
        k();
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        t();
    }

    @Override
    public final void e() {
        String textFromFallbackContentViewGet;
        String textString;
        long flags;
        MutableLiveData<String> mutableLiveData;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeedbackViewModel view = this.viewModel;
        // The mask 7 covers bits 1, 2 and 4. For example, flags of 2 after a model change enter
        // this branch, while flags of 0 skip it.
        if ((7 & flags) != 0) {
            if (view != null) {
                mutableLiveData = view.getFallbackContent();
            } else {
                mutableLiveData = null;
            }
            // Slot 0 is the id that q routes to onChangeFallbackContent. The call is made even
            // when there is no model, with null as the value.
            z(0, mutableLiveData);
            if (mutableLiveData != null) {
                textFromFallbackContentViewGet = mutableLiveData.getValue();
            } else {
                textFromFallbackContentViewGet = null;
            }
            // The length is 0 when there is no text, so a missing model or an empty LiveData still
            // produces a counter value.
            textString = (textFromFallbackContentViewGet != null ? textFromFallbackContentViewGet.length() : 0) + "/300";
        } else {
            textString = null;
            textFromFallbackContentViewGet = null;
        }
        if ((flags & 7) != 0) {
            TextViewBindingAdapter.setText(this.editText, textFromFallbackContentViewGet);
            TextViewBindingAdapter.setText(this.counterText, textString);
        }
        // Runs only on a full rebind, so a later setViewModel, which raises bit 2, does not
        // install the watcher again.
        if ((flags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textWatcher);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean q(int localFieldId, int sourceIndex, Object obj) {
        switch (localFieldId) {
            case 0:
                return this.onChangeFallbackContent((MutableLiveData) obj, sourceIndex);
            default:
                return false;
        }
    }

    private boolean onChangeFallbackContent(MutableLiveData<String> mutableLiveData, int sourceIndex) {
        if (sourceIndex != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean x(BaseViewModel vm) {
        // The cast throws ClassCastException for any model that is not a FeedbackViewModel; null
        // passes through.
        setViewModel((FeedbackViewModel) vm);
        return true;
    }

    @Override
    public final void setViewModel(FeedbackViewModel viewModel) {
        // The model is stored before bit 2 is raised, so the next e reads this model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        d();
        t();
    }
}
