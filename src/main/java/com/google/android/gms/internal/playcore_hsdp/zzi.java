/*
 * Memoizes a supplier like zzh, but the delegate field itself is the flag: while b is non-null
 * nothing is cached yet.
 */
package com.google.android.gms.internal.playcore_hsdp;

import unnamed.ComposeUtils;

final class zzi implements zzg {

  public final zzk a = new zzk();

  public volatile zzg b;

  public Object c;

  public zzi(zzg delegate) {
    this.b = delegate;
  }

  @Override
  public final String toString() {
    Object delegate = this.b;
    return ComposeUtils.concat("Suppliers.memoize(",
        (delegate == null ? ComposeUtils.concat("<supplier that returned ", String.valueOf(c), ">") : delegate).toString(),
        ")");
  }

  // Double-checked locking; the delegate is dropped once it has been asked.
  @Override
  public final Object zza() {
    if (this.b != null) {
      synchronized (a) {
        if (this.b != null) {
          Object t = this.b.zza();
          c = t;
          // c is written before b is set to null, so a reader that sees null in the volatile b
          // also sees c; dropping b lets the delegate be collected.
          b = null;
          return t;
        }
      }
    }
    return c;
  }
}
