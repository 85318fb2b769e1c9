/*
 * Stand-in for RxHttp's request operators (RxHttp is not served here): parse a call into an
 * Await or a Flow, or save its body to a file, with transfer progress where asked.
 */
package rxhttp

import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser
import rxhttp.wrapper.utils.Converter
import rxhttp.wrapper.utils.javaTypeOf

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = CallAwait(this, parser)

inline fun <reified T> CallFactory.toAwait(): Await<T> = toAwait(SmartParser.wrap<T>(javaTypeOf<T>()))

inline fun <reified T : Any> CallFactory.toAwaitResponse(): Await<T> =
    toAwait(BaseRxHttp.wrapResponseParser<T>(javaTypeOf<T>()))

/** The body whole, as RxHttp's default converter gives it: its callers read the {code, msg, data} envelope themselves. */
inline fun <reified T> CallFactory.toFlow(noinline progress: (suspend (Progress<*>) -> Unit)? = null): Flow<T> =
    toFlow(Parser { Converter.convert<T>(it, javaTypeOf<T>()) }, progress)

/** Emits the parsed response once; [progress] hears the upload of the request body. */
fun <T> CallFactory.toFlow(parser: Parser<T>, progress: (suspend (Progress<*>) -> Unit)? = null): Flow<T> =
    channelFlow {
        val param = (this@toFlow as? BaseRxHttp)?.param
        if (progress == null || param == null) {
            send(CallAwait(this@toFlow, parser).await())
            return@channelFlow
        }
        val updates = Channel<Progress<*>>(Channel.CONFLATED)
        launch { for (p in updates) progress(p) }
        param.uploadListener = { done, total -> updates.trySend(Progress<Any?>(done, total, 0)) }
        try {
            send(CallAwait(this@toFlow, parser).await())
        } finally {
            updates.close()
        }
    }

/** Saves the response body at [destPath] and gives that path; [progress] hears the download. */
fun CallFactory.toDownloadAwait(
    destPath: String,
    progress: (suspend (Progress<*>) -> Unit)? = null,
): Await<String> = object : Await<String> {
    override suspend fun await(): String = coroutineScope {
        val updates = Channel<Progress<*>>(Channel.CONFLATED)
        if (progress != null) launch { for (p in updates) progress(p) }
        try {
            CallAwait(this@toDownloadAwait, Parser { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    throw rxhttp.wrapper.exception.HttpStatusCodeException(response, body?.string())
                }
                val total = body.contentLength()
                val file = File(destPath)
                file.parentFile?.mkdirs()
                var done = 0L
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            updates.trySend(Progress<Any?>(done, total, 0))
                        }
                    }
                }
                destPath
            }).await()
        } finally {
            updates.close()
        }
    }
}

fun CallFactory.a(destPath: String): Await<String> = toDownloadAwait(destPath)
