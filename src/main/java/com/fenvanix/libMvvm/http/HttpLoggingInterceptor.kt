/*
 * Logs each HTTP exchange to a java.util.logging Logger at the chosen level: nothing, the
 * request and status lines, the headers too, or the bodies too.
 */
package com.fenvanix.libMvvm.http

import java.util.logging.Level as LogLevel
import java.util.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Levels are compared by declaration order, so HEADERS also prints what BASIC prints and BODY
 * prints everything; BASIC gives only the request line and the status line.
 */
class HttpLoggingInterceptor : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    private var printLevel = Level.NONE
    private var colorLevel: LogLevel = LogLevel.INFO
    private var logger: Logger = Logger.getLogger("HttpLoggingInterceptor")

    fun setPrintLevel(level: Level) {
        printLevel = level
    }

    fun setColorLevel(level: LogLevel) {
        colorLevel = level
    }

    fun setLogger(logger: Logger) {
        this.logger = logger
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // At NONE the request goes straight on with no logging and no timing.
        if (printLevel == Level.NONE) return chain.proceed(request)
        logger.log(colorLevel, "--> ${request.method} ${request.url}")
        if (printLevel >= Level.HEADERS) logger.log(colorLevel, request.headers.toString())
        if (printLevel == Level.BODY) {
            // Writes the request body into a new buffer and logs it as UTF-8 text; a request with
            // no body, such as a GET, logs nothing here.
            request.body?.let { body -> logger.log(colorLevel, Buffer().also { body.writeTo(it) }.readUtf8()) }
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Integer division cuts nanoseconds to whole milliseconds, so an exchange of 1_999_999 ns
        // is logged as 1ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        logger.log(colorLevel, "<-- ${response.code} ${response.request.url} (${tookMs}ms)")
        if (printLevel >= Level.HEADERS) logger.log(colorLevel, response.headers.toString())
        // peekBody with Long.MAX_VALUE copies the whole body into memory, so the response returned
        // below still has its body unread for the caller.
        if (printLevel == Level.BODY) logger.log(colorLevel, response.peekBody(Long.MAX_VALUE).string())
        return response
    }
}
