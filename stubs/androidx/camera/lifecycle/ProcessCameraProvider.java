/*
 * Stand-in for CameraX (not served here; a camera is a device): binds use cases to the one camera
 * for as long as a lifecycle owner is not destroyed.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraBinding;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * The selector is ignored, and the use cases stay bound from this call until ON_DESTROY or
     * unbindAll, whatever the owner's state; CameraX runs them only while the owner is started.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("the lifecycle owner is destroyed");
        }
        List<UseCase> added = new ArrayList<>(Arrays.asList(useCases));
        for (UseCase useCase : added) {
            if (!bound.contains(useCase)) {
                bound.add(useCase);
                CameraBinding.setBound(useCase, true);
            }
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    for (UseCase useCase : added) {
                        if (bound.remove(useCase)) {
                            CameraBinding.setBound(useCase, false);
                        }
                    }
                }
            }
        });
        return new Camera() {
        };
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            CameraBinding.setBound(useCase, false);
        }
        bound.clear();
    }
}
