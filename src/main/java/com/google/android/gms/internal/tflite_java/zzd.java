/*
 * Success continuation that takes a NativeInitializationHandle; then casts its input to that type,
 * so a non-null value of any other type raises ClassCastException.
 */
package com.google.android.gms.internal.tflite_java;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tflite.dynamite.NativeInitializationHandle;

final class zzd implements SuccessContinuation {

  @Override
  public final Task then(Object disposeHandle) {
    NativeInitializationHandle handle = (NativeInitializationHandle) disposeHandle;
    throw null;
  }
}
