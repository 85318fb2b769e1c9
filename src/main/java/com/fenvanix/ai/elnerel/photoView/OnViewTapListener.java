/*
 * Callback with a single no-argument method for a tap on the view.
 */
package com.fenvanix.ai.elnerel.photoView;

public interface OnViewTapListener {
  void onViewTap();
}
