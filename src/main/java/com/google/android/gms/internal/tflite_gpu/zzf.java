/*
 * Optional module API whose getOptionalFeatures reports no features, returning null rather than an array.
 */
package com.google.android.gms.internal.tflite_gpu;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

final class zzf implements OptionalModuleApi {
  @Override
  public final Feature[] getOptionalFeatures() {
    return null;
  }
}
