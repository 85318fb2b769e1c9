/*
 * Binds the Sora result screen: a banner, a loading view, image buttons, text views and a
 * check-box button. No expression is bound, so the binding's whole state is the mDirtyFlags word.
 * k() marks it dirty with 2 and then calls t(). j() reports whether any flag is still set, and e()
 * clears the flags without touching a view. x() accepts only a SoraResultViewModel and keeps
 * nothing, and q() ignores every change notification.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CenterImageWordView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.SoraResultViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomCheckBoxBoldButton;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

public class ActivitySoraResultBindingImpl extends ActivitySoraResultBinding {

    /**
     * Static table shared by all instances and filled once when the class loads. It pairs fifteen
     * view ids with the positions 1 to 15, and each position is used once.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by this object's monitor. Only 0 and 2 are ever written, so any non-zero value means
     * a full rebind was asked for and e() has not run since.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131361948, 1);
        sViewsWithIds.put(2131362687, 2);
        sViewsWithIds.put(2131362510, 3);
        sViewsWithIds.put(2131362060, 4);
        sViewsWithIds.put(2131363789, 5);
        sViewsWithIds.put(2131362760, 6);
        sViewsWithIds.put(2131362447, 7);
        sViewsWithIds.put(2131361996, 8);
        sViewsWithIds.put(2131362692, 9);
        sViewsWithIds.put(2131363683, 10);
        sViewsWithIds.put(2131362487, 11);
        sViewsWithIds.put(2131362495, 12);
        sViewsWithIds.put(2131362708, 13);
        sViewsWithIds.put(2131363893, 14);
        sViewsWithIds.put(2131362052, 15);
    }

    /**
     * Clears the flags under the lock. With no bound expressions nothing else needs applying, so
     * j() returns false afterwards until k() runs again.
     */
    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the same lock that e() and k() use to write them, so a request made on
     * another thread is seen here.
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
     * Writes the flag and releases the lock before calling t(), so t() never runs while this
     * object's monitor is held.
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        t();
    }

    /**
     * The binding observes no fields, so every notification is dropped and false tells the caller
     * nothing was marked dirty.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Any other BaseViewModel subtype throws ClassCastException here. A null model passes the cast
     * and the method still returns true.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        // nothing is bound; the cast only checks the type
        SoraResultViewModel viewModel = (SoraResultViewModel) model;
        return true;
    }

    /**
     * Hands every view to the superclass in the same order. Several arguments share a type, so a
     * swapped pair would still compile; position alone decides which field gets which view.
     */
    public ActivitySoraResultBindingImpl(DataBindingComponent bindingComponent, View root, Banner bannerSora,
            CenterImageWordView cenImgWord, CustomLoadingView customLoadingView, CustomBoldTextView titleText,
            AppCompatImageView imageButton, AppCompatImageView imageButton2, AppCompatImageView imageButton3,
            LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2,
            LinearLayoutCompat linearLayoutCompat3, ConstraintLayout main, CustomCheckBoxBoldButton tvEdit,
            CustomBoldTextView tvLookAll, CustomTextView tvTitle) {
        super(bindingComponent, root, bannerSora, cenImgWord, customLoadingView, titleText, imageButton, imageButton2,
                imageButton3, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, main, tvEdit, tvLookAll,
                tvTitle);
    }
}
