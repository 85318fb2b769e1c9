/*
 * Stand-in for XPopup's entry point (the library is not served here): a Builder that sets up a
 * PopupInfo (its field a) and hands it to a popup. a is the popups' primary colour.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {

    public static int a = Color.parseColor("#121212");

    public static class Builder {

        public final PopupInfo a = new PopupInfo();

        public Builder(Context context) {
        }

        public PopupInfo getPopupInfo() {
            return a;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            a.b = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            a.d = dismiss;
            return this;
        }

        public Builder enableDrag(boolean enable) {
            a.e = enable;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.a = a;
            return popupView;
        }
    }
}
