/*
 * Coordinates one-time RxHttp setup across threads: startInit launches it under a lock, and
 * ensureInit callers block on a latch, then rethrow any recorded failure.
 */
package com.fenvanix.libMvvm.http

import android.app.Application
import android.util.Log
import com.fenvanix.ai.elnerel.network.RxHttpManager

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Runs RxHttp initialization once on a single background thread; [ensureInit] waits for it
 * to finish before any RxHttp call proceeds.
 */
object RxHttpReady {

    private val initLock = Any()

    /** Gives the application whose cache directory the set-up uses; the app sets it first. */
    lateinit var appProvider: () -> Application

    /**
     * Set true only after AppHttpInit.initRxHttp returns normally; it stays false after a failure.
     */
    @Volatile
    private var initialized = false

    /**
     * Never reset, so a failed initialization is not retried by later calls.
     */
    @Volatile
    private var initStarted = false

    @Volatile
    private var initError: Throwable? = null

    /**
     * Count of one, released in finally on success and failure alike, so waiters never stay
     * blocked once the task ends.
     */
    private val initLatch = CountDownLatch(1)

    /** Single background thread that runs the init task. */
    private val initExecutor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "RxHttp-Init").apply { priority = Thread.NORM_PRIORITY + 1 }
    }

    /**
     * Schedules the init task once, on [initExecutor] (not the caller thread).
     * Non-blocking.
     */
    @JvmStatic
    fun startInit() {
        // Unlocked fast path. The second check under initLock stops two threads from both
        // scheduling the task.
        if (initialized || initStarted) {
            return
        }
        synchronized(initLock) {
            if (initialized || initStarted) {
                return
            }
            initStarted = true
            initExecutor.execute {
                try {
                    AppHttpInit.initRxHttp()
                    // Written before countDown, so a thread released by the latch sees true.
                    initialized = true
                } catch (t: Throwable) {
                    initError = t
                    Log.e("RxHttpReady", "RxHttp init failed", t)
                } finally {
                    initLatch.countDown()
                }
            }
        }
    }

    /**
     * Starts init if it has not been started yet and waits until it has finished
     * before any RxHttp call proceeds.
     */
    @JvmStatic
    fun ensureInit() {
        if (!initialized) {
            startInit()
            initLatch.await()
            // After a failure, every later call repeats this path: startInit returns early,
            // await returns at once, and the stored error is thrown again.
            initError?.let { throw IllegalStateException("RxHttp init failed", it) }
        }
    }
}

/**
 * The app's HTTP set-up that [RxHttpReady] runs once: the RxHttp client, cache and common headers
 * for the application that [RxHttpReady.appProvider] gives.
 */
object AppHttpInit {

    fun initRxHttp() {
        RxHttpManager.init(RxHttpReady.appProvider())
    }
}
