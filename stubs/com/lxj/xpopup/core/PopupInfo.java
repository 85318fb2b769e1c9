/*
 * Stand-in for XPopup's popup settings (the library is not served here), under the field names the
 * app sets: b closes the popup on back, d closes it on a touch outside, e lets the user drag it
 * away; xPopupCallback hears it open and close.
 */
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean b = true;
    public boolean d = true;
    public boolean e = true;
    public SimpleCallback xPopupCallback;
}
