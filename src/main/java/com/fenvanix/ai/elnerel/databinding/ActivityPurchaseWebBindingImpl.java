/*
 * Concrete binding for the purchase web layout. The public constructor asks p for seven slots. The
 * private constructor hands slots 0, 4 and 5 to super as rootLayout, progressBar and webView,
 * casts slots 1, 2, 3 and 6, clears the root tag, and calls w then k. k sets dirtyFlags to 2, j
 * reports whether it is nonzero, e resets it to 0, and q always returns false.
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
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.viewModel.WebViewViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityPurchaseWebBindingImpl extends ActivityPurchaseWebBinding  {

    /**
     * Six keys map to slots 1 to 6; slot 0, the root, has no entry.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131363444, 1);
        viewIndexMap.put(2131362450, 2);
        viewIndexMap.put(2131363880, 3);
        viewIndexMap.put(2131363271, 4);
        viewIndexMap.put(2131363991, 5);
        viewIndexMap.put(2131362477, 6);
    }

    public long dirtyFlags = -1;


    public ActivityPurchaseWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is slot 0 plus the six mapped slots, matching the highest index read, 6.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 7, null, viewIndexMap));
    }

    private ActivityPurchaseWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[4]
                , (WebView) bindings[5]
        );
        // These views are only type-checked; the binding keeps no field for them.
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        CustomBoldTextView boldTextView = (CustomBoldTextView) bindings[3];
        // rootLayout was set by super just before, so a null slot 0 throws here.
        this.main.setTag(null);
        w(root);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // A model that is not a WebViewViewModel throws ClassCastException; null passes and true
        // is returned.
        WebViewViewModel viewModel = (WebViewViewModel) model;
        return true;
    }
}
