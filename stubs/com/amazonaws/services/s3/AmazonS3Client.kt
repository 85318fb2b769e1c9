/*
 * Stand-in for the AWS Android SDK's S3 client: it PUTs a file into a bucket over HTTP with OkHttp.
 * The S3 service lies at the address that the system property aws.s3.endpoint gives (the
 * backend stand-in sets it to this machine), else at the region's public S3 address; an object's
 * address is the endpoint, the bucket and the key, one after the other.
 */
package com.amazonaws.services.s3

import com.amazonaws.auth.AWSSessionCredentials
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File
import java.io.IOException

class AmazonS3Client(private val credentials: AWSSessionCredentials) {

    private val client = OkHttpClient()

    /**
     * Uploads [file] as [key], telling [onProgress] the bytes sent so far and the total after each
     * chunk. Throws IOException when the upload can't be made or the service refuses it.
     */
    internal fun putObject(region: String, bucket: String, key: String, file: File, onProgress: (Long, Long) -> Unit) {
        val endpoint = System.getProperty(ENDPOINT_PROPERTY) ?: "https://s3.$region.amazonaws.com"
        val request = Request.Builder()
            .url("${endpoint.trimEnd('/')}/$bucket/$key")
            .header("x-amz-security-token", credentials.sessionToken)
            .put(ProgressBody(file, onProgress))
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Upload of $key refused: HTTP ${response.code}")
        }
    }

    private class ProgressBody(private val file: File, private val onProgress: (Long, Long) -> Unit) : RequestBody() {

        override fun contentType(): MediaType = "application/octet-stream".toMediaType()

        override fun contentLength() = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var sent = 0L
            file.source().use { source ->
                while (true) {
                    val read = source.read(sink.buffer, CHUNK)
                    if (read == -1L) break
                    sink.flush()
                    sent += read
                    onProgress(sent, total)
                }
            }
        }
    }

    companion object {
        const val ENDPOINT_PROPERTY = "aws.s3.endpoint"
        private const val CHUNK = 64 * 1024L
    }
}
