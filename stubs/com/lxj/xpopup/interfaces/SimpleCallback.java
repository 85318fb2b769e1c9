/*
 * Stand-in for XPopup's popup callback (the library is not served here): hears a popup open and
 * close; a caller overrides what it needs.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
