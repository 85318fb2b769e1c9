/*
 * Turns a module availability check into a Status task: a successful check is mapped by its status
 * code to a Status, and a failed check is passed on as a failed task.
 */
package com.google.android.gms.internal.tflite_gpu;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

final class zzg implements Continuation {
  @Override
  public final Object then(Task task) {
    if (task.isSuccessful()) {
      // Status 0 gives code 0 with "already present", 1 gives code 0 with "ready to be
      // downloaded", and any other value gives code 8 with "cannot be recognized".
      int status = ((ModuleAvailabilityResponse) task.getResult()).getAvailabilityStatus();
      if (status != 0) {
        if (status != 1)
          return Tasks.forResult(
              new Status(8,
              "The modules requested cannot be recognized.", null));
        return Tasks.forResult(
            new Status(0,
            "The modules are ready to be downloaded.", null));
      } else return Tasks.forResult(
          new Status(0,
          "The modules are already present on device.", null));
    } else {
      Exception exception = task.getException();
      // A failed task that holds no exception still yields a failed task, with an
      // IllegalStateException of its own.
      if (exception != null) {
        return Tasks.forException(exception);
      } else {
        return Tasks.forException(new IllegalStateException(
            "Failed to check modules availability."));
      }
    }
  }
}
