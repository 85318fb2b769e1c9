/*
 * Stand-in for the AWS Android SDK's handle on one transfer, to which the app attaches its
 * listener. Events are told on the main thread to the listener attached at that moment.
 */
package com.amazonaws.mobileconnectors.s3.transferutility

import android.os.Handler
import android.os.Looper

class TransferObserver internal constructor(val id: Int) {

    @Volatile
    private var listener: TransferListener? = null

    private val mainThread = Handler(Looper.getMainLooper())

    fun setTransferListener(listener: TransferListener?) {
        this.listener = listener
    }

    internal fun stateChanged(state: TransferState) = mainThread.post { listener?.onStateChanged(id, state) }

    internal fun progressChanged(bytesCurrent: Long, bytesTotal: Long) =
        mainThread.post { listener?.onProgressChanged(id, bytesCurrent, bytesTotal) }

    internal fun failed(e: Exception) = mainThread.post {
        listener?.onStateChanged(id, TransferState.FAILED)
        listener?.onError(id, e)
    }
}
