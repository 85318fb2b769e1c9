/*
 * Abstract binding for the purchase web page layout. It exposes the root ConstraintLayout, a
 * ProgressBar and a WebView as final fields that a subclass constructor fills once from its slot
 * array.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPurchaseWebBinding extends ViewDataBinding {

    public final ConstraintLayout main;
    public final ProgressBar pbWebBase;
    public final WebView webView;

    public ActivityPurchaseWebBinding(DataBindingComponent _bindingComponent, View _root
            , ConstraintLayout rootLayout, ProgressBar progressBar, WebView webView) {
        // Fields are set after super returns and stay fixed for the binding's lifetime.
        super(_root, 0, _bindingComponent);
        this.main = rootLayout;
        this.pbWebBase = progressBar;
        this.webView = webView;
    }

}
