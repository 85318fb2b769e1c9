/*
 * Holds two static zza slots: a constant that is always null and a volatile one.
 */
package com.google.android.gms.internal.tflite_gpu;

public final class zzc {
  public static final zza a = null;
  public static volatile zza b;
}
