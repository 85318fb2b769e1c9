/*
 * Stand-in for RxHttp's request description (RxHttp is not served here): url, headers, query
 * values, cache mode, tag and per-request timeouts; each kind builds its own body.
 */
package rxhttp.wrapper.param

import java.security.MessageDigest
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import rxhttp.wrapper.cache.CacheMode

abstract class Param<P : Param<P>>(val url: String, val method: Method) {

    val headers: Headers.Builder = Headers.Builder()
    val queries: MutableList<Pair<String, Any?>> = mutableListOf()

    /** Null uses the mode given to RxHttpPlugins.setCache. */
    var cacheMode: CacheMode? = null
    var tag: Any? = null
    var connectTimeoutMillis = 0L
    var readTimeoutMillis = 0L
    var writeTimeoutMillis = 0L

    /** Told the bytes written and the body length while the body is sent. */
    var uploadListener: ((Long, Long) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    private fun self(): P = this as P

    /** A body value for JSON and form params, a query value for params without a body. */
    abstract fun add(key: String, value: Any?): P

    abstract fun requestBody(): RequestBody?

    fun addQuery(key: String, value: Any?): P = self().also { queries.add(key to value) }

    fun addHeader(key: String, value: String?): P = self().also { if (value != null) headers.add(key, value) }

    fun setCacheMode(mode: CacheMode): P = self().also { cacheMode = mode }

    fun setTag(tag: Any?): P = self().also { this.tag = tag }

    fun buildRequest(): Request {
        val builder = url.toHttpUrl().newBuilder()
        queries.forEach { (k, v) -> builder.addQueryParameter(k, v?.toString()) }
        val body = requestBody()?.let { b -> uploadListener?.let { ProgressRequestBody(b, it) } ?: b }
        return Request.Builder()
            .url(builder.build())
            .headers(headers.build())
            .method(method.name, body)
            .tag(tag)
            .build()
    }

    /** The url with its query and a digest of the body: the same request gives the same key. */
    fun cacheKey(request: Request): String {
        val body = request.body ?: return "${request.method} ${request.url}"
        val buffer = Buffer()
        body.writeTo(buffer)
        val digest = MessageDigest.getInstance("SHA-1").digest(buffer.readByteArray())
        return "${request.method} ${request.url} " + digest.joinToString("") { "%02x".format(it) }
    }
}

private class ProgressRequestBody(
    private val delegate: RequestBody,
    private val listener: (Long, Long) -> Unit,
) : RequestBody() {
    override fun contentType() = delegate.contentType()
    override fun contentLength() = delegate.contentLength()
    override fun writeTo(sink: BufferedSink) {
        var written = 0L
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                listener(written, contentLength())
            }
        }.buffer()
        delegate.writeTo(counting)
        counting.flush()
    }
}
