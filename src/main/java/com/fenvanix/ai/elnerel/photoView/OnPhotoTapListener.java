/*
 * Callback with a single no-argument method for taps on the photo.
 */
package com.fenvanix.ai.elnerel.photoView;

public interface OnPhotoTapListener {
  void onPhotoTap();
}
