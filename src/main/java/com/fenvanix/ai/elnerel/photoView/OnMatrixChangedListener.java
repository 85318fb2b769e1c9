/*
 * Callback that receives a RectF describing a matrix change.
 */
package com.fenvanix.ai.elnerel.photoView;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
  void onMatrixChanged(RectF rectF);
}
