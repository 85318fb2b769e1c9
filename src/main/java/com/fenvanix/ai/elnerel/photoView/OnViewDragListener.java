/*
 * Callback invoked without arguments on each dragged move that translates the image.
 */
package com.fenvanix.ai.elnerel.photoView;

public interface OnViewDragListener {
  void onDrag();
}
