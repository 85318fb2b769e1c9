/*
 * Listens for module install updates and completes the task source from the status code: status 4
 * sets true, 3 or 5 set false, and any other status is ignored and leaves the task open.
 */
package com.google.android.gms.internal.tflite_gpu;

import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzd implements InstallStatusListener {
  public final TaskCompletionSource a;

  public zzd(TaskCompletionSource taskSource) {
    this.a = taskSource;
  }

  @Override
  public final void onInstallStatusUpdated(ModuleInstallStatusUpdate update) {
    int status = update.getInstallState();
    if (status != 3) {
      if (status == 4) {
        // trySetResult leaves an already completed task unchanged instead of throwing.
        a.trySetResult(true);
        return;
      }
      if (status != 5) {
        return;
      }
    }
    a.trySetResult(false);
    return;
  }
}
