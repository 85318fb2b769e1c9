/*
 * Implements one three-argument Kotlin function for several owners, with mode picking how the
 * target and arguments are cast. Mode 0 passes two Integers and a LocalMedia to a
 * NanoSelectAdapter's clickListener. The other modes take a Throwable, a value and a
 * CoroutineContext. Mode 1 passes only the Throwable to a Function1 target. Mode 2 resets state on
 * a MutexImpl, and any other mode releases a SemaphoreAndMutexImpl. Every mode returns
 * Unit.INSTANCE.
 */
package com.fenvanix.ai.elnerel.ui.adapter;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class TripleArgCallback implements Function3 {
    public final int mode;
    public final Object target;

    /**
     * The continuation argument is not stored; only the mutex is kept and the mode is fixed at 2.
     */
    public TripleArgCallback(MutexImpl mutexImpl, MutexImpl.CancellableContinuationWithOwner cancellableContinuationWithOwner) {
        this.mode = 2;
        this.target = mutexImpl;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.mode) {
            case 0: {
                NanoSelectAdapter adapter = (NanoSelectAdapter) this.target;
                // The arguments must arrive in Integer, Integer, LocalMedia order, or the casts
                // throw ClassCastException.
                adapter.clickListener.invoke((Integer) first, (Integer) second, (LocalMedia) third);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable cause = (Throwable) first;
                CoroutineContext context = (CoroutineContext) third;
                AtomicIntegerFieldUpdater decisionUpdater = CancellableContinuationImpl.f;
                ((Function1) this.target).invoke(cause);
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable cause = (Throwable) first;
                Unit unit = (Unit) second;
                CoroutineContext context = (CoroutineContext) third;
                MutexImpl mutexImpl = (MutexImpl) this.target;
                // Both steps pass null, the field set through MutexImpl.h first and then c on the
                // same instance.
                MutexImpl.h.set(mutexImpl, null);
                mutexImpl.c(null);
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) first;
                Unit unit = (Unit) second;
                CoroutineContext context = (CoroutineContext) third;
                SemaphoreAndMutexImpl semaphoreAndMutexImpl = (SemaphoreAndMutexImpl) this.target;
                AtomicReferenceFieldUpdater headUpdater = SemaphoreAndMutexImpl.c;
                // Calls release once per invocation, whatever cause is passed.
                semaphoreAndMutexImpl.release();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; the target's type must match what the chosen mode's case casts it to.
     */
    public TripleArgCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
