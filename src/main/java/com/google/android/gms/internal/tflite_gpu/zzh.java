/*
 * Optional module API that reports the feature array given to its constructor; getOptionalFeatures returns that same
 * array reference.
 */
package com.google.android.gms.internal.tflite_gpu;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

final class zzh implements OptionalModuleApi {
  public final Feature[] a;

  public zzh(Feature[] features) {
    this.a = features;
  }

  @Override
  public final Feature[] getOptionalFeatures() {
    return a;
  }
}
