/*
 * Memoizes a supplier: the first zza call asks the wrapped zzg and caches its value in c, and
 * later calls return c without asking again.
 */
package com.google.android.gms.internal.playcore_hsdp;

import java.io.Serializable;

import unnamed.ComposeUtils;

final class zzh implements Serializable, zzg {

  final zzg zza;
  /**
   * Volatile so a thread that sees b as true also sees the c written before it.
   */
  public transient volatile boolean b;

  public transient Object c;

  public zzh(zzg zza) {
    this.zza = zza;
  }

  @Override
  public final String toString() {
    return ComposeUtils.concat("Suppliers.memoize(",
        (b ? ComposeUtils.concat("<supplier that returned ", String.valueOf(c), ">") : zza).toString(),
        ")");
  }

  public final transient zzk a = new zzk();

  // Double-checked locking so the delegate is asked only once.
  @Override
  public final Object zza() {
    if (!b) {
      synchronized (a) {
        // Checked again under the lock because another thread may have filled c while this one
        // waited.
        if (!b) {
          Object t = zza.zza();
          c = t;
          b = true;
          return t;
        }
      }
    }
    return c;
  }
}
