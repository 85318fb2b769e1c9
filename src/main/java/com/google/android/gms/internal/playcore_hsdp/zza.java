/*
 * Sends one-way binder calls: D starts a parcel with the descriptor token, the caller writes its
 * arguments, and W sends it with FLAG_ONEWAY.
 */
package com.google.android.gms.internal.playcore_hsdp;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zza implements IInterface {

  public final IBinder a;

  public final String b;

  public zza(IBinder binder, String descriptor) {
    this.a = binder;
    this.b = descriptor;
  }

  public final Parcel D() {
    Parcel result = Parcel.obtain();
    result.writeInterfaceToken(b);
    return result;
  }

  public final void W(Parcel params, int methodNumber) {
    try {
      try {
        // A null reply parcel works here because a one-way call returns no reply and no remote
        // exception to read.
        a.transact(methodNumber, params, null, IBinder.FLAG_ONEWAY);
      } finally {
        // The request parcel is recycled even if transact throws.
        params.recycle();
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final IBinder asBinder() {
    return a;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
