/*
 * Binding passes for the web-view screen bind no expressions. k() sets a dirty bit, j() reports it
 * and e() clears it. The setter casts to WebViewViewModel, which throws ClassCastException for
 * another subtype, and the constructor forwards the nine arguments unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.viewModel.WebViewViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    /**
     * Six numbers map to indices 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363444, 1);
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131363880, 3);
        sViewsWithIds.put(2131363271, 4);
        sViewsWithIds.put(2131363991, 5);
        sViewsWithIds.put(2131362477, 6);
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, so exactly 0x2 is set until e() runs.
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        // No observed fields exist, so every change notice returns false.
        return false;
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        // only the type is checked; nothing in this layout is bound to the view model
        WebViewViewModel viewModel = (WebViewViewModel) variable;
        return true;
    }

    public ActivityWebViewBindingImpl(DataBindingComponent component, View view, AppCompatImageView firstImage,
            AppCompatImageView secondImage, ConstraintLayout layout, ProgressBar progressBar, RelativeLayout relativeLayout,
            CustomBoldTextView titleText, WebView webView) {
        // The superclass receives two image views, a layout, a progress bar, a relative layout, a
        // title and the WebView, in the order they were passed.
        super(component, view, 0, progressBar, webView);
    }

  /** Keeps the variable that the binding class declares; no view of this layout reads it. */
  @Override
  public void setVm(com.fenvanix.ai.elnerel.viewModel.WebViewViewModel vm) {
    this.mVm = vm;
  }
}
