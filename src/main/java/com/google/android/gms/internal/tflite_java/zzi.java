/*
 * Optional module API whose getOptionalFeatures always returns null instead of a feature array.
 */
package com.google.android.gms.internal.tflite_java;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

final class zzi implements OptionalModuleApi {
  @Override
  public final Feature[] getOptionalFeatures() {
    return null;
  }
}
