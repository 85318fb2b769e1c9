/*
 * Stand-in for XPopup's popup base (the library is not served here): inflates the subclass's
 * layout (getImplLayoutId) into itself, calls onCreate once, and shows itself in a dialog as its
 * PopupInfo (a) says. r() shows it; e() and dismiss() close it.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo a;
    protected Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The most height the content may take, or 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Runs once the layout is inflated, before the popup first shows. */
    protected void onCreate() {
    }

    public PopupInfo getPopupInfo() {
        return a;
    }

    public void setPopupInfo(PopupInfo popupInfo) {
        a = popupInfo;
    }

    /** The view that holds the inflated layout. */
    protected ViewGroup getContentParent() {
        return this;
    }

    /** Where the dialog window places the popup. */
    protected void placeWindow(Window window) {
    }

    /** Shows the popup. */
    public BasePopupView r() {
        if (a == null) {
            a = new PopupInfo();
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), getContentParent(), true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            placeWindow(window);
            dialog.setOnDismissListener(d -> {
                if (a.xPopupCallback != null) {
                    a.xPopupCallback.onDismiss(this);
                }
            });
        }
        dialog.setCancelable(a.b);
        dialog.setCanceledOnTouchOutside(a.d);
        dialog.show();
        if (a.xPopupCallback != null) {
            a.xPopupCallback.onShow(this);
        }
        return this;
    }

    /** Closes the popup. */
    public void e() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismiss() {
        e();
    }
}
