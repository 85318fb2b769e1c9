/*
 * Static parcel helpers that read an optional Bundle, check that a reply was fully read, and write
 * a callback binder.
 */
package com.google.android.gms.internal.playcore_hsdp;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ComposeUtils;

public final class zzc {

  public static final int a;

  static {
    a = 0;
    zzc.class.getClassLoader();
  }

  public static Parcelable a(Parcel in) {
    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
    // A leading int of 0 marks an absent Bundle and gives null; any other value means a Bundle
    // follows.
    if (in.readInt() == 0) {
      return null;
    }
    return creator.createFromParcel(in);
  }

  public static void b(Parcel reply) {
    int remaining = reply.dataAvail();
    // For example, 8 unread bytes raise BadParcelableException carrying that count.
    if (remaining > 0) {
      throw new BadParcelableException(
          ComposeUtils.concatInt(remaining, "Parcel data not fully consumed, unread size: "));
    }
  }

  public static void c(Parcel dest, zzb callback) {
    if (callback == null) {
      dest.writeStrongBinder(null);
    } else {
      dest.writeStrongBinder(callback);
    }
  }
}
