/*
 * Holds one shared map keyed by the zzn enum; the wrapper synchronizes single calls, but iterating
 * it still needs a lock on the map.
 */
package com.google.android.gms.internal.tflite_java;

import com.google.android.gms.common.internal.ShowFirstParty;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

@ShowFirstParty
public abstract class zzg {

  public static final Map a =
      Collections.synchronizedMap(new EnumMap<>(zzn.class));
}
