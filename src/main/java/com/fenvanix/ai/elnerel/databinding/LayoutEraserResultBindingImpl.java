/*
 * Drives the eraser-result layout, which binds no variables and wraps one included result-image
 * binding. k sets the initial-pass bit and marks the child pending, j reports pending work from
 * this binding or the child, e drops the flags and then calls f on the child, and
 * setLifecycleOwner passes the owner down. When the child reports field id 0 on slot 0, bit 0x1 is
 * set so the parent is seen as pending. x accepts any view model without storing it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.view.CustomCircleView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class LayoutEraserResultBindingImpl extends LayoutEraserResultBinding {

    /**
     * 28 slots: the included layout's parent at 1, the include itself at 2, and the id-mapped
     * views at 3 to 27.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Unlike the enhancement layout, the include sits under parent slot 1 rather than 0, and
        // the included binding fills slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_result_image"}, new int[] {2}, new int[] {2131558910});
        // Slot numbers must stay in line with the superclass constructor arguments that the caller
        // builds from them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362066, 3);
        sViewsWithIds.put(2131362692, 4);
        sViewsWithIds.put(2131362770, 5);
        sViewsWithIds.put(2131362498, 6);
        sViewsWithIds.put(2131362501, 7);
        sViewsWithIds.put(2131363494, 8);
        sViewsWithIds.put(2131362585, 9);
        sViewsWithIds.put(2131362743, 10);
        sViewsWithIds.put(2131363826, 11);
        sViewsWithIds.put(2131362742, 12);
        sViewsWithIds.put(2131363780, 13);
        sViewsWithIds.put(2131362050, 14);
        sViewsWithIds.put(2131362750, 15);
        sViewsWithIds.put(2131363354, 16);
        sViewsWithIds.put(2131362823, 17);
        sViewsWithIds.put(2131362476, 18);
        sViewsWithIds.put(2131363589, 19);
        sViewsWithIds.put(2131362482, 20);
        sViewsWithIds.put(2131362518, 21);
        sViewsWithIds.put(2131362827, 22);
        sViewsWithIds.put(2131362859, 23);
        sViewsWithIds.put(2131362860, 24);
        sViewsWithIds.put(2131363878, 25);
        sViewsWithIds.put(2131363393, 26);
        sViewsWithIds.put(2131362052, 27);
    }
    /**
     * Bit 0x1 means the included binding changed. Bit 0x2 is the initial-pass bit set by k.
     */
    public long mDirtyFlags;

    /**
     * The constructor receives already-found views and forwards them unchanged, in the superclass
     * parameter order.
     */
    public LayoutEraserResultBindingImpl(DataBindingComponent bindingComponent, View root, CustomBoldTextView titleText,
            CustomLoadingView loadingView, CustomCircleView circleView, AppCompatImageView backButton,
            AppCompatImageView shareButton, AppCompatImageView saveButton, AppCompatImageView closeButton,
            AppCompatImageView undoButton, AppCompatImageView redoButton, LayoutResultImageBinding resultImage,
            LinearLayoutCompat bottomPanel, RelativeLayout topPanel, LinearLayoutCompat maskPanel,
            LinearLayoutCompat toolPanel, LottieAnimationView loadingAnimation,
            LottieAnimationView successAnimation, RecyclerView toolList, RelativeLayout spareLayout,
            RelativeLayout compareLayout, AppCompatSeekBar brushSeekBar, CustomResultTabView resultTabView,
            CustomBoldTextView tipText, CustomTextView hintText, CustomBoldTextView actionText) {
        super(bindingComponent, root, titleText, loadingView, circleView, backButton, shareButton, saveButton,
                closeButton, undoButton, redoButton, resultImage, bottomPanel, topPanel, maskPanel, toolPanel,
                loadingAnimation, successAnimation, toolList, spareLayout, compareLayout, brushSeekBar, resultTabView,
                tipText, hintText, actionText);
    }
    @Override
    public final void e() {
        synchronized (this) {
            // Only the flags are cleared here because this layout has no bound expressions; the
            // included binding is handled right after.
            mDirtyFlags = 0L;
        }
        resultImage.f();
    }
    @Override
    public final void k() {
        synchronized (this) {
            // Assigned rather than ORed, which discards any pending 0x1 in favour of the
            // initial-pass bit.
            mDirtyFlags = 0x2L;
        }
        // The child is marked before t runs, so both levels are pending at the same time.
        resultImage.k();
        t();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Checks this binding's own bits first and asks the child only when they are zero. For
            // example, with flags 0 and a child that has nothing pending, the result is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resultImage.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the included binding.
        resultImage.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the included resultImage binding; every other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout0((LayoutResultImageBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public final boolean x(BaseViewModel viewData) {
        // Nothing is stored and the method always returns true.
        return true;
    }

    private boolean onChangeIncludedLayout0(LayoutResultImageBinding includedLayout0, int fieldId) {
        // Only field id 0 marks the parent pending; other ids return false.
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
}
