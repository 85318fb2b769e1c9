/*
 * Builds a module install request for the given features: it wraps them in a zzh, binds a zzd
 * listener to a new task source, and adds the API and the listener to the builder.
 */
package com.google.android.gms.internal.tflite_gpu;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzi {
  public static void a(Feature[] features) {
    TaskCompletionSource tcs = new TaskCompletionSource<Boolean>();

    zzh featureModuleApi = new zzh(features);

    zzd installTaskListener = new zzd(tcs);
    ModuleInstallRequest.Builder builder = new ModuleInstallRequest.Builder();
    builder.addApi(featureModuleApi);
    builder.setListener(installTaskListener);

    builder.build();
    throw null;
  }
}
