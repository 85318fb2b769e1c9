/*
 * Callback with a single no-argument method for taps outside the photo.
 */
package com.fenvanix.ai.elnerel.photoView;

public interface OnOutsidePhotoTapListener {
  void onOutsidePhotoTap();
}
