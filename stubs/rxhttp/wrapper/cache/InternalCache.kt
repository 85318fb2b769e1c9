/*
 * Stand-in for RxHttp's response cache (RxHttp is not served here): one file per cache key under
 * the directory given to RxHttpPlugins.setCache, holding the status code, the media type and the
 * body of a response.
 */
package rxhttp.wrapper.cache

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.security.MessageDigest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class InternalCache(val directory: File, val maxSize: Long) {

    private fun fileOf(key: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(key.toByteArray())
        return File(directory, digest.joinToString("") { "%02x".format(it) })
    }

    /** Returns the stored response for [key], or null when there is none. */
    @Synchronized
    fun get(request: Request, key: String): Response? {
        val file = fileOf(key)
        if (!file.isFile) return null
        DataInputStream(file.inputStream().buffered()).use { input ->
            val code = input.readInt()
            val mediaType = input.readUTF()
            val body = input.readBytes()
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("cache")
                .body(body.toResponseBody(mediaType.toMediaTypeOrNull()))
                .build()
        }
    }

    /** Stores [body] as the response for [key]; entries larger than the cache size are skipped. */
    @Synchronized
    fun put(key: String, code: Int, mediaType: String?, body: ByteArray) {
        if (body.size > maxSize) return
        directory.mkdirs()
        DataOutputStream(fileOf(key).outputStream().buffered()).use { out ->
            out.writeInt(code)
            out.writeUTF(mediaType ?: "")
            out.write(body)
        }
    }
}
