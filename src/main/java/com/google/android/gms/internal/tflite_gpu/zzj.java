/*
 * Holds a one-element feature array naming the tflite_gpu_dynamite module.
 */
package com.google.android.gms.internal.tflite_gpu;

import com.google.android.gms.common.Feature;

public final class zzj {
  public static final Feature[] a = new Feature[] {
      new Feature("tflite_gpu_dynamite", 1L)
  };
}
