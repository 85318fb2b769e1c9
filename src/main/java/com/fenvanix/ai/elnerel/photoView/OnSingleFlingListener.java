/*
 * Callback for one fling that returns a boolean result.
 */
package com.fenvanix.ai.elnerel.photoView;

public interface OnSingleFlingListener {
  boolean onSingleFling();
}
