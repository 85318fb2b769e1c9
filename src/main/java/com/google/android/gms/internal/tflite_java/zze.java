/*
 * Failure listener whose onFailure receives the exception of the task it is attached to.
 */
package com.google.android.gms.internal.tflite_java;

import com.google.android.gms.tasks.OnFailureListener;

final class zze implements OnFailureListener {

  @Override
  public final void onFailure(Exception exception) {
    throw null;
  }
}
