/*
 * Keeps the Sora-enhance screen's included title binding in step with its SoraEnhanceViewModel.
 * The shared state is the long mDirtyFlags. q sets 0x1 when the title reports field 0, x sets 0x2
 * after storing a new view model, and k replaces the flags with 0x4 before forwarding to the
 * title. e takes and clears the flags under this object's lock. It sends the view model to the
 * title when bit 0x2 or 0x4 is set, and always calls f on the title afterwards. j and v also
 * consult or forward to the title.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.SoraEnhanceViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomEditTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivitySoraEnhanceBindingImpl extends ActivitySoraEnhanceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are twenty-six slots: 0 for the root, the 1 listed in this call, and 2 to 25 from
        // sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.a(
                0
                , new String[]{"layout_custom_title"}
                , new int[]{1}
                , new int[]{2131558889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362830, 2);
        sViewsWithIds.put(2131362436, 3);
        sViewsWithIds.put(2131363354, 4);
        sViewsWithIds.put(2131362250, 5);
        sViewsWithIds.put(2131362093, 6);
        sViewsWithIds.put(2131363826, 7);
        sViewsWithIds.put(2131363955, 8);
        sViewsWithIds.put(2131363387, 9);
        sViewsWithIds.put(2131362585, 10);
        sViewsWithIds.put(2131362455, 11);
        sViewsWithIds.put(2131362440, 12);
        sViewsWithIds.put(2131361998, 13);
        sViewsWithIds.put(2131363854, 14);
        sViewsWithIds.put(2131363855, 15);
        sViewsWithIds.put(2131363353, 16);
        sViewsWithIds.put(2131363346, 17);
        sViewsWithIds.put(2131363327, 18);
        sViewsWithIds.put(2131363328, 19);
        sViewsWithIds.put(2131363324, 20);
        sViewsWithIds.put(2131363335, 21);
        sViewsWithIds.put(2131362692, 22);
        sViewsWithIds.put(2131362062, 23);
        sViewsWithIds.put(2131363878, 24);
        sViewsWithIds.put(2131362105, 25);
    }

    /**
     * The field has no initializer, so it starts at zero; the constructor calls neither k nor x.
     */
    public long mDirtyFlags;

    public ActivitySoraEnhanceBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageButton backButton, CoinsButtonView coinsButton, FrameLayout loadingContainer, CustomLoadingView loadingView, CustomEditTextView promptInput, AppCompatImageView sampleImage1, AppCompatImageView sampleImage2, AppCompatImageView sampleImage3, AppCompatImageView sampleImage4, ConstraintLayout constraintRoot, AppCompatRadioButton radioOne, AppCompatRadioButton radioTwo, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RelativeLayout relativeRoot, CustomTextView textView1, CustomTextView textView2, CustomTextView textView3, LayoutCustomTitleBinding customTitle, View divider) {
        super(bindingComponent, root, backButton, coinsButton, loadingContainer, loadingView, promptInput, sampleImage1,
                sampleImage2, sampleImage3, sampleImage4, constraintRoot, radioOne, radioTwo, recyclerView1,
                recyclerView2, recyclerView3, recyclerView4, relativeRoot, textView1, textView2, textView3,
                customTitle, divider);
    }

    @Override
    public final void k() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending 0x1 or 0x2 bits are dropped.
            // Nothing is lost, because e sends the view model again whenever 0x4 is set.
            mDirtyFlags = 0x4L;
        }
        customTitle.k();
        t();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customTitle.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        if (localFieldId == 0) {
            // The cast runs before the field id is checked. Any object for local field 0 that is
            // not a LayoutCustomTitleBinding therefore throws ClassCastException.
            LayoutCustomTitleBinding title = (LayoutCustomTitleBinding) variable;
            // field id 0 means any property of the included title binding changed
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true reports that a change was recorded. Any other local field or
                // field id returns false and leaves the flags untouched.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        customTitle.v(lifecycleOwner);
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        // A non-null argument of another BaseViewModel type throws ClassCastException here, before
        // any flag is set.
        this.viewModel = (SoraEnhanceViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        d();
        t();
        return true;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means that a bit set by another thread
            // after this point is not lost; it stays for the next call.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SoraEnhanceViewModel viewModelRef = viewModel;
        // After construction the flags are 0, so nothing is sent. After x they include 0x2, and
        // 0x2 & 0x6 is non-zero, so the title gets the view model.
        if ((dirtyFlags & 0x6L) != 0) {
            customTitle.setViewModel(viewModelRef);
        }
        customTitle.f();
    }
}
