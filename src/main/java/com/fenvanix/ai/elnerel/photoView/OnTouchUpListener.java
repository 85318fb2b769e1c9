/*
 * Callback pair with separate methods for a touch ending and a touch being cancelled.
 */
package com.fenvanix.ai.elnerel.photoView;

public interface OnTouchUpListener {
 void onTouchUp();

 void onTouchCancel();
}
