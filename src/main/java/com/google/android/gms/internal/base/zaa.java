/*
 * Wraps a remote binder and its interface descriptor for two-way calls: D starts a request parcel
 * headed by the descriptor token, the caller appends its arguments, and W sends it and checks the
 * reply for a remote exception.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zaa implements IInterface {

  public final IBinder a;

  public final String b;

  public zaa(IBinder binder, String descriptor) {
    this.a = binder;
    this.b = descriptor;
  }

  /**
   * The returned parcel must be handed to W, which recycles it, so it must not be reused
   * afterwards.
   */
  public final Parcel D() {
    Parcel result = Parcel.obtain();
    result.writeInterfaceToken(b);
    return result;
  }

  // Sends the request and rethrows any exception written to the reply.
  public final void W(Parcel params, int methodNumber) {
    try {
      Parcel result = Parcel.obtain();
      try {
        a.transact(methodNumber, params, result, 0);
        result.readException();
      } finally {
        // Both parcels are recycled even when transact or readException throws.
        params.recycle();
        result.recycle();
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
