/*
 * Callbacks for a touch starting, ending and being cancelled.
 */
package com.fenvanix.ai.elnerel.photoView;

public interface OnTouchUpListener {
 void onTouchUp();

 void onTouchCancel();

 /** A finger went down on the view; a listener that only tracks the end of a touch ignores it. */
 default void onTouchDown() {
 }
}
