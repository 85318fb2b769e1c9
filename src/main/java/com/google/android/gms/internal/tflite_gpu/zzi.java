/*
 * Builds a module install request for the given features: it wraps them in a zzh, binds a zzd
 * listener to a new task source, and adds the API to the builder's list.
 */
package com.google.android.gms.internal.tflite_gpu;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class zzi {
  public static void a(Feature[] features) {
    TaskCompletionSource tcs = new TaskCompletionSource<Boolean>();

    zzh featureModuleApi = new zzh(features);

    zzd installTaskListener = new zzd(tcs);
    ModuleInstallRequest.Builder builder = new ModuleInstallRequest.Builder();
    ArrayList apis = builder.a;

    apis.add(featureModuleApi);
    // The same listener is set on the builder and also passed to the request constructor.
    builder.b = installTaskListener;

    new ModuleInstallRequest(apis, installTaskListener);
    throw null;
  }
}
