/*
 * Stand-in for the AWS Android SDK's TransferUtility: it uploads a file to the configured bucket
 * on a background thread with the S3 client it was given, and reports through the observer that
 * upload returns.
 */
package com.amazonaws.mobileconnectors.s3.transferutility

import android.content.Context
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.services.s3.AmazonS3Client
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class TransferUtility private constructor(
    private val s3Client: AmazonS3Client,
    private val configuration: AWSConfiguration
) {

    /** Starts uploading [file] as [key]; the transfer first waits for a free upload thread. */
    fun upload(key: String, file: File): TransferObserver {
        val observer = TransferObserver(nextId.incrementAndGet())
        records[observer.id] = observer
        observer.stateChanged(TransferState.WAITING)
        uploads.execute {
            try {
                observer.stateChanged(TransferState.IN_PROGRESS)
                s3Client.putObject(configuration.region, configuration.bucket, key, file, observer::progressChanged)
                observer.stateChanged(TransferState.COMPLETED)
            } catch (e: Exception) {
                observer.failed(e)
            } finally {
                records.remove(observer.id)
            }
        }
        return observer
    }

    /** Forgets the transfer with [id]: its listener is detached, so nothing more is told of it. True when it was known. */
    fun deleteTransferRecord(id: Int): Boolean {
        val observer = records.remove(id) ?: return false
        observer.setTransferListener(null)
        return true
    }

    /** Cancels the transfer with [id]: as with a deleted record, nothing more is told of it. True when it was known. */
    /** Cancels the transfer with [id]: it is forgotten and its listener hears nothing more. True when it was known. */
    fun cancel(id: Int): Boolean = deleteTransferRecord(id)

    class Builder {
        private var s3Client: AmazonS3Client? = null
        private var configuration: AWSConfiguration? = null

        fun context(context: Context) = this

        fun s3Client(s3Client: AmazonS3Client) = apply { this.s3Client = s3Client }

        fun awsConfiguration(configuration: AWSConfiguration) = apply { this.configuration = configuration }

        fun build() = TransferUtility(
            checkNotNull(s3Client) { "TransferUtility needs an S3 client" },
            checkNotNull(configuration) { "TransferUtility needs an AWS configuration" }
        )
    }

    companion object {
        private val nextId = AtomicInteger()
        private val uploads = Executors.newFixedThreadPool(3)
        private val records = ConcurrentHashMap<Int, TransferObserver>()

        @JvmStatic
        fun builder() = Builder()
    }
}
