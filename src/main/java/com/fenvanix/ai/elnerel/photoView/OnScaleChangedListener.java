/*
 * Callback with a single no-argument method signalling a scale change.
 */
package com.fenvanix.ai.elnerel.photoView;

public interface OnScaleChangedListener {
  void onScaleChanged();
}
