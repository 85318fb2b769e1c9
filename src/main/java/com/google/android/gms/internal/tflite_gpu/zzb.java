package com.google.android.gms.internal.tflite_gpu;

/**
 * Empty implementation of zza that adds no members of its own.
 */
final class zzb implements zza {}
